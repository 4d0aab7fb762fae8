/*
 * Implements RecitationDao's two suspend calls on the Recitation table through Room's coroutine
 * executor. Writes go through an upsertion adapter that pairs an insert statement with an
 * update-by-id statement. Reads run a per-date sum and map each cursor row back into a Recitation.
 */
package com.telnero.duroodosalam.data.app;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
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

public final class RecitationDao_Impl implements RecitationDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<Recitation> __upsertionAdapterOfRecitation;

  public RecitationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert tries the insert first; on a unique/primary key conflict it runs the update by id.
    this.__upsertionAdapterOfRecitation = new EntityUpsertionAdapter<Recitation>(new EntityInsertionAdapter<Recitation>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // For example, if the largest id ever used is 7, the new row gets 8. Only a nonzero id can
        // collide with an existing row.
        return "INSERT INTO `Recitation` (`id`,`date`,`duroodId`,`duroodCount`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Recitation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        statement.bindLong(3, entity.getDuroodId());
        statement.bindLong(4, entity.getDuroodCount());
        statement.bindLong(5, entity.getCreatedDate());
      }
    }, new EntityDeletionOrUpdateAdapter<Recitation>(__db) {
      @Override
      protected String createQuery() {
        // Overwrites every column of the row with a matching id. The sixth placeholder, the WHERE
        // id, is bound to the same id as the first, so the key itself never changes.
        return "UPDATE `Recitation` SET `id` = ?,`date` = ?,`duroodId` = ?,`duroodCount` = ?,`createdDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Recitation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        statement.bindLong(3, entity.getDuroodId());
        statement.bindLong(4, entity.getDuroodCount());
        statement.bindLong(5, entity.getCreatedDate());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public Object upsertRecitationStats(final Recitation recitation, final Continuation<? super Long> $completion) {
    // The true flag runs the work in a transaction on Room's transaction executor. The caller
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id, or -1 when an existing row was updated instead.
          final Long _result = __upsertionAdapterOfRecitation.upsertAndReturnId(recitation);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits only if setTransactionSuccessful was reached. An exception from the upsert
          // rolls the write back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDateWiseRecitationReport(final int id, final Continuation<? super List<Recitation>> $completion) {
    // Sums duroodCount per date for one duroodId. For example, rows on one date with counts 10, 5
    // and 20 come back as one Recitation with count 35. id and createdDate are not aggregated, so
    // SQLite fills them from one row of each group.
    final String _sql = "select id, date, duroodId, sum(duroodCount) as duroodCount, createdDate from recitation where duroodId =? group by date ";
    // The pooled statement has one argument slot and must be released after use, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag runs the read outside a transaction. The signal lets a cancelled coroutine
    // interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Recitation>>() {
      @Override
      public List<Recitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuroodId = CursorUtil.getColumnIndexOrThrow(_cursor, "duroodId");
          final int _cursorIndexOfDuroodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "duroodCount");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          // An empty result gives an empty list, never null. The sum arrives under the duroodCount
          // alias, so each entity's count is that day's total.
          final List<Recitation> _result = new ArrayList<Recitation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Recitation(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate),
                _cursor.getInt(_cursorIndexOfDuroodId), _cursor.getInt(_cursorIndexOfDuroodCount),
                _cursor.getLong(_cursorIndexOfCreatedDate)));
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
   * Every value bound or read is a primitive, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
