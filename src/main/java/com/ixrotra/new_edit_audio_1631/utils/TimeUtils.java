package com.ixrotra.new_edit_audio_1631.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * "mm:ss", or "hh:mm:ss" from one hour on: 0 gives "00:00", 65000 gives "01:05".
     */
    public static String formatTimeIntervalHourMinSec2(long mills) {
        long seconds = mills / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
