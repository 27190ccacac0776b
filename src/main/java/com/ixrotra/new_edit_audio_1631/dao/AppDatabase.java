/*
 * Room database over three entity tables at schema version 1, with no exported schema file; the
 * generated AppDatabase_Impl supplies the three DAO getters.
 */
package com.ixrotra.new_edit_audio_1631.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;

/**
 * Raising version without adding a migration makes Room refuse to open an existing file.
 */
@Database(entities = {RecordEntity.class, MusicCollectEntity.class, MusicDbEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract RecordDao recordDao();

    public abstract MusicCollectDao musicCollectDao();

    public abstract MusicDbDao musicDbDao();

}
