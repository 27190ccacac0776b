package com.ixrotra.new_edit_audio_1631.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application named by the manifest; its links and channel go to the terms, privacy and
 * channel-check screens.
 */
public class App extends VTBApplication {
    public static String termsUrl = "https://resource.app-service.example/terms.html";
    public static String privacyUrl = "https://resource.app-service.example/privacy.html";
    public static String channel = "default";
}
