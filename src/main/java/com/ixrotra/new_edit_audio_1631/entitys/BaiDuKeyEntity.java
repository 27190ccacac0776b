package com.ixrotra.new_edit_audio_1631.entitys;

/**
 * One key entry of the key list response, read by Gson.
 */
public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
