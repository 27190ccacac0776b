/*
 * Records the microphone into one file per take and reports each state change and a progress tick
 * to one callback on the main thread. startRecording opens a MediaRecorder and starts the ticks,
 * pause and resume swap two flags and keep paused spans out of the recorded time, and
 * stopRecording ends the ticks, finishes the file and frees the recorder. The flags allow only
 * this order: idle, then recording and paused in turn, then idle again. A call out of that order
 * returns without effect.
 */
package com.ixrotra.new_edit_audio_1631.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * One MediaRecorder shared by the screens. stopRecording reports onStopRecord before it returns,
 * so callers can read the saved path right after it.
 */
public class AudioRecorder {
    private static final long PROGRESS_INTERVAL = 100;
    private static AudioRecorder instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File outputFile;
    private RecorderContract.RecorderCallback callback;
    private boolean recording;
    private boolean paused;
    /** Recorded time before the current run, and when the current run began. */
    private long elapsedBefore;
    private long runStart;

    /**
     * Posts itself again on every run, paused or not, but reports only while recording;
     * stopRecording is what removes it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (recording && callback != null) {
                callback.onRecordProgress(elapsedMills(), recorder.getMaxAmplitude());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public static AudioRecorder getInstance() {
        // Built on the first call; later calls return the same object.
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void setRecorderCallback(RecorderContract.RecorderCallback callback) {
        this.callback = callback;
    }

    public void startRecording(String path, int outputFormat, int bitRate, int sampleRate) {
        // A start during an active or paused take is ignored, so the open file is never swapped.
        if (recording || paused) {
            return;
        }
        outputFile = new File(path);
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(outputFormat);
            // The encoder is AAC whatever outputFormat the caller picks.
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(bitRate);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // The flags are still false and no tick was posted, so after a failed start the object
            // is idle again.
            releaseRecorder();
            if (callback != null) {
                callback.onError(new AppException("start failed", e));
            }
            return;
        }
        recording = true;
        elapsedBefore = 0;
        runStart = SystemClock.elapsedRealtime();
        handler.postDelayed(progress, PROGRESS_INTERVAL);
        if (callback != null) {
            callback.onStartRecord(outputFile);
        }
    }

    public void pauseRecording() {
        if (!recording) {
            return;
        }
        recorder.pause();
        // Must run while recording is still true, since elapsedMills counts the current run only
        // then; 3000 ms recorded before the pause leaves 3000 here.
        elapsedBefore = elapsedMills();
        recording = false;
        paused = true;
        if (callback != null) {
            callback.onPauseRecord();
        }
    }

    public void resumeRecording() {
        if (!paused) {
            return;
        }
        recorder.resume();
        // Restarting the run clock keeps the pause out: 2000 ms after resuming, elapsedMills gives
        // 3000 + 2000 = 5000.
        runStart = SystemClock.elapsedRealtime();
        paused = false;
        recording = true;
        if (callback != null) {
            callback.onResumeRecord();
        }
    }

    /**
     * Does nothing unless recording or paused. A recorder that cannot finish its file reports
     * onError instead of onStopRecord.
     */
    public void stopRecording() {
        if (!recording && !paused) {
            return;
        }
        // Clearing the flags and ticks before stop means even a failed stop leaves the object
        // idle, ready for a new start.
        recording = false;
        paused = false;
        handler.removeCallbacks(progress);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            releaseRecorder();
            if (callback != null) {
                callback.onError(new AppException("stop failed", e));
            }
            return;
        }
        releaseRecorder();
        if (callback != null) {
            callback.onStopRecord(outputFile);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPaused() {
        return paused;
    }

    private long elapsedMills() {
        return elapsedBefore + (recording ? SystemClock.elapsedRealtime() - runStart : 0);
    }

    private void releaseRecorder() {
        recorder.release();
        recorder = null;
    }
}
