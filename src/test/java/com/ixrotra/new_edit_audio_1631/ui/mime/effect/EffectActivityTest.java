/*
 * Covers the effects screen opened on a recorded take: the preset grid, the pitch and speed bars,
 * play and stop, and saving or sharing the result as a database record. Before each test a small
 * take is written and registered with the fake media player and metadata retriever. The shadow of
 * each created player is collected, and RxJava's global error handler records errors it cannot
 * deliver. Because preview and save finish asynchronously, waitFor polls with real sleeps and
 * idles the main looper between polls. savedRecord then waits for the activity to finish and
 * checks the single stored record against the take.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Effect presets, pitch and speed, play/stop, save and share. */
@RunWith(RobolectricTestRunner.class)
public class EffectActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write, so the create listener can append while waitFor reads, whichever thread
     * creates the player; index 0 is the first player made, index 1 the next.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    /**
     * Four fixed bytes are written as the take; the saved file must hold exactly these bytes.
     */
    private final byte[] audio = {1, 2, 3, 4};
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();
    private EffectActivity activity;

    @Before
    public void openWithTake() throws Exception {
        // FileProvider keeps the roots of the first app it served; each test has new data folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, hence setAccessible here and get(null) below.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File take = new File(context.getExternalFilesDir("dearxy"), "record/Record-1.m4a");
        take.getParentFile().mkdirs();
        Files.write(take.toPath(), audio);
        // A 3000 ms duration with no preparation delay, which the time label shows as 00:00:03.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaMetadataRetriever.addMetadata(take.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Registered before the activity is built, so players made during setup are collected too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Errors RxJava cannot deliver land in errors instead of the default handling; the first
        // test asserts none arrived.
        RxJavaPlugins.setErrorHandler(errors::add);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(EffectActivity.class,
                new Intent(context, EffectActivity.class).putExtra("path", take.getPath())).setup().get();
    }

    @After
    public void resetRx() {
        // Restores RxJava's default global handlers, so the collecting handler does not outlive
        // the test.
        RxJavaPlugins.reset();
    }

    /**
     * Runs up to 1000 rounds of 10 ms, about 10 s. Each round sleeps so asynchronous work can
     * progress, then runs what that work posted to the main looper. The final assert fails if the
     * condition is still false.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecordEntity savedRecord() throws Exception {
        // The record is read only once the activity is finishing, the point these tests treat as
        // the end of saving.
        waitFor(activity::isFinishing);
        List<RecordEntity> records = DatabaseManager.getInstance(context).getRecordDao().getAll();
        // Exactly one record: a save refused earlier in the same test must not have added one.
        assertEquals(1, records.size());
        RecordEntity record = records.get(0);
        assertEquals("audio", record.getType());
        // The file on disk is named after the record's name plus .wav, and its bytes must equal
        // the take's.
        assertEquals(new File(record.getPath()).getName(), record.getName() + ".wav");
        assertArrayEquals(audio, Files.readAllBytes(new File(record.getPath()).toPath()));
        return record;
    }

    @Test
    public void nothingChangedIsRefused_presetPlaysAndStops_pitchThenSave() throws Exception {
        assertEquals("00:00:03", text(R.id.tv_time));
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // The grid holds six presets; the child at position 2 is the one tapped below.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("大叔", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());

        click(R.id.ic_down);
        // Saving with no preset, pitch or speed change is refused with a toast and writes no
        // record.
        assertEquals("当前没有应用任何效果", ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(context).getRecordDao().getAll().isEmpty());

        grid.getChildAt(2).performClick();
        // Tapping a preset starts a preview, which is the first player made.
        waitFor(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(R.drawable.ic_effect_uncle,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_se_icon)).getDrawable()).getCreatedFromResId());

        SeekBar pitch = activity.findViewById(R.id.seekbar1);
        assertEquals("音调: 1.0", text(R.id.tv_pitch));
        // One right-arrow key press steps the pitch bar once, moving the label from 1.0 to 1.1.
        pitch.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("音调: 1.1", text(R.id.tv_pitch));
        // The pitch change starts a second player, and the first must then reach END, being
        // released.
        waitFor(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.STARTED);
        waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.END);

        // A dialog is showing during the preview; tapping play stops it, closes the dialog,
        // releases the second player and restores the play icon.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.iv_play);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> players.get(1).getState() == ShadowMediaPlayer.State.END);
        assertEquals(R.mipmap.aa_lz_ic7,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId());

        click(R.id.ic_down);
        savedRecord();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // errors stays empty, so stopping the preview passed nothing to RxJava's global handler.
        assertTrue("a stopped play must end quietly", errors.isEmpty());
    }

    @Test
    public void speedThenShareSavesAndSharesTheFile() throws Exception {
        ((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(150);
        assertEquals("速度: 2.0", text(R.id.tv_speed));
        // Share first saves, as savedRecord checks, then starts a chooser that wraps a send
        // intent.
        click(R.id.iv_share);
        RecordEntity record = savedRecord();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri under the app's FileProvider authority, and its path ends
        // with the saved file's name.
        assertEquals("com.bsxyyb.sygx.fileProvider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + record.getName() + ".wav"));
    }
}
