package com.ixrotra.new_edit_audio_1631.entitys;

/**
 * The token response, read by Gson.
 */
public class BaiDuTokenResponeEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
