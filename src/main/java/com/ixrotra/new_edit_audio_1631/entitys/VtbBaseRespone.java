package com.ixrotra.new_edit_audio_1631.entitys;

/**
 * The common response wrapper, read by Gson: code 10000 means success, data is left untyped.
 */
public class VtbBaseRespone {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
