/*
 * Reads the languages table and turns each row into a Languages object through one shared cursor
 * converter. The two suspend methods run a one-shot read through CoroutinesRoom and hand their
 * result to the Continuation. They release their pooled statement as soon as the cursor closes.
 * getAllLanguages instead returns LiveData from the invalidation tracker, so its query reruns
 * after writes to languages and its statement must outlive any single run. Every query selects all
 * columns, because the converter looks each column up by name.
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

public final class LanguagesDao_Impl implements LanguagesDao {
  private final RoomDatabase __db;

  public LanguagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAllAvailableLanguages(final Continuation<? super List<Languages>> $completion) {
    // A NULL is_content fails the != 0 test in SQLite as well as a 0 does; for rows with 1, 0 and
    // NULL only the first is returned.
    final String _sql = "SELECT * FROM languages where is_content != 0";
    // The statement comes from a shared pool, so it must be released exactly once after the query,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the list reaches the caller through $completion,
    // and the Object return type is what the suspend contract requires.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Languages>>() {
      @Override
      public List<Languages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list; an empty match yields an empty list, never null.
          final List<Languages> _result = new ArrayList<Languages>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comTelneroDuroodosalamDataContentLanguages(_cursor));
          }
          return _result;
        } finally {
          // Closing and releasing here also happens when mapping throws, for example on a missing
          // column.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentLanguage(final String locale, final Continuation<? super Languages> $completion) {
    // If several rows share a locale, limit 1 keeps only the first one the database returns.
    final String _sql = "SELECT * FROM languages where locale = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, locale);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Languages>() {
      @Override
      public Languages call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown locale gives an empty cursor, so the call resumes with null instead of
          // throwing.
          return _cursor.moveToFirst() ? __entityCursorConverter_comTelneroDuroodosalamDataContentLanguages(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Languages>> getAllLanguages() {
    final String _sql = "SELECT * FROM languages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which writes trigger a requery; a change to any other
    // table leaves this LiveData untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"languages"}, false, new Callable<List<Languages>>() {
      @Override
      public List<Languages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Languages> _result = new ArrayList<Languages>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comTelneroDuroodosalamDataContentLanguages(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the same statement is reused on every requery.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only once this callable is garbage-collected,
        // after the LiveData holding it is gone.
        _statement.release();
      }
    });
  }

  /**
   * Indexes are resolved by name, so column order does not matter, but any missing column makes
   * getColumnIndexOrThrow throw. The first seven values are read with no isNull check. The last
   * four are tested with isNull and stay null for a NULL column.
   */
  private Languages __entityCursorConverter_comTelneroDuroodosalamDataContentLanguages(final Cursor cursor) {
    final int _isEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
    final int _createdDate = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
    final int _modifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modified_date");
    final int _isContent = CursorUtil.getColumnIndexOrThrow(cursor, "is_content");
    return new Languages(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "locale")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "native_name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "normal_name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "font_regular")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "font_bold")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "direction")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "show_order")),
        cursor.isNull(_isEnabled) ? null : Integer.valueOf(cursor.getInt(_isEnabled)),
        cursor.isNull(_createdDate) ? null : cursor.getString(_createdDate),
        cursor.isNull(_modifiedDate) ? null : cursor.getString(_modifiedDate),
        cursor.isNull(_isContent) ? null : Integer.valueOf(cursor.getInt(_isContent)));
  }

  /**
   * Empty because Languages maps only to plain column types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
