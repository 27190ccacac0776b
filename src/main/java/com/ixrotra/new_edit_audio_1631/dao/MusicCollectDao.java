package com.ixrotra.new_edit_audio_1631.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;

import java.util.List;

@Dao
public interface MusicCollectDao {

    /**
     * Rows come back newest first by createTime.
     */
    @Query("SELECT * FROM MusicCollectEntity ORDER BY createTime DESC")
    List<MusicCollectEntity> getAll();

    /**
     * Returns null when no row matches. A null argument binds SQL NULL, and "= NULL" is never
     * true, so a null chaper or audio_url finds nothing.
     */
    @Query("SELECT * FROM MusicCollectEntity WHERE chaper = :chaper and audio_url = :audio_url")
    public MusicCollectEntity query(String chaper, String audio_url);

    /**
     * With REPLACE, a row that has the same primary key is removed and the new one is written in
     * its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicCollectEntity... users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MusicCollectEntity> users);

    @Delete
    void delete(MusicCollectEntity... user);

    @Delete
    void delete(List<MusicCollectEntity> user);

    @Update
    void update(MusicCollectEntity... users);

    @Update
    void update(List<MusicCollectEntity> users);

}
