/*
 * Robolectric test that seeds the record table with two audio records and one text record, opens
 * the third bottom tab of the main activity, and reads the two record pages found in that tab's
 * child fragment manager. It checks that each page shows only its type, newest first, that editing
 * a row through the file-name dialog renames it in the database and then in the list, and that
 * tapping a text record starts the player screen with that record's path. Page contents load
 * asynchronously, so checks on the lists go through waitFor, which keeps idling the main looper.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.dao.RecordDao;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.ixrotra.new_edit_audio_1631.ui.mime.audio.AudioShowActivity;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The two record pages of "my works", rename and open. */
@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    /**
     * Builds an unsaved record whose path is always /sdcard/<name>.wav; the last assertion depends
     * on this pattern.
     */
    private static RecordEntity record(String name, String type, long time) {
        RecordEntity r = new RecordEntity();
        r.setName(name);
        r.setPath("/sdcard/" + name + ".wav");
        r.setType(type);
        r.setCreateTime(time);
        return r;
    }

    /**
     * Reads only the child views currently attached to the RecyclerView, so the result is what has
     * been laid out, not what the adapter holds.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds, and idles the main looper each
     * round so results posted from background threads are delivered; the final assert turns a
     * timeout into a failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsByTypeNewestFirstRenamesAndOpensPlayer() throws Exception {
        RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
        // Creation times 1, 3 and 2 make "new" (2) come before "old" (1) on the audio page when it
        // is sorted newest first.
        dao.insert(record("old", "audio", 1), record("said", "text", 3), record("new", "audio", 2));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab fragment is looked up by tag "f2" in the activity's manager, and its two pages
        // by "f0" (audio) and "f1" (text) in its child manager.
        FragmentManager pages = activity.getSupportFragmentManager().findFragmentByTag("f2").getChildFragmentManager();
        RecyclerView audio = pages.findFragmentByTag("f0").requireView().findViewById(R.id.recycler);
        RecyclerView text = pages.findFragmentByTag("f1").requireView().findViewById(R.id.recycler);
        waitFor(() -> names(audio).equals(List.of("new", "old")) && names(text).equals(List.of("said")));

        // Row 1 is "old", the second audio row after the newest-first ordering.
        audio.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_filename);
        assertEquals("old", name.getText().toString());
        name.setText("renamed");
        dialog.findViewById(R.id.tv_yes).performClick();
        // The database changes before the list does, and index 1 here is expected to be the same
        // record as list row 1.
        assertEquals("renamed", dao.findByType("audio").get(1).getName());
        // The list refreshes asynchronously after the rename, so it is polled.
        waitFor(() -> names(audio).equals(List.of("new", "renamed")));

        text.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), next.getComponent().getClassName());
        // The path comes from the record helper's /sdcard/<name>.wav pattern.
        assertEquals("/sdcard/said.wav", next.getStringExtra("path"));
    }
}
