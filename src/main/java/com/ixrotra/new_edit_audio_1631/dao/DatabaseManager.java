package com.ixrotra.new_edit_audio_1631.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one database. Callers run some DAO calls on the main thread, so those are
 * allowed.
 */
public class DatabaseManager {
    private static final String DB_NAME = "voice_changer.db";
    private static volatile DatabaseManager instance;

    private final Context context;
    private final AppDatabase db;

    private DatabaseManager(Context context) {
        this.context = context;
        db = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * One instance per application; a new application (each Robolectric test has its own) gets
     * a fresh one.
     */
    public static DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        synchronized (DatabaseManager.class) {
            if (instance == null || instance.context != app) {
                instance = new DatabaseManager(app);
            }
            return instance;
        }
    }

    public RecordDao getRecordDao() {
        return db.recordDao();
    }

    public MusicCollectDao getMusicCollectDao() {
        return db.musicCollectDao();
    }

    public MusicDbDao getMusicDbDao() {
        return db.musicDbDao();
    }
}
