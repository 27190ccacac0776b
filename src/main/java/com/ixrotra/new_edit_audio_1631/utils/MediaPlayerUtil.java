/*
 * Wraps a single MediaPlayer whose lifecycle the caller drives: startMusic replaces it,
 * rePlayMusic starts or resumes it along with the progress ticks, pauseMusic halts it, and
 * stopMusic or release frees it. The ticks stop posting themselves once isPlaying turns false, and
 * release cancels a pending one. Queries give 0 or false when no player exists.
 */
package com.ixrotra.new_edit_audio_1631.utils;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * One MediaPlayer at a time. With a handler, an empty message reaches it every PROGRESS_INTERVAL
 * ms while playing.
 */
public class MediaPlayerUtil {
    private static final long PROGRESS_INTERVAL = 500;

    private final Handler handler;
    private MediaPlayer mediaPlayer;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // A pause or a finished track ends the chain here; rePlayMusic starts a new one.
            if (isPlaying()) {
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    /**
     * Drops any earlier player and prepares path in the background; playback starts when the
     * prepared listener calls rePlayMusic.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared,
                           MediaPlayer.OnCompletionListener onCompletion) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failed setDataSource or prepareAsync leaves no player, so meaIsNull is true
            // afterwards.
            release();
        }
    }

    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (handler != null) {
                // Removing first keeps a single tick chain when play is pressed again while a tick
                // is pending.
                handler.removeCallbacks(progress);
                handler.post(progress);
            }
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopMusic() {
        release();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public int getDuring() {
        // 0 before any startMusic and after release.
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getcurrentduring() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int mills) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(mills);
        }
    }

    public void release() {
        if (handler != null) {
            handler.removeCallbacks(progress);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
