/*
 * Drives the saved-audio player screen with a fake media player and fake metadata. It checks the
 * name, size and duration labels, play and pause, and that a seek-bar drag moves playback only
 * while playing. open registers a create listener before the activity is built, so the player
 * field holds the MediaPlayer the activity makes. drag moves the bar and fires the stop-tracking
 * callback. Each step idles the main looper so posted UI work has run before asserting.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bsxyyb.sygx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The player of a saved work. */
@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MediaPlayer player;

    private AudioShowActivity open(String path) {
        // Must be set before buildActivity, because the activity creates its player during setup;
        // the listener keeps that instance for the later state and position checks.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = mp);
        AudioShowActivity activity = Robolectric.buildActivity(AudioShowActivity.class,
                new Intent(context, AudioShowActivity.class).putExtra("path", path)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(AudioShowActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the test fires it by hand, as
        // the end of a finger drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsFilePlaysPausesAndSeeksWhilePlaying() throws Exception {
        File file = new File(context.getExternalFilesDir("dearxy"), "voice.wav");
        // 1536 zero bytes give the size label: 1536 / 1024 = 1.50KB.
        Files.write(file.toPath(), new byte[1536]);
        // A 125000 ms duration with no preparation delay; 125 s is shown as 02:05, and the bar's
        // maximum is set to the same 125000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(125000, 0));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");

        AudioShowActivity activity = open(file.getPath());
        assertEquals("voice.wav 1.50KB 02:05", text(activity, R.id.tv_audio) + " "
                + text(activity, R.id.tv_audio_size) + " " + text(activity, R.id.tv_duration));
        assertEquals(State.STARTED, shadowOf(player).getState());
        SeekBar bar = activity.findViewById(R.id.seek_bar);
        assertEquals(125000, bar.getMax());

        drag(bar, 60000);
        assertEquals(60000, player.getCurrentPosition());

        activity.findViewById(R.id.iv_play).performClick();
        assertEquals(State.PAUSED, shadowOf(player).getState());
        drag(bar, 90000);
        // The player was paused at 60000, so the drag to 90000 must leave the position where it
        // was.
        assertEquals("no seek while paused", 60000, player.getCurrentPosition());

        activity.findViewById(R.id.iv_play).performClick();
        assertEquals(State.STARTED, shadowOf(player).getState());
        // Advancing the looper clock by 5 s moves the started fake player on from 60000 to 65000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(65000, player.getCurrentPosition());
    }

    @Test
    public void missingFileShowsToastAndCloses() {
        // No file is written at this path, so the activity must toast and finish instead of
        // playing.
        AudioShowActivity activity = open(new File(context.getFilesDir(), "gone.wav").getPath());
        assertEquals("音频文件不存在，无法播放！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
