package com.ixrotra.new_edit_audio_1631.utils;

/**
 * A recorder failure, handed to RecorderContract.RecorderCallback.onError.
 */
public class AppException extends Exception {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
