/*
 * Stores and reads rows of the tasbih table through Room on the RoomDatabase given to the
 * constructor. Writes go through two statement adapters that are built once in the constructor.
 * The insert-or-replace adapter binds all eight columns, and the delete adapter binds only id.
 * Each write runs inside a transaction as a Kotlin suspend call via CoroutinesRoom.execute. Reads
 * map each cursor row to a Tasbih by column name, turning SQL NULL into Java null for every column
 * except id. getAllTasbih returns LiveData that re-runs its query whenever the Tasbih table
 * changes, while the two single-row lookups run once and yield null when nothing matches.
 */
package com.telnero.duroodosalam.data.app;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TasbihDao_Impl implements TasbihDao {
  /**
   * Shared by both adapters and all queries; it also supplies the transactions and the
   * invalidation tracker that getAllTasbih relies on.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused by every upsertTasbih call.
   */
  private final EntityInsertionAdapter<Tasbih> __insertionAdapterOfTasbih;

  private final EntityDeletionOrUpdateAdapter<Tasbih> __deletionAdapterOfTasbih;

  public TasbihDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTasbih = new EntityInsertionAdapter<Tasbih>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Tasbih value) {
        // id is a primitive, so it is always bound. Together with nullif(?, 0) in the query, an
        // entity with id 0 writes NULL into id instead of 0, while an id such as 5 is written as 5
        // and replaces any existing row 5.
        stmt.bindLong(1, value.getId());
        // Each wrapper getter is checked before binding, because passing a null Integer to
        // bindLong would unbox it and throw NullPointerException. Placeholder numbers 2 to 8 must
        // follow the column order in createQuery; if the two fall out of step, values land
        // silently in the wrong columns.
        if (value.getDuroodCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDuroodCount());
        }
        if (value.getDuroodRemaing() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDuroodRemaing());
        }
        if (value.getDuroodLaap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDuroodLaap());
        }
        if (value.getDuroodId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuroodId());
        }
        if (value.getDuroodText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuroodText());
        }
        if (value.isEnable() == null) {
          stmt.bindNull(7);
        } else {
          // getAllTasbih lists only rows where is_enable = 1. A row saved here with 0, 2 or null
          // is stored but never appears in that list.
          stmt.bindLong(7, value.isEnable());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreatedDate());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row whose id already exists is replaced by all eight bound values.
        // Any field that is null in the entity is therefore stored as NULL rather than keeping its
        // old value.
        return "INSERT OR REPLACE INTO `tasbih` (`id`,`durood_count`,`durood_remaining`,`durood_laap`,`durood_id`,`durood_text`,`is_enable`,`created_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTasbih = new EntityDeletionOrUpdateAdapter<Tasbih>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Tasbih value) {
        // Only id is bound, so deletion matches on id alone and every other field of the passed
        // entity is ignored.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `tasbih` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object upsertTasbih(final Tasbih tasbih, Continuation<? super Long> $completion) {
    // The true flag runs the callable as transactional work. The Continuation parameter makes this
    // a suspend function to Kotlin callers, and the Long they receive is the insert's row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfTasbih.insertAndReturnId(tasbih);
          // If this line is skipped, for example because the insert throws, endTransaction in the
          // finally block rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTasbih(final Tasbih tasbih, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted: 0 when no row has this id, so deleting an
          // unsaved or already-deleted entity is a no-op.
          _total += __deletionAdapterOfTasbih.handle(tasbih);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Tasbih>> getAllTasbih() {
    // Rows are listed newest id first. The table named here must also appear in the
    // observed-tables array below, or changes will not trigger a reload.
    final String _sql = "select * from Tasbih where is_enable = 1 order by id DESC";
    // The statement has no arguments and is reused on every re-run of the callable. For that
    // reason it is released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData becomes active and again after each invalidation of
    // Tasbih. The false flag means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tasbih"}, false, new Callable<List<Tasbih>>() {
      @Override
      public List<Tasbih> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query, so select * works whatever the physical
          // column order. A column missing from the result throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDuroodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_count");
          final int _cursorIndexOfDuroodRemaing = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_remaining");
          final int _cursorIndexOfDuroodLaap = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_laap");
          final int _cursorIndexOfDuroodId = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_id");
          final int _cursorIndexOfDuroodText = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_text");
          final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          // The list is sized to the row count. An empty match yields an empty list, never null.
          final List<Tasbih> _result = new ArrayList<Tasbih>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tasbih _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpDuroodCount;
            // isNull is tested first because getInt cannot report NULL. Without this check a
            // stored NULL would not come back as a null Integer.
            if (_cursor.isNull(_cursorIndexOfDuroodCount)) {
              _tmpDuroodCount = null;
            } else {
              _tmpDuroodCount = _cursor.getInt(_cursorIndexOfDuroodCount);
            }
            final Integer _tmpDuroodRemaing;
            if (_cursor.isNull(_cursorIndexOfDuroodRemaing)) {
              _tmpDuroodRemaing = null;
            } else {
              _tmpDuroodRemaing = _cursor.getInt(_cursorIndexOfDuroodRemaing);
            }
            final Integer _tmpDuroodLaap;
            if (_cursor.isNull(_cursorIndexOfDuroodLaap)) {
              _tmpDuroodLaap = null;
            } else {
              _tmpDuroodLaap = _cursor.getInt(_cursorIndexOfDuroodLaap);
            }
            final Integer _tmpDuroodId;
            if (_cursor.isNull(_cursorIndexOfDuroodId)) {
              _tmpDuroodId = null;
            } else {
              _tmpDuroodId = _cursor.getInt(_cursorIndexOfDuroodId);
            }
            final String _tmpDuroodText;
            if (_cursor.isNull(_cursorIndexOfDuroodText)) {
              _tmpDuroodText = null;
            } else {
              _tmpDuroodText = _cursor.getString(_cursorIndexOfDuroodText);
            }
            final Integer _tmpIsEnable;
            if (_cursor.isNull(_cursorIndexOfIsEnable)) {
              _tmpIsEnable = null;
            } else {
              _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
            }
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              // Read with getLong to match the Long field; getInt would cut off values beyond
              // Integer.MAX_VALUE.
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item = new Tasbih(_tmpId,_tmpDuroodCount,_tmpDuroodRemaing,_tmpDuroodLaap,_tmpDuroodId,_tmpDuroodText,_tmpIsEnable,_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The statement stays open for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the reused statement to Room's pool only once the callable object is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getCurrentTasbih(final int id, Continuation<? super Tasbih> $completion) {
    final String _sql = "select * from Tasbih where id = ?";
    // One argument slot is reserved; slots are numbered from 1, which is why _argIndex starts at
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tasbih>() {
      @Override
      public Tasbih call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDuroodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_count");
          final int _cursorIndexOfDuroodRemaing = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_remaining");
          final int _cursorIndexOfDuroodLaap = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_laap");
          final int _cursorIndexOfDuroodId = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_id");
          final int _cursorIndexOfDuroodText = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_text");
          final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final Tasbih _result;
          // Only the first row is mapped, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpDuroodCount;
            if (_cursor.isNull(_cursorIndexOfDuroodCount)) {
              _tmpDuroodCount = null;
            } else {
              _tmpDuroodCount = _cursor.getInt(_cursorIndexOfDuroodCount);
            }
            final Integer _tmpDuroodRemaing;
            if (_cursor.isNull(_cursorIndexOfDuroodRemaing)) {
              _tmpDuroodRemaing = null;
            } else {
              _tmpDuroodRemaing = _cursor.getInt(_cursorIndexOfDuroodRemaing);
            }
            final Integer _tmpDuroodLaap;
            if (_cursor.isNull(_cursorIndexOfDuroodLaap)) {
              _tmpDuroodLaap = null;
            } else {
              _tmpDuroodLaap = _cursor.getInt(_cursorIndexOfDuroodLaap);
            }
            final Integer _tmpDuroodId;
            if (_cursor.isNull(_cursorIndexOfDuroodId)) {
              _tmpDuroodId = null;
            } else {
              _tmpDuroodId = _cursor.getInt(_cursorIndexOfDuroodId);
            }
            final String _tmpDuroodText;
            if (_cursor.isNull(_cursorIndexOfDuroodText)) {
              _tmpDuroodText = null;
            } else {
              _tmpDuroodText = _cursor.getString(_cursorIndexOfDuroodText);
            }
            final Integer _tmpIsEnable;
            if (_cursor.isNull(_cursorIndexOfIsEnable)) {
              _tmpIsEnable = null;
            } else {
              _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
            }
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _result = new Tasbih(_tmpId,_tmpDuroodCount,_tmpDuroodRemaing,_tmpDuroodLaap,_tmpDuroodId,_tmpDuroodText,_tmpIsEnable,_tmpCreatedDate);
          } else {
            // If no row has this id, the result is null, which Kotlin callers see as a nullable
            // Tasbih.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single query, so it is released right away, unlike the one in
          // getAllTasbih.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDuroodWiseTasbih(final int id, Continuation<? super Tasbih> $completion) {
    // Filters on durood_id, not id, so the parameter named id holds a durood_id value here.
    final String _sql = "select * from Tasbih where durood_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tasbih>() {
      @Override
      public Tasbih call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDuroodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_count");
          final int _cursorIndexOfDuroodRemaing = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_remaining");
          final int _cursorIndexOfDuroodLaap = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_laap");
          final int _cursorIndexOfDuroodId = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_id");
          final int _cursorIndexOfDuroodText = CursorUtil.getColumnIndexOrThrow(_cursor, "durood_text");
          final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final Tasbih _result;
          // If several rows share this durood_id, only the first row SQLite returns is used. With
          // no ORDER BY, which row that is isn't fixed.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpDuroodCount;
            if (_cursor.isNull(_cursorIndexOfDuroodCount)) {
              _tmpDuroodCount = null;
            } else {
              _tmpDuroodCount = _cursor.getInt(_cursorIndexOfDuroodCount);
            }
            final Integer _tmpDuroodRemaing;
            if (_cursor.isNull(_cursorIndexOfDuroodRemaing)) {
              _tmpDuroodRemaing = null;
            } else {
              _tmpDuroodRemaing = _cursor.getInt(_cursorIndexOfDuroodRemaing);
            }
            final Integer _tmpDuroodLaap;
            if (_cursor.isNull(_cursorIndexOfDuroodLaap)) {
              _tmpDuroodLaap = null;
            } else {
              _tmpDuroodLaap = _cursor.getInt(_cursorIndexOfDuroodLaap);
            }
            final Integer _tmpDuroodId;
            if (_cursor.isNull(_cursorIndexOfDuroodId)) {
              _tmpDuroodId = null;
            } else {
              _tmpDuroodId = _cursor.getInt(_cursorIndexOfDuroodId);
            }
            final String _tmpDuroodText;
            if (_cursor.isNull(_cursorIndexOfDuroodText)) {
              _tmpDuroodText = null;
            } else {
              _tmpDuroodText = _cursor.getString(_cursorIndexOfDuroodText);
            }
            final Integer _tmpIsEnable;
            if (_cursor.isNull(_cursorIndexOfIsEnable)) {
              _tmpIsEnable = null;
            } else {
              _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
            }
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _result = new Tasbih(_tmpId,_tmpDuroodCount,_tmpDuroodRemaing,_tmpDuroodLaap,_tmpDuroodId,_tmpDuroodText,_tmpIsEnable,_tmpCreatedDate);
          } else {
            // If no row has this durood_id, the result is null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, since every mapped column is read and bound directly as an int,
   * Integer, Long or String without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
