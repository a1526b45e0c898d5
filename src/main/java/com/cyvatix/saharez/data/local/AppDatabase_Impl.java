/*
 * Builds the SQLite side of AppDatabase: createOpenHelper hands Room a callback that creates or
 * drops the match_ads table and, on each open, records the database and starts invalidation
 * tracking, which observed queries rely on to hear of writes. clearAllTables empties the table
 * inside a transaction, and adDao lazily creates the single DAO tied to this database.
 */
package com.cyvatix.saharez.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AppDatabase as Room's processor would generate it: the open helper creates match_ads in the
 * column order of AdDao_Impl's INSERT, and the invalidation tracker watches that table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked read in adDao sees a DAO fully built by another thread.
  private volatile AdDao _adDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version and has to match version = 1 in the @Database
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // isSynced is kept as an INTEGER, and AUTOINCREMENT on localId means keys of deleted rows
        // are never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_ads` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `matchDate` TEXT NOT NULL, `timeSlot` TEXT NOT NULL, `creatorName` TEXT NOT NULL, `creatorPhone` TEXT NOT NULL, `type` TEXT NOT NULL, `missingCount` TEXT, `missingPositions` TEXT, `isSynced` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `match_ads`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up change tracking on this connection; observers of match_ads depend on it to learn
        // of inserts, updates and deletes.
        internalInitInvalidationTracker(db);
      }
    }, "match_ads_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "match_ads");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers run it on a worker thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows only; the AUTOINCREMENT counter survives, so keys after a clear carry on from
      // the last one used.
      _db.execSQL("DELETE FROM `match_ads`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdDao.class, AdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      // Double-checked locking: even under concurrent first calls, at most one AdDao_Impl is
      // created per database instance.
      synchronized (this) {
        if (_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }
}
