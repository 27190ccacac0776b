package com.ixrotra.new_edit_audio_1631.utils;

public class TimeUtils {

    /**
     * "mm:ss", or "hh:mm:ss" from one hour on: 0 gives "00:00", 65000 gives "01:05".
     */
    public static String formatTimeIntervalHourMinSec2(long mills) {
        return mills >= 3600_000 ? VTBStringUtils.millisecondsConvertToHMS(mills)
                : VTBStringUtils.millisecondsConvertToMS(mills);
    }
}
