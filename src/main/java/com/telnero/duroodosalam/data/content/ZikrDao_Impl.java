/*
 * Reads the zikr table for the durood list, either as a whole list or as one row by id, and maps
 * every row with the same cursor converter. The three list methods share one query for enabled
 * type 1 rows ordered by id and differ only in how they deliver the result. One returns LiveData
 * that reruns when zikr changes, one blocks the caller for background work, and one suspends
 * through CoroutinesRoom. The one-shot paths release their statement in finally, while the
 * LiveData path keeps it for requeries.
 */
package com.telnero.duroodosalam.data.content;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ZikrDao_Impl implements ZikrDao {
  private final RoomDatabase __db;

  public ZikrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Zikr>> getAllDuroodOSalam() {
    // enable=1 is an exact match, so rows whose enable is NULL or 0 are left out; order by id ASC
    // keeps the list order the same on every rerun.
    final String _sql = "SELECT * FROM zikr where type = 1 and enable=1 order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to zikr invalidate this LiveData and rerun the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zikr"}, false, new Callable<List<Zikr>>() {
      @Override
      public List<Zikr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Zikr> _result = new ArrayList<Zikr>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comTelneroDuroodosalamDataContentZikr(_cursor));
          }
          return _result;
        } finally {
          // The statement is not released here, since each invalidation runs it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release is deferred until the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Zikr> getAllDuroodOSalamForWorkManager() {
    final String _sql = "SELECT * FROM zikr where type = 1 and enable=1 order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from inside a suspending Room transaction; otherwise the read runs on the
    // caller's thread and blocks it until the list is built.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Zikr> _result = new ArrayList<Zikr>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comTelneroDuroodosalamDataContentZikr(_cursor));
      }
      // An empty result is an empty list, which the worker can treat as nothing to do.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllDuroodOSalamForSpinner(final Continuation<? super List<Zikr>> $completion) {
    // Same filter and order as the other list methods, so the spinner sees the same rows in the
    // same order as the LiveData list.
    final String _sql = "SELECT * FROM zikr where type = 1 and enable=1 order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Zikr>>() {
      @Override
      public List<Zikr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Zikr> _result = new ArrayList<Zikr>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comTelneroDuroodosalamDataContentZikr(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDuroodOSalam(final int id, final Continuation<? super Zikr> $completion) {
    final String _sql = "SELECT * FROM zikr WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Zikr>() {
      @Override
      public Zikr call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row with this id resumes the caller with null; if several match, only the first is
          // mapped.
          return _cursor.moveToFirst() ? __entityCursorConverter_comTelneroDuroodosalamDataContentZikr(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Maps the cursor's current row; nullable columns stay null instead of reading as 0. */
  private Zikr __entityCursorConverter_comTelneroDuroodosalamDataContentZikr(final Cursor cursor) {
    // All eight columns must be present or the lookup throws.
    final int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
    final int _type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _audioId = CursorUtil.getColumnIndexOrThrow(cursor, "audioId");
    final int _enable = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
    final int _lastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
    final int _createdDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
    // id is the only value read without an isNull check; lastUpdate and createdDate are read as
    // longs and boxed, the rest as ints or a string.
    return new Zikr(cursor.getInt(_id),
        cursor.isNull(_text) ? null : cursor.getString(_text),
        cursor.isNull(_type) ? null : Integer.valueOf(cursor.getInt(_type)),
        cursor.isNull(_order) ? null : Integer.valueOf(cursor.getInt(_order)),
        cursor.isNull(_audioId) ? null : Integer.valueOf(cursor.getInt(_audioId)),
        cursor.isNull(_enable) ? null : Integer.valueOf(cursor.getInt(_enable)),
        cursor.isNull(_lastUpdate) ? null : Long.valueOf(cursor.getLong(_lastUpdate)),
        cursor.isNull(_createdDate) ? null : Long.valueOf(cursor.getLong(_createdDate)));
  }

  /**
   * No type converters are needed because every Zikr column is a plain type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
