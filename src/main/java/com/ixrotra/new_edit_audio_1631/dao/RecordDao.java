/*
 * Declares Room access to RecordEntity rows. It returns all rows or only those whose type equals a
 * given string, in both cases with the largest createTime first. It also inserts in batches,
 * replacing a row on conflict, and deletes and updates in batches matched by primary key.
 */
package com.ixrotra.new_edit_audio_1631.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {

    @Query("SELECT * FROM RecordEntity  ORDER BY createTime DESC")
    List<RecordEntity> getAll();

    /**
     * A null type compares as SQL NULL and matches no row, which gives an empty list.
     */
    @Query("SELECT * FROM RecordEntity where type= :type ORDER BY createTime DESC")
    List<RecordEntity> findByType(String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecordEntity... records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RecordEntity> records);

    @Delete
    void delete(RecordEntity... records);

    @Delete
    void delete(List<RecordEntity> records);

    @Update
    void update(RecordEntity... records);

    @Update
    void update(List<RecordEntity> records);

}
