/*
 * Drives the shared AudioRecorder instance through start, pause, resume and stop under
 * Robolectric. Lifecycle callbacks are logged in events and each progress tick's milliseconds in
 * progress. Advancing the main looper's clock shows one tick per 100 ms while recording, none
 * while paused, and that paused time is left out of the elapsed count. A second stop must report
 * nothing, and the callback is cleared at the end because the instance outlives the test.
 */
package com.ixrotra.new_edit_audio_1631.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The recorder's states and callbacks that the recorder screen and the floating menu rely on. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();
    private final List<Long> progress = new ArrayList<>();

    @Test
    public void recordPauseResumeStop() {
        // A singleton shared across tests; the callback set here is removed at the end.
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
            @Override public void onStartRecord(File output) { events.add("start " + output.getName()); }
            @Override public void onPauseRecord() { events.add("pause"); }
            @Override public void onResumeRecord() { events.add("resume"); }
            @Override public void onStopRecord(File output) { events.add("stop " + output.getName()); }
            @Override public void onRecordProgress(long mills, int amplitude) { progress.add(mills); }
            @Override public void onError(AppException e) { events.add("error"); }
        });
        String path = new File(tmp.getRoot(), "take.m4a").getPath();
        recorder.startRecording(path, MediaRecorder.OutputFormat.MPEG_4, 256000, 44100);
        assertTrue(recorder.isRecording());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms at one tick per 100 ms gives five ticks, the last reporting 500 ms.
        assertEquals(5, progress.size());
        assertEquals(500L, (long) progress.get(4));

        recorder.pauseRecording();
        assertTrue(recorder.isPaused());
        assertFalse(recorder.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("no progress while paused", 5, progress.size());

        recorder.resumeRecording();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // 500 ms before the pause plus 200 ms after the resume gives 700. The 1000 ms spent paused
        // is not added.
        assertEquals("paused time is not counted", 700L, (long) progress.get(progress.size() - 1));

        recorder.stopRecording();
        assertFalse(recorder.isRecording() || recorder.isPaused());
        assertEquals(List.of("start take.m4a", "pause", "resume", "stop take.m4a"), events);
        recorder.stopRecording();
        // Stopping an already stopped recorder adds no event.
        assertEquals("a second stop reports nothing", 4, events.size());
        recorder.setRecorderCallback(null);
    }
}
