// Stand-in for the FMOD voice-effect wrapper (com.demon.fmodsound.FmodSound): no effect is applied.
// A save copies the input to the output; a play plays the input through MediaPlayer and returns when
// it has ended, stopPlay() is called or its thread is interrupted. A missing or unreadable input throws.
package com.demon.fmodsound;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;

public final class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();

    private MediaPlayer player;
    private CountDownLatch ended;

    private FmodSound() {
    }

    public void saveSound(String in, int type, String out) throws IOException {
        Files.copy(readable(in).toPath(), new File(out).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void saveSoundEx(String in, int type, float pitch, float speed, String out) throws IOException {
        saveSound(in, type, out);
    }

    public void playSoundEx(String in, int type, float pitch, float speed) throws IOException, InterruptedException {
        File file = readable(in);
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] failed = {false};
        mp.setOnCompletionListener(p -> latch.countDown());
        mp.setOnErrorListener((p, what, extra) -> {
            failed[0] = true;
            latch.countDown();
            return true;
        });
        synchronized (this) {
            player = mp;
            ended = latch;
        }
        try {
            mp.setDataSource(file.getPath());
            mp.prepare();
            mp.start();
            try {
                latch.await();
            } catch (InterruptedException e) {
                // The native call ends quietly when its caller is cancelled; it never throws.
                Thread.currentThread().interrupt();
            }
        } finally {
            synchronized (this) {
                if (player == mp) {
                    player = null;
                    ended = null;
                }
            }
            mp.release();
        }
        if (failed[0]) {
            throw new IOException("cannot play " + in);
        }
    }

    public synchronized void stopPlay() {
        if (player != null) {
            ended.countDown();
            player = null;
            ended = null;
        }
    }

    private static File readable(String path) throws FileNotFoundException {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            throw new FileNotFoundException("no readable input: " + path);
        }
        return file;
    }
}
