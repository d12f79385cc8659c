/*
 * Carries out the CountryInfoDao operations against the country table of the RoomDatabase it is
 * given. Writes use two adapters built once in the constructor: the insertion adapter binds every
 * column of a Country, and the deletion adapter binds only tableid. Each write opens a
 * transaction, runs the adapter and marks the transaction successful; endTransaction in finally
 * rolls back if anything threw. Reads acquire a pooled RoomSQLiteQuery, bind the argument and map
 * cursor columns to Country setters by name. They then close the cursor and release the query in
 * finally.
 */
package com.solvavex.core.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvavex.core.api.models.Country;

import java.util.ArrayList;
import java.util.List;

public final class CountryInfoDao_Impl implements CountryInfoDao {
  /**
   * The database that owns the transactions and queries; it is also handed to both adapters.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCountry;

  public CountryInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor, so every insert call shares this adapter and its compiled
    // statement.
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a tableid of 0 into NULL, so SQLite assigns the next AUTOINCREMENT
        // value, while a nonzero tableid is stored as given. For example, a new Country with
        // tableid 0 gets a fresh key. One with tableid 7 takes key 7, and OR ABORT makes that
        // insert fail if row 7 already exists.
        return "INSERT OR ABORT INTO `country`(`tableid`,`id`,`name`,`isd_code`,`code`,`icon`,`fars_name`,`arab_name`,`country_type`,`isoCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Bind positions 1 to 10 follow the column order in the INSERT above. Null strings are
        // bound as SQL NULL, because bindString does not accept null.
        stmt.bindLong(1, value.getTableid());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIsdCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsdCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getFarsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFarsName());
        }
        if (value.getArabName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArabName());
        }
        if (value.getCountryType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryType());
        }
        if (value.getIsoCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsoCode());
        }
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by tableid only, so a Country whose tableid matches no row deletes
        // nothing.
        return "DELETE FROM `country` WHERE `tableid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getTableid());
      }
    };
  }

  @Override
  public void insertAll(final List<Country> users) {
    // One transaction wraps the whole list, so if any row fails, for example on a duplicate
    // tableid, no row from the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Country object) {
    __db.beginTransaction();
    try {
      // Inserts one entity; a constraint failure throws, and endTransaction then rolls the insert
      // back.
      __insertionAdapterOfCountry.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Country country) {
    __db.beginTransaction();
    try {
      // handle binds the tableid and runs the DELETE; the count of removed rows it returns is
      // discarded.
      __deletionAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Country> getCountry(final String countryType) {
    final String _sql = "SELECT * FROM country WHERE country_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and country_type LIKE NULL is never true, so the result is an
    // empty list rather than an error.
    if (countryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of these columns.
      final int _cursorIndexOfTableid = _cursor.getColumnIndexOrThrow("tableid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsdCode = _cursor.getColumnIndexOrThrow("isd_code");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfFarsName = _cursor.getColumnIndexOrThrow("fars_name");
      final int _cursorIndexOfArabName = _cursor.getColumnIndexOrThrow("arab_name");
      final int _cursorIndexOfCountryType = _cursor.getColumnIndexOrThrow("country_type");
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("isoCode");
      // getCount sizes the list up front; an empty cursor yields an empty list, never null.
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item;
        _item = new Country();
        final int _tmpTableid;
        _tmpTableid = _cursor.getInt(_cursorIndexOfTableid);
        _item.setTableid(_tmpTableid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // getString returns null for SQL NULL, so text columns that are empty in the table stay
        // null on the Country.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIsdCode;
        _tmpIsdCode = _cursor.getString(_cursorIndexOfIsdCode);
        _item.setIsdCode(_tmpIsdCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpFarsName;
        _tmpFarsName = _cursor.getString(_cursorIndexOfFarsName);
        _item.setFarsName(_tmpFarsName);
        final String _tmpArabName;
        _tmpArabName = _cursor.getString(_cursorIndexOfArabName);
        _item.setArabName(_tmpArabName);
        final String _tmpCountryType;
        _tmpCountryType = _cursor.getString(_cursorIndexOfCountryType);
        _item.setCountryType(_tmpCountryType);
        final String _tmpIsoCode;
        _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        _item.setIsoCode(_tmpIsoCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled
      // RoomSQLiteQuery goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countWeatherInfos() {
    final String _sql = "SELECT COUNT(*) from country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY returns one row; the 0 fallback covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Country findByName(final String query) {
    // Same LIKE on country_type as getCountry, but only the first row is mapped. With no ORDER BY,
    // which match comes first is up to SQLite.
    final String _sql = "SELECT * FROM country where country_type LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableid = _cursor.getColumnIndexOrThrow("tableid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsdCode = _cursor.getColumnIndexOrThrow("isd_code");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfFarsName = _cursor.getColumnIndexOrThrow("fars_name");
      final int _cursorIndexOfArabName = _cursor.getColumnIndexOrThrow("arab_name");
      final int _cursorIndexOfCountryType = _cursor.getColumnIndexOrThrow("country_type");
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("isoCode");
      final Country _result;
      // With no match the cursor is empty and the method returns null, so callers must check for
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Country();
        final int _tmpTableid;
        _tmpTableid = _cursor.getInt(_cursorIndexOfTableid);
        _result.setTableid(_tmpTableid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIsdCode;
        _tmpIsdCode = _cursor.getString(_cursorIndexOfIsdCode);
        _result.setIsdCode(_tmpIsdCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final String _tmpFarsName;
        _tmpFarsName = _cursor.getString(_cursorIndexOfFarsName);
        _result.setFarsName(_tmpFarsName);
        final String _tmpArabName;
        _tmpArabName = _cursor.getString(_cursorIndexOfArabName);
        _result.setArabName(_tmpArabName);
        final String _tmpCountryType;
        _tmpCountryType = _cursor.getString(_cursorIndexOfCountryType);
        _result.setCountryType(_tmpCountryType);
        final String _tmpIsoCode;
        _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        _result.setIsoCode(_tmpIsoCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
