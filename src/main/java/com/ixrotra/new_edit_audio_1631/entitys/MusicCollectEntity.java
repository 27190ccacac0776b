/*
 * Room entity for one favourite row: Room reads and writes each private field through its getter
 * and setter, and the database assigns _id on insert.
 */
package com.ixrotra.new_edit_audio_1631.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite voice-pack entry; FavoritesId is the _id of the MusicDbEntity it was taken from.
 */
@Entity
public class MusicCollectEntity {
    /**
     * A boxed Long, so a new row whose _id is null gets a fresh key on insert, while a non-null
     * value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * Boxed, so it stays null until a caller sets it.
     */
    private Long FavoritesId;
    private String chaper;
    private String audio_url;
    private int duration;
    /**
     * Stays 0 unless a caller sets it; the entity never fills it itself.
     */
    private long createTime;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getFavoritesId() {
        return FavoritesId;
    }

    public void setFavoritesId(Long favoritesId) {
        FavoritesId = favoritesId;
    }

    public String getChaper() {
        return chaper;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
