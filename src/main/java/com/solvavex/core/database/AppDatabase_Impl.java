/*
 * Opens the app's SQLite database through Room and sets up its two tables, country and Encrypt, at
 * schema version 2. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * checks those tables and writes the identity hash. It then hands that callback to the open-helper
 * factory taken from the configuration. Every raw SQL statement takes the same branch: when the
 * database object is an android SQLiteDatabase it goes to SQLiteInstrumentation.execSQL, otherwise
 * execSQL is called on it directly. The two DAO accessors create their implementation lazily and
 * keep one per database instance.
 */
package com.solvavex.core.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked locking in countryDao gives other threads a fully built
   * instance; it stays null until the first call.
   */
  private volatile CountryInfoDao _countryInfoDao;

  private volatile EncryptDao _encryptDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. RoomOpenHelper compares it, and the two
    // hashes given at the end of this call, with what the file holds to decide whether to create,
    // migrate or validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
          // The country table keeps its own autoincrement key, tableid, apart from the id column,
          // which has no unique constraint, so several rows may share one id.
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`tableid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `isd_code` TEXT, `code` TEXT, `icon` TEXT, `fars_name` TEXT, `arab_name` TEXT, `country_type` TEXT, `isoCode` TEXT)");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `country` (`tableid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `isd_code` TEXT, `code` TEXT, `icon` TEXT, `fars_name` TEXT, `arab_name` TEXT, `country_type` TEXT, `isoCode` TEXT)");
              }
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("CREATE TABLE IF NOT EXISTS `Encrypt` (`_id` INTEGER NOT NULL, `encrypt` BLOB, `iv` BLOB, PRIMARY KEY(`_id`))");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `Encrypt` (`_id` INTEGER NOT NULL, `encrypt` BLOB, `iv` BLOB, PRIMARY KEY(`_id`))");
              }
          // room_master_table holds a single row with id 42. Its identity_hash must equal the
          // first hash passed to RoomOpenHelper below, and a mismatch on a later open makes Room
          // refuse the file.
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
              }
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f6eb405b549516eb1ed84ae23af10a34\")");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f6eb405b549516eb1ed84ae23af10a34\")");
              }
      }

      // Only the two entity tables are dropped; room_master_table stays.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("DROP TABLE IF EXISTS `country`");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `country`");
              }
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("DROP TABLE IF EXISTS `Encrypt`");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `Encrypt`");
              }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, hence the guard; registered callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file after a migration. Any difference in columns, types, not-null flags or
      // primary-key position throws IllegalStateException with both shapes in the message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(10);
        // The last argument is the column's position in the primary key: 1 marks the first key
        // column, and 0 means the column is not part of the key.
        _columnsCountry.put("tableid", new TableInfo.Column("tableid", "INTEGER", true, 1));
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCountry.put("isd_code", new TableInfo.Column("isd_code", "TEXT", false, 0));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsCountry.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsCountry.put("fars_name", new TableInfo.Column("fars_name", "TEXT", false, 0));
        _columnsCountry.put("arab_name", new TableInfo.Column("arab_name", "TEXT", false, 0));
        _columnsCountry.put("country_type", new TableInfo.Column("country_type", "TEXT", false, 0));
        _columnsCountry.put("isoCode", new TableInfo.Column("isoCode", "TEXT", false, 0));
        // The expected foreign-key and index sets are empty, so the comparison requires the table
        // to have none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          throw new IllegalStateException("Migration didn't properly handle country(com.solvavex.core.api.models.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // The Encrypt check mirrors the country one: _id is the only key column and both blobs may
        // be null.
        final HashMap<String, TableInfo.Column> _columnsEncrypt = new HashMap<String, TableInfo.Column>(3);
        _columnsEncrypt.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEncrypt.put("encrypt", new TableInfo.Column("encrypt", "BLOB", false, 0));
        _columnsEncrypt.put("iv", new TableInfo.Column("iv", "BLOB", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEncrypt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEncrypt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEncrypt = new TableInfo("Encrypt", _columnsEncrypt, _foreignKeysEncrypt, _indicesEncrypt);
        final TableInfo _existingEncrypt = TableInfo.read(_db, "Encrypt");
        if (! _infoEncrypt.equals(_existingEncrypt)) {
          throw new IllegalStateException("Migration didn't properly handle Encrypt(com.solvavex.core.api.models.EncryptModel).\n"
                  + " Expected:\n" + _infoEncrypt + "\n"
                  + " Found:\n" + _existingEncrypt);
        }
      }
    }, "f6eb405b549516eb1ed84ae23af10a34", "8df7eee7287be970caed2f46ad1418a7");
    // Only the database name and the callback above are set on this builder besides the context.
    // The factory from the configuration decides which helper implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Listing both tables lets observers registered with the tracker be told when either table
    // changes.
    return new InvalidationTracker(this, "country","Encrypt");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so if the second one fails, the first is rolled back
      // as well.
      super.beginTransaction();
        if(!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("DELETE FROM `country`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `country`");
            }
        if(!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("DELETE FROM `Encrypt`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Encrypt`");
            }
      super.setTransactionSuccessful();
    } finally {
      // This block runs whether or not the deletes succeeded. It closes the transaction first,
      // then runs a full WAL checkpoint that copies the write-ahead log back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection; otherwise it rebuilds the file to reclaim the freed pages.
      if (!_db.inTransaction()) {
          if(!((Object) _db instanceof SQLiteDatabase)) {
              _db.execSQL("VACUUM");
          } else {
              SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"VACUUM");
              }
      }
    }
  }

  @Override
  public CountryInfoDao countryDao() {
    // Double-checked locking: the unsynchronised read is the fast path, and the second check under
    // the lock stops two threads from each building a CountryInfoDao_Impl.
    if (_countryInfoDao != null) {
      return _countryInfoDao;
    } else {
      synchronized(this) {
        if(_countryInfoDao == null) {
          _countryInfoDao = new CountryInfoDao_Impl(this);
        }
        return _countryInfoDao;
      }
    }
  }

  @Override
  public EncryptDao encryptDao() {
    // Same lazy, lock-guarded creation as countryDao, here for EncryptDao_Impl.
    if (_encryptDao != null) {
      return _encryptDao;
    } else {
      synchronized(this) {
        if(_encryptDao == null) {
          _encryptDao = new EncryptDao_Impl(this);
        }
        return _encryptDao;
      }
    }
  }
}
