/*
 * Carries out EncryptDao against the Encrypt table, storing the encrypt and iv byte arrays as
 * blobs keyed by _id. Insert and delete each run in their own transaction, which rolls back if the
 * statement throws. getAll maps every row back to an EncryptModel.
 */
package com.solvavex.core.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvavex.core.api.models.EncryptModel;

import java.util.ArrayList;
import java.util.List;

public final class EncryptDao_Impl implements EncryptDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEncryptModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EncryptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptModel = new EntityInsertionAdapter<EncryptModel>(__db) {
      @Override
      public String createQuery() {
        // _id is bound as given, with no nullif, so each model needs a distinct id; inserting an
        // existing _id fails under OR ABORT.
        return "INSERT OR ABORT INTO `Encrypt`(`_id`,`encrypt`,`iv`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getEncrypt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getEncrypt());
        }
        if (value.getIv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getIv());
        }
      }
    };
    // A shared statement reused across calls; delete acquires it and must release it afterwards.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Encrypt";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EncryptModel encryptModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEncryptModel.insert(encryptModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<EncryptModel> getAll() {
    final String _sql = "SELECT * FROM Encrypt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEncrypt = _cursor.getColumnIndexOrThrow("encrypt");
      final int _cursorIndexOfIv = _cursor.getColumnIndexOrThrow("iv");
      // getBlob returns null arrays for NULL blob columns, and an empty table gives an empty list.
      final List<EncryptModel> _result = new ArrayList<EncryptModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptModel _item;
        _item = new EncryptModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final byte[] _tmpEncrypt;
        _tmpEncrypt = _cursor.getBlob(_cursorIndexOfEncrypt);
        _item.setEncrypt(_tmpEncrypt);
        final byte[] _tmpIv;
        _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
        _item.setIv(_tmpIv);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
