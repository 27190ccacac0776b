/*
 * Exercises the text-to-speech screen against a local HTTP server from ReplacementServer, with the
 * "vtb.api.baseUrl" system property pointing the API at it. setUp starts the server on a free
 * port, grants storage permissions and makes the MediaPlayer shadow log every source it is given.
 * tearDown undoes both. open() starts the screen with a text and waits until the key preference is
 * filled and the loading dialog has closed. The tests follow preview then save, check refusals for
 * empty text, an unwritable cache and a key the server rejects, and check that the presenter only
 * hides loading when the key query or the token request fails.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.entitys.BaiDuKeyEntity;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import replacement.ReplacementServer;

/** Text to speech against the server replacement, and the presenter's failure paths. */
@RunWith(RobolectricTestRunner.class)
public class Text2AudioActivityTest {
    /**
     * Preference that holds the stored key; a non-empty value means the key query has finished,
     * and setting it to an unknown value makes the token request fail.
     */
    private static final String KEY = "vtb_baidu_type_audio_identify_short_key";
    private HttpServer server;
    private final List<String> played = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back for the base URL.
        server = ReplacementServer.start(0);
        System.setProperty("vtb.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each data source handed to a player is logged in played and given a 1000 ms duration
        // with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source.toString());
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not point at the server stopped on the next line.
        System.clearProperty("vtb.api.baseUrl");
        server.stop(0);
    }

    /**
     * Up to 500 rounds of a 20 ms sleep plus a main-looper idle, about ten seconds, before the
     * final assert fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen with the text and waits until the keys and the token have come. */
    private Text2AudioActivity open(String text) throws InterruptedException {
        Text2AudioActivity activity = Robolectric.buildActivity(Text2AudioActivity.class,
                new Intent(app, Text2AudioActivity.class).putExtra("text", text)).setup().get();
        waitFor(() -> !SharedPreferencesUtil.getString(app, KEY, "").isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Clicks the second row (index 1) of the voice list, which asks for a preview in that voice.
     */
    private static void tapVoice(Text2AudioActivity activity) {
        RecyclerView voices = activity.findViewById(R.id.recycler);
        voices.getChildAt(1).performClick();
    }

    @Test
    public void voiceTapPreviewsThenSaveStoresTextRecord() throws Exception {
        Text2AudioActivity activity = open("你好");
        View save = activity.findViewById(R.id.ic_down);
        // Save starts disabled because no preview exists yet. performClick still runs the handler,
        // which refuses with a toast asking the user to pick a voice first.
        assertFalse(save.isEnabled());
        save.performClick();
        assertEquals("请先选择一个音效试听", ShadowToast.getTextOfLatestToast());

        tapVoice(activity);
        waitFor(save::isEnabled);
        // The preview is written to the cache directory with the temp_text2audio_ prefix, and
        // exactly one such file is expected.
        File[] previews = app.getCacheDir().listFiles((dir, name) -> name.startsWith("temp_text2audio_"));
        assertEquals(1, previews.length);
        byte[] wav = Files.readAllBytes(previews[0].toPath());
        // A WAV file has "RIFF" at offset 0 and "WAVE" at offset 8. A length over 44 bytes means
        // there is data past a canonical 44-byte header.
        assertEquals("RIFFWAVE", new String(wav, 0, 4) + new String(wav, 8, 4));
        assertTrue(wav.length > 44);
        // The player was given exactly one source, the preview file, so the preview was played
        // once.
        assertEquals(List.of(DataSource.toDataSource(previews[0].getPath()).toString()), played);

        save.performClick();
        // Save asks for confirmation, and the positive button writes the record.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<RecordEntity> texts = DatabaseManager.getInstance(app).getRecordDao().findByType("text");
        assertEquals(1, texts.size());
        File saved = new File(texts.get(0).getPath());
        // The saved file sits in the app's external "dearxy" folder and is byte-for-byte the
        // previewed WAV.
        assertEquals(app.getExternalFilesDir("dearxy"), saved.getParentFile());
        assertArrayEquals(wav, Files.readAllBytes(saved.toPath()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextUnwritablePreviewAndAVoiceWithoutATokenAreRefused() throws Exception {
        // Empty text is refused on save with a "content cannot be empty" toast.
        open("").findViewById(R.id.ic_down).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        Text2AudioActivity activity = open("你好");
        File cache = app.getCacheDir();
        // Swapping the cache directory for a plain file makes writing the preview fail, so the
        // voice tap ends in the failure toast and save stays disabled.
        assertTrue(cache.delete() && cache.createNewFile());
        tapVoice(activity);
        waitFor(() -> "文字转语音失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.ic_down).isEnabled());
        // Restores the cache directory for the rest of the test.
        assertTrue(cache.delete() && cache.mkdir());

        // Clears the earlier failure toast so the next wait cannot match it.
        ShadowToast.reset();
        SharedPreferencesUtil.putString(app, KEY, "kunknown");
        // Built directly instead of through open(), which would not wait usefully here because the
        // key preference is already set.
        Text2AudioActivity refused = Robolectric.buildActivity(Text2AudioActivity.class,
                new Intent(app, Text2AudioActivity.class).putExtra("text", "你好")).setup().get();
        tapVoice(refused);
        waitFor(() -> "文字转语音失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.findViewById(R.id.ic_down).isEnabled());
        // A refused request leaves no preview file behind.
        assertEquals(0, cache.listFiles((dir, name) -> name.startsWith("temp_text2audio_")).length);
    }

    @Test
    public void presenterKeepsNothingFromRefusedKeysOrToken() throws Exception {
        List<String> calls = new ArrayList<>();
        // Stub view that logs only the callbacks of interest, so the log shows exactly which ones
        // the presenter called.
        TextAudioView view = new TextAudioView() {
            public void showLoadingDialog() {
            }

            public void hideLoading() {
                calls.add("hide");
            }

            public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
                calls.add("keys");
            }

            public void getTokenSuccess(String token) {
                calls.add("token");
            }

            public void downloadAudioSuccess(String path, boolean isSave) {
                calls.add("audio");
            }
        };
        Text2AudioPresenter presenter = new Text2AudioPresenter(view);
        // An empty argument makes the key query fail. Only hideLoading is called, plus a toast
        // saying the account lookup failed.
        presenter.queryBaiduKeys("");
        waitFor(() -> calls.contains("hide"));
        assertEquals("百度账号信息查询失败", ShadowToast.getTextOfLatestToast());

        SharedPreferencesUtil.putString(app, KEY, "kunknown");
        presenter.fetchAccessToken(app);
        // The refused token request adds one more "hide" and no "token", so the presenter keeps
        // nothing from either failure.
        waitFor(() -> calls.size() == 2);
        assertEquals(List.of("hide", "hide"), calls);
    }
}
