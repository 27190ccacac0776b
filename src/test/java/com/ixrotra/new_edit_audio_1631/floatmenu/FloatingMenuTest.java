/*
 * Exercises the floating menu end to end. setUp opens MainActivity, waits for the voice-pack list,
 * turns the menu switch on and keeps the menu's float view. The tests then hold the record button,
 * answer the permission prompts and click through play, effects, save, voice packs, saved takes,
 * the ball and the switch. Every MediaPlayer the app creates is captured by a shadow create
 * listener, so playing() can tell which source is really playing. Time passes only through idle on
 * the main looper, and tearDown dismisses both float windows by tag.
 */
package com.ixrotra.new_edit_audio_1631.floatmenu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.lzf.easyfloat.EasyFloat;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.floating.ball.window.manager.FloatBallWindow;

/**
 * The floating menu, switched on from the home page of MainActivity. The home page times a
 * take with System.currentTimeMillis(), which follows Robolectric's clock once its package is
 * instrumented.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ixrotra.new_edit_audio_1631.ui.mime.main.fra")
public class FloatingMenuTest {
    private static final String MENU = "MENU_FLOAT_WINDOW";
    /**
     * Shadows of every MediaPlayer created during the test, filled by the create listener set in
     * setUp.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SwitchCompat menuSwitch;
    private View menu;

    @Before
    public void setUp() throws InterruptedException {
        // With the overlay granted, the switch shows the menu directly instead of sending the user
        // to settings.
        ShadowSettings.setCanDrawOverlays(true);
        // Every source reports 3000 ms of audio and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        RecyclerView packs = activity.findViewById(R.id.rv_voice);
        // The list may fill only after several looper turns; waitFor polls until it has rows.
        waitFor(() -> packs.getAdapter().getItemCount() > 0);
        menuSwitch = activity.findViewById(R.id.switch_suspended_windows);
        menuSwitch.performClick();
        // Runs what the click posted, so the menu view exists when it is looked up.
        idle(0);
        menu = EasyFloat.getFloatView(MENU);
    }

    @After
    public void tearDown() {
        EasyFloat.dismiss(MENU);
        EasyFloat.dismiss(FloatBallWindow.TAG);
    }

    @Test
    public void recordPlayEffectSaveThenPacksCreationsBallAndSwitchOff() throws InterruptedException {
        // Permissions are not granted yet, so this hold closes the menu and unchecks the switch
        // instead of recording.
        hold(1500);
        assertFalse(FloatingMenuWindow.isShowing() || menuSwitch.isChecked());
        // After the grant the menu comes back and asks for a second press, which the toast and the
        // next assertion check.
        answerTheRequest(true);
        assertEquals("权限已获取，请再次点击录音", ShadowToast.getTextOfLatestToast());
        assertTrue(FloatingMenuWindow.isShowing() && menuSwitch.isChecked() && shown(R.id.iv_audio));
        hold(1500);
        // The take is named in tv_record_name and saved in the record folder under VtbFileUtil's
        // base path.
        File take = new File(VtbFileUtil.getBaseFilePath(activity, "dearxy") + "/record", text(R.id.tv_record_name));
        assertTrue(take.isFile() && shown(R.id.iv_play) && !shown(R.id.iv_audio));
        click(R.id.iv_play);
        assertTrue(playing(take.getPath()));

        click(R.id.btn_choose_effect);
        click(R.id.iv_02);
        assertTrue(shown(R.id.btn_choose_effect));
        click(R.id.iv_02);
        // After a second back click, pausing and resuming the activity must leave the menu at the
        // record button with the list and back button hidden.
        controller.pause().resume();
        assertTrue(shown(R.id.iv_audio) && !shown(R.id.rv_list) && !shown(R.id.iv_02));
        hold(1500);
        click(R.id.btn_choose_effect);
        clickRow(2);
        // One idle does not finish applying the effect, so the test polls for the success toast.
        waitFor(() -> "音效应用成功".equals(ShadowToast.getTextOfLatestToast()));
        // The effect copy keeps the take's name and sits in effect_temp beside the record folder.
        File effect = new File(take.getParentFile().getParent() + "/effect_temp", text(R.id.tv_record_name));
        assertTrue(effect.isFile() && shown(R.id.btn_save));

        click(R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<RecordEntity> records = DatabaseManager.getInstance(activity).getRecordDao().getAll();
        assertEquals(1, records.size());
        assertEquals("audio", records.get(0).getType());
        // Saving stores one audio row whose file exists, deletes the temp copy and returns to the
        // record button.
        assertTrue(new File(records.get(0).getPath()).isFile() && !effect.exists() && shown(R.id.iv_audio));

        // The voice-pack list goes two levels deep, packs and then one pack's clips, and each back
        // click climbs one level.
        click(R.id.iv_voice_pack);
        assertEquals("搞笑配音", rowTitle(0));
        clickRow(0);
        assertEquals("哈哈哈笑声", rowTitle(0));
        clickRow(0);
        assertTrue(playing("http://resource.app-service.example/voice/funny/1.wav"));
        click(R.id.iv_02);
        assertEquals("搞笑配音", rowTitle(0));
        click(R.id.iv_02);
        assertTrue(shown(R.id.iv_audio) && !shown(R.id.rv_list) && !shown(R.id.iv_02));

        // Saved takes are listed by their database name and play from their stored path.
        click(R.id.iv_my_voice_change);
        assertEquals(records.get(0).getName(), rowTitle(0));
        clickRow(0);
        assertTrue(playing(records.get(0).getPath()));
        click(R.id.iv_02);
        assertTrue(shown(R.id.iv_audio));

        // iv_01 swaps the menu for the ball; the ball's centre brings the menu back and removes
        // the ball.
        click(R.id.iv_01);
        View ball = EasyFloat.getFloatView(FloatBallWindow.TAG);
        assertFalse(FloatingMenuWindow.isShowing());
        ball.findViewById(R.id.iv_center).performClick();
        assertTrue(FloatingMenuWindow.isShowing() && EasyFloat.getFloatView(FloatBallWindow.TAG) == null);
        click(R.id.iv_01);
        menuSwitch.performClick();
        assertFalse(FloatingMenuWindow.isShowing());
        assertNull(EasyFloat.getFloatView(FloatBallWindow.TAG));
    }

    @Test
    public void aTakeUnderOneSecondIsRefused_aPlayAfterAPackClipOrAPausedTakePlaysTheNewTake() {
        // The first hold only triggers the permission request; the second, at 500 ms, is under a
        // second and is refused without a file.
        hold(500);
        answerTheRequest(true);
        hold(500);
        assertEquals("录音时间太短！", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.iv_audio) && !shown(R.id.iv_play));
        File records = new File(VtbFileUtil.getBaseFilePath(activity, "dearxy") + "/record");
        assertEquals(0, records.listFiles().length);

        click(R.id.iv_voice_pack);
        clickRow(0);
        clickRow(0);
        click(R.id.iv_02);
        click(R.id.iv_02);
        // After a voice-pack clip played, play must pick the new take, not the clip.
        hold(1500);
        click(R.id.iv_play);
        assertTrue(playing(new File(records, text(R.id.tv_record_name)).getPath()));
        // After a second play click and a back click, a fresh 1.5 s take must again be what play
        // starts.
        click(R.id.iv_play);
        click(R.id.iv_02);
        hold(1500);
        click(R.id.iv_play);
        assertTrue(playing(new File(records, text(R.id.tv_record_name)).getPath()));
    }

    @Test
    public void theSwitchAsksForTheOverlay_aRefusedRequestLeavesTheMenuOff() throws InterruptedException {
        // Turn the menu off first, so the next click asks again with the overlay refused.
        menuSwitch.performClick();
        ShadowSettings.setCanDrawOverlays(false);
        menuSwitch.performClick();
        idle(0);
        assertFalse(FloatingMenuWindow.isShowing());
        confirm();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(FloatingMenuWindow.isShowing());
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is CANCELED, yet the menu opens because the overlay is now allowed, so
        // the menu follows the permission itself, not the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle(0);
        assertTrue(FloatingMenuWindow.isShowing());

        hold(1500);
        // Refusing the record permissions closes the menu and unchecks the switch.
        answerTheRequest(false);
        assertEquals("需要权限才能录音", ShadowToast.getTextOfLatestToast());
        assertFalse(FloatingMenuWindow.isShowing() || menuSwitch.isChecked());
    }

    /** Confirms the popup and answers the system request, which names every permission the home page checks. */
    private void answerTheRequest(boolean allow) {
        confirm();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED, so the allow branch needs
        // only the shadow grant that later checks read.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(0);
    }

    private void hold(long millis) {
        View record = menu.findViewById(R.id.iv_audio);
        // Down and up share this down time; the up comes after the looper clock moved by millis,
        // which sets the take's length.
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(millis);
        record.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle(0);
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private boolean playing(String path) {
        for (ShadowMediaPlayer player : players) {
            // Compares through DataSource so a path matches the form the shadow stored;
            // isReallyPlaying checks the shadow's own state.
            if (DataSource.toDataSource(path).equals(player.getDataSource()) && player.isReallyPlaying()) {
                return true;
            }
        }
        return false;
    }

    private void click(int id) {
        menu.findViewById(id).performClick();
        idle(0);
    }

    private void clickRow(int position) {
        // Idling first lets the RecyclerView lay out its rows; an unlaid position gives a null
        // holder.
        idle(0);
        ((RecyclerView) menu.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    private String rowTitle(int position) {
        idle(0);
        RecyclerView list = menu.findViewById(R.id.rv_list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_title)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return menu.findViewById(id).isShown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 tries of 10 ms real sleep, about 10 s, then the final assertion fails the
        // test on timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due by then; 0
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
