package com.cyvatix.saharez.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cyvatix.saharez.data.model.MatchAd;

/**
 * The app's Room database. AppDatabase_Impl creates its tables and hands on the DAO; callers take
 * the one instance from getDatabase.
 */
@Database(entities = {MatchAd.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
  private static volatile AppDatabase INSTANCE;

  public abstract AdDao adDao();

  public static AppDatabase getDatabase(final Context context) {
    if (INSTANCE == null) {
      synchronized (AppDatabase.class) {
        if (INSTANCE == null) {
          INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
              "app_database").build();
        }
      }
    }
    return INSTANCE;
  }
}
