/*
 * Room entity for one saved recording: display name, file path, kind and creation time, with an id
 * the database assigns.
 */
package com.ixrotra.new_edit_audio_1631.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved take: type is "audio" (recorder, effects, floating menu) or "text" (text to speech).
 */
@Entity
public class RecordEntity {
    /**
     * A primitive int key, so Room treats 0 as unset and generates the id on insert; any other
     * value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    private String type;
    /**
     * Stays 0 unless a caller sets it.
     */
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
