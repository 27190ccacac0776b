/*
 * Checks the time and size texts from TimeUtils and VTBStringUtils against fixed inputs.
 */
package com.ixrotra.new_edit_audio_1631.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Time and size texts shown by the recorder, the lists and the player. */
public class FormatTest {

    @Test
    public void timeTexts() {
        assertEquals("00:00", TimeUtils.formatTimeIntervalHourMinSec2(0));
        // 65,999 ms is 65.999 s and shows as 01:05, so fractions of a second are dropped.
        assertEquals("01:05", TimeUtils.formatTimeIntervalHourMinSec2(65_999));
        // 3,723,000 ms is 1 h 2 min 3 s; an hours field appears once the value reaches an hour.
        assertEquals("01:02:03", TimeUtils.formatTimeIntervalHourMinSec2(3_723_000));
        assertEquals("00:01", VTBStringUtils.durationToString(1 * 1000));
        assertEquals("01:02:03", VTBStringUtils.millisecondsConvertToHMS(3_723_000));
        // This form does not wrap into hours, so 62 minutes show as 62.
        assertEquals("62:03", VTBStringUtils.millisecondsConvertToMS(3_723_000));
    }

    @Test
    public void sizeTexts() {
        assertEquals("512B", VTBStringUtils.bytesToString(512));
        // 1536 / 1024 is 1.5, shown with two decimals. Below 1024 the value is shown in plain
        // bytes.
        assertEquals("1.50KB", VTBStringUtils.bytesToString(1536));
        assertEquals("2.00MB", VTBStringUtils.bytesToString(2L * 1024 * 1024));
        assertEquals("3.00GB", VTBStringUtils.bytesToString(3L * 1024 * 1024 * 1024));
    }
}
