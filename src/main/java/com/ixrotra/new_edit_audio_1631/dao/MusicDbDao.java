package com.ixrotra.new_edit_audio_1631.dao;

import androidx.room.Dao;
import androidx.room.Update;

import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;

@Dao
public interface MusicDbDao {

    /**
     * Rows are matched by _id; an entity with no matching row changes nothing.
     */
    @Update
    void update(MusicDbEntity musicDb);

}
