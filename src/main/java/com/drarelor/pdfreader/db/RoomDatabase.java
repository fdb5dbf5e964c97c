package com.drarelor.pdfreader.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.drarelor.pdfreader.dao.FavoriteDao;
import com.drarelor.pdfreader.dao.HistoryDao;
import com.drarelor.pdfreader.dao.NewFileDao;
import com.drarelor.pdfreader.dao.RecentDao;
import com.drarelor.pdfreader.model.FavoriteFile;
import com.drarelor.pdfreader.model.NewFile;
import com.drarelor.pdfreader.model.RecentFile;
import com.drarelor.pdfreader.model.SearchHistory;

/**
 * The app's database: favourites, recent files, new files and search history. Room loads the
 * implementation RoomDatabase_Impl from this package by name.
 */
@Database(entities = {FavoriteFile.class, RecentFile.class, NewFile.class, SearchHistory.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    // Changing this name opens a different, empty database file.
    private static final String DATABASE_NAME = "pdf_reader_database";
    // Volatile so that the double-checked lock in getDatabase hands other threads a fully built
    // instance.
    private static volatile RoomDatabase instance;

    public abstract FavoriteDao favoriteDao();

    public abstract NewFileDao newFileDao();

    public abstract RecentDao recentDao();

    public abstract HistoryDao historyDao();

    /**
     * Queries are allowed on the main thread, since the DAOs are called from UI code.
     */
    public static RoomDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (RoomDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton does not hold an
                    // activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
