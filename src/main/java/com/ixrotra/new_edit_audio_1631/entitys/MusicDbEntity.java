package com.ixrotra.new_edit_audio_1631.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of a voice pack. Gson fills it from the pack's JSON by field name (_id, chaper,
 * duration in seconds, small_img, audio_url); isCollect is set from the favourites table.
 */
@Entity
public class MusicDbEntity {
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private int id;
    private String title;
    private int play_times;
    private int duration;
    private String chaper;
    private String large_img;
    private String small_img;
    private String audio_url;
    private String mp3_url;
    private String intro;
    private boolean isCollect;

    public Long get_id() {
        return _id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPlay_times() {
        return play_times;
    }

    public int getDuration() {
        return duration;
    }

    public String getChaper() {
        return chaper;
    }

    public String getLarge_img() {
        return large_img;
    }

    public String getSmall_img() {
        return small_img;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
