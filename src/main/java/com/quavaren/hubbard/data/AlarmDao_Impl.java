/*
 * Implements the alarm DAO on Room. The constructor prepares an insert, a delete and an update
 * adapter and one shared statement. Each suspend write hands a Callable to CoroutinesRoom.execute
 * and runs inside an explicit transaction. Both reads map rows through __readAlarms: getAlarms
 * returns LiveData that re-runs its query when the alarms table changes, while getEnabledAlarms
 * queries once per call. The enabled flag is kept in the table as 1 or 0.
 */
package com.quavaren.hubbard.data;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements Alarm.Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDisableUsedAlarms;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so the database picks the key for a new alarm.
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `alarms` (`_id`,`hour`,`minute`,`repeat`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getRepeat());
        final int _tmp;
        // __readAlarms reads any non-zero value back as true.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `alarms` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Only the id is bound, so a delete matches on it alone.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the match (arguments 1 and 6), so an update
        // never moves a row to another key.
        return "UPDATE OR REPLACE `alarms` SET `_id` = ?,`hour` = ?,`minute` = ?,`repeat` = ?,`enabled` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getRepeat());
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDisableUsedAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With hour 7 and minute 30, a 7:30 row with repeat 0 is disabled, while one with repeat 2
        // keeps its value.
        final String _query = "UPDATE alarms SET enabled = 0 WHERE hour = ? AND minute = ? AND repeat = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insertAlarms(final Alarm[] alarms, final Continuation<? super Unit> p1) {
    // The explicit transaction makes all inserts commit together; if any throws, endTransaction
    // without setTransactionSuccessful rolls every one back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlarm.insert(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAlarms(final Alarm[] alarms, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element; an empty array changes nothing.
          __deletionAdapterOfAlarm.handleMultiple(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateAlarms(final Alarm[] alarms, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each alarm is updated by its own id; an id with no row changes nothing.
          __updateAdapterOfAlarm.handleMultiple(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object disableUsedAlarms(final int hour, final int minute,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction and released in finally after it
        // ends, so a later call can reuse it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDisableUsedAlarms.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minute);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDisableUsedAlarms.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public LiveData<List<Alarm>> getAlarms() {
    final String _sql = "SELECT * FROM alarms ORDER BY hour, minute, repeat";
    // The query is reused by every re-run of the LiveData, so it is released only when the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAlarms(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getEnabledAlarms(final Continuation<? super List<Alarm>> p0) {
    // Used as a condition, enabled holds for any non-zero value, matching the 1 written for true.
    final String _sql = "SELECT * FROM alarms WHERE enabled";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAlarms(_cursor);
        } finally {
          _cursor.close();
          // Here the statement serves one query, so it is released as soon as the cursor closes.
          _statement.release();
        }
      }
    }, p0);
  }

  // Columns are found by name, so the order in which SELECT * returns them does not matter. A
  // missing column throws IllegalArgumentException, and a cursor without rows gives an empty list.
  private List<Alarm> __readAlarms(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
    // getCount sizes the list for all rows in one step.
    final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Alarm _item;
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final int _tmpHour;
      _tmpHour = _cursor.getInt(_cursorIndexOfHour);
      final int _tmpMinute;
      _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
      final int _tmpRepeat;
      _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
      final boolean _tmpEnabled;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfEnabled);
      _tmpEnabled = _tmp != 0;
      _item = new Alarm(_tmpId,_tmpHour,_tmpMinute,_tmpRepeat,_tmpEnabled);
      _result.add(_item);
    }
    return _result;
  }

  // Every column maps to an int or a boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
