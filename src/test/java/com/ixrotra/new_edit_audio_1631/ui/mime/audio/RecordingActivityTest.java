/*
 * Exercises the recorder screen as it is reached from the main screen's audio tab: start, pause,
 * resume, save into the effects screen, and delete with confirmation. openFromAudioTab follows the
 * real path through MainActivity to capture the launch intent. It then grants the recording and
 * storage permissions and builds RecordingActivity from that intent. click and confirm idle the
 * main looper after each tap so the activity's handlers have run. Recorder state is read through
 * AudioRecorder.getInstance().
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.ui.mime.effect.EffectActivity;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.ixrotra.new_edit_audio_1631.utils.AudioRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The recorder, opened from the audio tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RecordingActivityTest {
    /**
     * The tests read the recording and paused flags of this instance after each tap to see what
     * the activity did.
     */
    private final AudioRecorder recorder = AudioRecorder.getInstance();
    private ActivityController<RecordingActivity> controller;

    private RecordingActivity openFromAudioTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_two)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_audio_start).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordingActivity.class.getName(), next.getComponent().getClassName());
        // Permissions are granted before the activity is built, so its setup finds them already
        // held.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The controller is kept so tearDown can destroy the activity each test opened.
        controller = Robolectric.buildActivity(RecordingActivity.class, next).setup();
        return controller.get();
    }

    private void click(RecordingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        // Confirms through the positive button of the latest alert dialog, so it is only
        // meaningful right after the tap that opened that dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String state(RecordingActivity activity) {
        // Joins the status label and the timer with a space, so one comparison checks both.
        return ((TextView) activity.findViewById(R.id.txt_name)).getText() + " "
                + ((TextView) activity.findViewById(R.id.tv_time)).getText();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void recordPauseResumeThenSaveOpensEffects() {
        RecordingActivity activity = openFromAudioTab();
        click(activity, R.id.iv_play);
        assertTrue(recorder.isRecording());
        // The timer counts whole seconds: 1500 ms of looper time shows as 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("正在录音中… 00:01", state(activity));

        // A second tap on the same button pauses, and a third resumes.
        click(activity, R.id.iv_play);
        assertTrue(recorder.isPaused());
        assertEquals("录音已暂停", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        click(activity, R.id.iv_play);
        assertTrue(recorder.isRecording());

        click(activity, R.id.iv_title_right);
        // Saving asks first; only after the positive button does recording stop and the effects
        // screen open with the take's path in the path extra.
        confirm();
        assertFalse(recorder.isRecording() || recorder.isPaused());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EffectActivity.class.getName(), next.getComponent().getClassName());
        File take = new File(next.getStringExtra("path"));
        // The saved take must exist as a file whose name has the Record- prefix and the .m4a
        // suffix.
        assertTrue(take.isFile() && take.getName().startsWith("Record-") && take.getName().endsWith(".m4a"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAfterConfirmDiscardsTheTake_thenSaveAsksToRecordFirst() {
        RecordingActivity activity = openFromAudioTab();
        click(activity, R.id.iv_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        click(activity, R.id.btn_record_delete);
        confirm();
        assertFalse(recorder.isRecording() || recorder.isPaused());
        // After a confirmed delete, the status and timer return to their initial text and 00:00,
        // and the delete button is hidden again.
        assertEquals("未开始 00:00", state(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_record_delete).getVisibility());

        click(activity, R.id.iv_title_right);
        // With no take left, saving is refused with a toast and no screen is started.
        assertEquals("请先录音再进行保存", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
