package com.ixrotra.new_edit_audio_1631.utils;

import java.io.File;

public interface RecorderContract {

    /**
     * AudioRecorder's reports, all on the main thread.
     */
    interface RecorderCallback {
        void onStartRecord(File output);

        void onPauseRecord();

        void onResumeRecord();

        void onStopRecord(File output);

        /** Every PROGRESS_INTERVAL ms while recording: time recorded so far (pauses excluded) and the peak amplitude since the last report. */
        void onRecordProgress(long mills, int amplitude);

        void onError(AppException e);
    }
}
