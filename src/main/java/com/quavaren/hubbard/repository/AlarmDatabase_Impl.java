/*
 * Room database holding a single alarms table. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and checks the schema at version 1, and forwards lifecycle events to any
 * registered callbacks. createInvalidationTracker watches alarms so that observers learn of
 * writes. clearAllTables empties the table. alarmDao lazily builds one AlarmDao_Impl that all
 * callers share. Each SQL statement is run on one of two paths: a platform SQLiteDatabase goes
 * through the instrumentation helper's execSQL, and any other handle calls execSQL itself. Both
 * paths run the same text.
 */
package com.quavaren.hubbard.repository;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.data.AlarmDao_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmDatabase_Impl extends AlarmDatabase {
  /**
   * Volatile so that, in the double-checked lock in alarmDao, a thread that reads a non-null value
   * also sees a fully built DAO.
   */
  private volatile Alarm.Dao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, and the two strings passed after the delegate are the identity
    // hashes that RoomOpenHelper compares against room_master_table when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Both branches run the same statement. The branch only decides whether the call passes
        // through the instrumentation helper.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db, "CREATE TABLE IF NOT EXISTS `alarms` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // Stores the identity hash, so later opens can tell whether the on-disk schema matches
          // this code.
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9bde34d8f0f820c5cd98fcfbe191e18')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9bde34d8f0f820c5cd98fcfbe191e18')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db, "DROP TABLE IF EXISTS `alarms`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `alarms`");
        }
        // mCallbacks is null when no callbacks were registered, so each loop is guarded. Callbacks
        // run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the handle and starts the invalidation tracker before the callbacks run, so a
        // callback that queries or observes tables finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration changes tables. onPostMigrate has
        // nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // Expected column set. Every column is NOT NULL. Only _id has primary-key position 1, and
        // the others use 0, meaning they are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAlarms = new HashMap<String, TableInfo.Column>(5);
        _columnsAlarms.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarms.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarms = new TableInfo("alarms", _columnsAlarms, _foreignKeysAlarms, _indicesAlarms);
        final TableInfo _existingAlarms = TableInfo.read(db, "alarms");
        // For example, if an installed database lacks the enabled column, the read TableInfo
        // differs and validation fails. The message then prints both the expected and the found
        // table.
        if (! _infoAlarms.equals(_existingAlarms)) {
          return new RoomOpenHelper.ValidationResult(false, "alarms(com.quavaren.hubbard.data.Alarm).\n"
                  + " Expected:\n" + _infoAlarms + "\n"
                  + " Found:\n" + _existingAlarms);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9bde34d8f0f820c5cd98fcfbe191e18", "bbc3936d4b0f049afbba135e88975d1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only writes to alarms trigger invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarms");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it commits fully or not at all.
      // endTransaction in finally runs even if execSQL throws.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `alarms`");
      } else {
        _db.execSQL("DELETE FROM `alarms`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the WAL after the transaction ends. VACUUM runs only when no outer transaction
      // is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters it needs, so Room can check at build time that each one
    // was supplied.
    _typeConvertersMap.put(Alarm.Dao.class, AlarmDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Alarm.Dao alarmDao() {
    // Fast path without a lock. The second null check inside synchronized stops two racing threads
    // from each building a DAO, so every caller gets the same instance.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new AlarmDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
