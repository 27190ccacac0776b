/*
 * Covers the home page's voice-pack grid, a pack's screen (listing, playing, favouriting, sharing)
 * and the favourites screen. clips() parses a pack's JSON asset into MusicDbEntity items,
 * registers each audio URL with the MediaPlayer shadow and captures every MediaPlayer created into
 * players, so a test can check that the latest one is playing. row() idles the looper before
 * asking the RecyclerView for a holder, so layout has caught up. The share test routes plain HTTP
 * through a local ReplacementServer used as a proxy and clears FileProvider's cache first.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.google.gson.Gson;
import com.ixrotra.new_edit_audio_1631.common.PresetData;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.dao.MusicCollectDao;
import com.ixrotra.new_edit_audio_1631.entitys.AudioJsonEntity;
import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The voice-pack grid on the home page, a pack's screen and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class VoicePacksTest {
    /**
     * Filled by the MediaPlayer create listener in clips(); the last entry is the most recently
     * created player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /**
     * Each of up to 200 rounds advances the main looper's clock by 50 ms and sleeps 10 ms of real
     * time. That gives about ten seconds of looper time and two real seconds for background work.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not yet laid out, so the looper
     * is idled first to let pending layout run.
     */
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Registers the pack's clips with the MediaPlayer shadow and keeps each player made. */
    private List<MusicDbEntity> clips(String assetsPath) {
        // The asset is a JSON array of clips.
        MusicDbEntity[] clips = new Gson().fromJson(
                VTBStringUtils.getJson(assetsPath, RuntimeEnvironment.getApplication()), MusicDbEntity[].class);
        for (MusicDbEntity clip : clips) {
            // Each clip URL gets a 1000 ms duration and no preparation delay, so prepare completes
            // as soon as the looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAudio_url()),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Setting the listener again on each call replaces the previous one, so players keeps
        // collecting across calls.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return List.of(clips);
    }

    private static VoicePackageActivity open(AudioJsonEntity pack) {
        // The pack goes in as the serializable "voice" extra, the same extra the grid tap is
        // checked to send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoicePackageActivity.class).putExtra("voice", pack);
        return Robolectric.buildActivity(VoicePackageActivity.class, intent).setup().get();
    }

    @Test
    public void homeGridListsThePacksAndATapOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_voice);
        List<AudioJsonEntity> packs = PresetData.getAudioJsonList();
        // The grid fills asynchronously, so the item count is polled until it matches the preset
        // pack list.
        waitFor(() -> grid.getAdapter().getItemCount() == packs.size());
        Resources res = main.getResources();
        for (int i = 0; i < packs.size(); i++) {
            View row = row(grid, i);
            assertEquals(packs.get(i).getName(), text(row, R.id.tv_name));
            ImageView image = row.findViewById(R.id.ad_image);
            // Cover images load asynchronously, so each row waits until a bitmap is set.
            waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // The expected cover is the mipmap named by the last path segment of the first clip's
            // small_img. Comparing the centre pixel of that bitmap with the shown one checks that
            // the right image was loaded.
            String first = Uri.parse(clips(packs.get(i).getAssetsPath()).get(0).getSmall_img()).getLastPathSegment();
            Bitmap want = BitmapFactory.decodeResource(res, res.getIdentifier(first, "mipmap", main.getPackageName()));
            assertEquals(want.getPixel(want.getWidth() / 2, want.getHeight() / 2),
                    shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
        row(grid, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VoicePackageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(packs.get(1).getAssetsPath(), ((AudioJsonEntity) next.getSerializableExtra("voice")).getAssetsPath());
    }

    @Test
    public void packageListsPlaysAndFavourites() {
        AudioJsonEntity pack = PresetData.getAudioJsonList().get(0);
        List<MusicDbEntity> clips = clips(pack.getAssetsPath());
        VoicePackageActivity activity = open(pack);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(pack.getName(), text(root, R.id.tv_name));
        // The count line reads "共N条语音" with N as the number of clips in the pack.
        assertEquals("共" + clips.size() + "条语音", text(root, R.id.tv_count));
        assertEquals(clips.get(2).getChaper(), text(row(list, 2), R.id.tv_name));

        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row starts playback on a newly created player.
        assertTrue(players.get(players.size() - 1).isPlaying());

        MusicCollectDao dao = DatabaseManager.getInstance(activity).getMusicCollectDao();
        MusicDbEntity clip = clips.get(1);
        // The favourite icon toggles. A tap adds a row keyed by chapter and audio URL and switches
        // the icon to aa_sc_se, and a second tap deletes that row.
        row(list, 1).findViewById(R.id.iv_collect).performClick();
        assertNotNull(dao.query(clip.getChaper(), clip.getAudio_url()));
        ImageView icon = row(list, 1).findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.aa_sc_se, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row(list, 1).findViewById(R.id.iv_collect).performClick();
        assertNull(dao.query(clip.getChaper(), clip.getAudio_url()));

        TextView all = activity.findViewById(R.id.tv_collection_all);
        // Collect-all stores every clip, toasts that all are collected and flips its label. A
        // second tap empties the table and toasts the reverse.
        all.performClick();
        assertEquals(clips.size(), dao.getAll().size());
        assertEquals("已全部收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("全部取消", all.getText().toString());
        all.performClick();
        assertTrue(dao.getAll().isEmpty());
        assertEquals("已取消全部收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageShareDownloadsTheClipThenSharesTheFile() throws Exception {
        // FileProvider keeps the roots of the first app it served; each test has new data folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Uses the second pack so its clips download through the proxy below.
        AudioJsonEntity pack = PresetData.getAudioJsonList().get(1);
        clips(pack.getAssetsPath());
        HttpServer server = replacement.ReplacementServer.start(0);
        // Plain-HTTP requests go through the local server as a proxy, so the clip download is
        // answered locally.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            VoicePackageActivity activity = open(pack);
            RecyclerView list = activity.findViewById(R.id.recycler);
            row(list, 0).findViewById(R.id.iv_share).performClick();
            // Share opens a chooser whose EXTRA_INTENT carries the send intent and the file's
            // content URI.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.bsxyyb.sygx.fileProvider", uri.getAuthority());
            // The downloaded file is stored in the external "dearxy" folder under the URI's last
            // segment and begins with a RIFF header.
            File saved = new File(activity.getExternalFilesDir("dearxy"), uri.getLastPathSegment());
            assertEquals("RIFF", new String(Files.readAllBytes(saved.toPath()), 0, 4, "US-ASCII"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // A second screen is destroyed right after its share tap. About a second of sleeping
            // and idling follows, and nothing may be started afterwards, so a download that
            // finishes late is dropped.
            ActivityController<VoicePackageActivity> left = Robolectric.buildActivity(VoicePackageActivity.class,
                    new Intent(activity, VoicePackageActivity.class).putExtra("voice", pack)).setup();
            row(left.get().findViewById(R.id.recycler), 0).findViewById(R.id.iv_share).performClick();
            left.destroy();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(shadowOf(left.get()).getNextStartedActivity());

            // With the server stopped, the download fails with a toast starting "下载失败", the
            // loading dialog closes, and no share starts.
            server.stop(0);
            row(list, 0).findViewById(R.id.iv_share).performClick();
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载失败"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Runs even if an assertion fails, so later tests get neither a live server nor the
            // proxy properties.
            server.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void favouritesFromTheHomePageListPlayShareAndRemove() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The favourites entry on the home page starts CollectionActivity, and that same intent is
        // used to build it below.
        main.findViewById(R.id.cl_collection).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());

        List<MusicDbEntity> clips = clips(PresetData.getAudioJsonList().get(2).getAssetsPath());
        MusicCollectDao dao = DatabaseManager.getInstance(main).getMusicCollectDao();
        // Creation times 1000 and 1001 make the second clip the newest, which is why it is
        // expected in row 0.
        for (int i = 0; i < 2; i++) {
            MusicCollectEntity favourite = new MusicCollectEntity();
            favourite.setChaper(clips.get(i).getChaper());
            favourite.setAudio_url(clips.get(i).getAudio_url());
            favourite.setCreateTime(1000 + i);
            dao.insert(favourite);
        }
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        View empty = activity.findViewById(R.id.empty_view);
        assertEquals(clips.get(1).getChaper(), text(row(list, 0), R.id.tv_name));
        assertEquals(clips.get(0).getChaper(), text(row(list, 1), R.id.tv_name));

        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.get(players.size() - 1).isPlaying());

        // Sharing from favourites sends the clip's audio URL as EXTRA_TEXT, not a downloaded file.
        row(list, 0).findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(clips.get(1).getAudio_url(), send.getStringExtra(Intent.EXTRA_TEXT));

        // Removing a favourite drops its row at once. While one remains the empty view stays
        // hidden, and after the last one is removed the empty view shows and the list is hidden.
        row(list, 0).findViewById(R.id.iv_collect).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(clips.get(0).getChaper(), text(row(list, 0), R.id.tv_name));
        assertEquals(View.GONE, empty.getVisibility());
        row(list, 0).findViewById(R.id.iv_collect).performClick();
        assertTrue(dao.getAll().isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
