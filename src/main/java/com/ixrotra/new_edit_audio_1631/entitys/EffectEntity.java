package com.ixrotra.new_edit_audio_1631.entitys;

/**
 * An effect or voice choice: shown name, key ("0" for none) and icon resource.
 */
public class EffectEntity {
    private String name;
    private String key;
    private int resId;

    public EffectEntity(String name, String key, int resId) {
        this.name = name;
        this.key = key;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }
}
