/*
 * Stores MatchAd rows in the match_ads table of a Room database and reads them back. The
 * suspend-style methods run through CoroutinesRoom, and one query is exposed as an observable
 * Flow. The constructor builds one insertion adapter and two shared prepared statements, and every
 * call reuses them. The isSynced flag links the methods: getUnsyncedAds picks rows holding 0,
 * markAsSynced sets a row to 1, and clearSyncedAdsByDate deletes only rows holding 1 for one date.
 * An insert can also write 1 directly if the entity already says it is synced.
 */
package com.cyvatix.saharez.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvatix.saharez.data.model.MatchAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl implements AdDao {
  // Database handle used by every method, both for running queries and for beginning and ending
  // the explicit transactions around writes.
  private final RoomDatabase __db;

  // Built once and reused for every insertAd call. It binds the eleven MatchAd fields into the
  // INSERT in the same order as the column list.
  private final EntityInsertionAdapter<MatchAd> __insertionAdapterOfMatchAd;

  // Shared statements are compiled once. Each use must acquire the statement and then release it
  // in a finally block, so the next caller can take it again.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynced;

  private final SharedSQLiteStatement __preparedStmtOfClearSyncedAdsByDate;

  public AdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchAd = new EntityInsertionAdapter<MatchAd>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a localId of 0 into NULL, which lets SQLite pick the key. For example,
        // localId 0 inserts a new row, while localId 7 replaces an existing row 7 because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `match_ads` (`localId`,`id`,`userId`,`matchDate`,`timeSlot`,`creatorName`,`creatorPhone`,`type`,`missingCount`,`missingPositions`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MatchAd entity) {
        // Bind indexes 1 to 11 follow the column list above. Adding or reordering a column means
        // changing both the list and these indexes together.
        statement.bindLong(1, entity.getLocalId());
        statement.bindString(2, entity.getId());
        statement.bindLong(3, entity.getUserId());
        statement.bindString(4, entity.getMatchDate());
        statement.bindString(5, entity.getTimeSlot());
        statement.bindString(6, entity.getCreatorName());
        statement.bindString(7, entity.getCreatorPhone());
        statement.bindString(8, entity.getType());
        // Only missingCount and missingPositions are checked for null. The other string fields are
        // bound directly, so they are expected to be non-null.
        if (entity.getMissingCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMissingCount());
        }
        if (entity.getMissingPositions() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMissingPositions());
        }
        // The boolean is stored as the integer 1 or 0, and the readers below turn it back with a
        // test for != 0.
        statement.bindLong(11, entity.isSynced() ? 1 : 0);
      }
    };
    this.__preparedStmtOfMarkAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has the given localId, zero rows change and no error is raised.
        return "UPDATE match_ads SET isSynced = 1 WHERE localId = ?";
      }
    };
    this.__preparedStmtOfClearSyncedAdsByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The isSynced = 1 condition keeps rows still marked 0 for that date, so they remain
        // visible to getUnsyncedAds.
        return "DELETE FROM match_ads WHERE matchDate = ? AND isSynced = 1";
      }
    };
  }

  @Override
  public Object insertAd(final MatchAd ad, final Continuation<? super Unit> $completion) {
    // The true argument marks this as a write that runs in a transaction. The Callable runs on
    // Room's executor, and the coroutine resumes once it returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMatchAd.insert(ad);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsSynced(final int localId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // returns it to the shared pool even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSynced.acquire();
        _stmt.bindLong(1, localId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAsSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSyncedAdsByDate(final String date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release pattern as markAsSynced, but the single
        // bound argument is the date string.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSyncedAdsByDate.acquire();
        _stmt.bindString(1, date);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearSyncedAdsByDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MatchAd>> getAdsByDate(final String date) {
    // Room acquires and binds the query once, outside the Callable, and the Flow re-runs it on
    // each emission.
    final String _sql = "SELECT * FROM match_ads WHERE matchDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, date);
    // The table list makes the Flow re-run call and emit a fresh list after any write to
    // match_ads, including writes from insertAd, markAsSynced and clearSyncedAdsByDate.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"match_ads"}, new Callable<List<MatchAd>>() {
      @Override
      @NonNull
      public List<MatchAd> call() throws Exception {
        // Each emission opens a new cursor, and the finally block below closes it whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run, so the order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMissingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "missingCount");
          final int _cursorIndexOfMissingPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "missingPositions");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          // The list is presized with the row count. An empty result gives an empty list, never
          // null.
          final List<MatchAd> _result = new ArrayList<MatchAd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MatchAd _item;
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpMatchDate;
            _tmpMatchDate = _cursor.getString(_cursorIndexOfMatchDate);
            final String _tmpTimeSlot;
            _tmpTimeSlot = _cursor.getString(_cursorIndexOfTimeSlot);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            final String _tmpCreatorPhone;
            _tmpCreatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMissingCount;
            // The nullable text columns map SQL NULL back to a Java null, matching how bind wrote
            // them.
            if (_cursor.isNull(_cursorIndexOfMissingCount)) {
              _tmpMissingCount = null;
            } else {
              _tmpMissingCount = _cursor.getString(_cursorIndexOfMissingCount);
            }
            final String _tmpMissingPositions;
            if (_cursor.isNull(_cursorIndexOfMissingPositions)) {
              _tmpMissingPositions = null;
            } else {
              _tmpMissingPositions = _cursor.getString(_cursorIndexOfMissingPositions);
            }
            final boolean _tmpIsSynced;
            // Any non-zero value counts as synced. For example, 1 gives true and 0 gives false.
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            _item = new MatchAd(_tmpLocalId,_tmpId,_tmpUserId,_tmpMatchDate,_tmpTimeSlot,_tmpCreatorName,_tmpCreatorPhone,_tmpType,_tmpMissingCount,_tmpMissingPositions,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every re-run of the Flow, so it cannot be released after the first
      // run. It is released only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUnsyncedAds(final Continuation<? super List<MatchAd>> $completion) {
    // The query has no arguments, so acquire is given a count of 0.
    final String _sql = "SELECT * FROM match_ads WHERE isSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is passed to execute, so cancelling the calling coroutine can stop
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened for this read. It runs only once, unlike
    // the Flow above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatchAd>>() {
      @Override
      @NonNull
      public List<MatchAd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMissingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "missingCount");
          final int _cursorIndexOfMissingPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "missingPositions");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final List<MatchAd> _result = new ArrayList<MatchAd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MatchAd _item;
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpMatchDate;
            _tmpMatchDate = _cursor.getString(_cursorIndexOfMatchDate);
            final String _tmpTimeSlot;
            _tmpTimeSlot = _cursor.getString(_cursorIndexOfTimeSlot);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            final String _tmpCreatorPhone;
            _tmpCreatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMissingCount;
            if (_cursor.isNull(_cursorIndexOfMissingCount)) {
              _tmpMissingCount = null;
            } else {
              _tmpMissingCount = _cursor.getString(_cursorIndexOfMissingCount);
            }
            final String _tmpMissingPositions;
            if (_cursor.isNull(_cursorIndexOfMissingPositions)) {
              _tmpMissingPositions = null;
            } else {
              _tmpMissingPositions = _cursor.getString(_cursorIndexOfMissingPositions);
            }
            final boolean _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            _item = new MatchAd(_tmpLocalId,_tmpId,_tmpUserId,_tmpMatchDate,_tmpTimeSlot,_tmpCreatorName,_tmpCreatorPhone,_tmpType,_tmpMissingCount,_tmpMissingPositions,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement is released right after its single run,
          // together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because every MatchAd column is stored as a String, an int or a
  // boolean-as-int, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
