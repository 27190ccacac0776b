/*
 * Declares the Room queries and writes for saved MusicCollectEntity rows. It lists all rows with
 * the largest createTime first, looks one up by chaper and audio_url, and inserts, deletes and
 * updates in batches. An insert that conflicts with an existing row replaces it.
 */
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

    @Query("SELECT * FROM MusicCollectEntity ORDER BY createTime DESC")
    List<MusicCollectEntity> getAll();

    /**
     * Both arguments must equal the stored values. A null argument compares as SQL NULL, which no
     * row equals, so the method then returns null.
     */
    @Query("SELECT * FROM MusicCollectEntity WHERE chaper = :chaper and audio_url = :audio_url")
    public MusicCollectEntity query(String chaper, String audio_url);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicCollectEntity... favourites);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MusicCollectEntity> favourites);

    @Delete
    void delete(MusicCollectEntity... favourites);

    @Delete
    void delete(List<MusicCollectEntity> favourites);

    @Update
    void update(MusicCollectEntity... favourites);

    @Update
    void update(List<MusicCollectEntity> favourites);

}
