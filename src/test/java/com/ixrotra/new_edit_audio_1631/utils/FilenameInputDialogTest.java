/*
 * Checks that the file-name dialog shows the name without its suffix, and that confirming passes
 * the trimmed edited name to the callback once and closes the dialog. It also checks that
 * cancelling closes the dialog without calling the callback.
 */
package com.ixrotra.new_edit_audio_1631.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.widget.dialog.FilenameInputDialog;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The file-name dialog's result, as the rename of "my works" uses it. */
@RunWith(RobolectricTestRunner.class)
public class FilenameInputDialogTest {

    @Test
    public void yesHandsBackEditedNameNoCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        FilenameInputDialog.Builder builder = new FilenameInputDialog.Builder(activity);
        // The dialog is built before the name and callback are set on the builder, and the
        // assertions below expect both to apply anyway.
        FilenameInputDialog dialog = builder.build();
        builder.setNameAndSuffix("take.wav", ".wav").setCallback(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int itemType, Object data) {
                results.add(data);
            }
        });

        dialog.show();
        EditText name = dialog.findViewById(R.id.et_filename);
        // The ".wav" suffix is stripped from "take.wav" for editing.
        assertEquals("take", name.getText().toString());
        name.setText(" renamed ");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(dialog.isShowing());
        // Surrounding spaces are trimmed, and the callback's data is the bare name without the
        // suffix.
        assertEquals(List.of("renamed"), results);

        dialog.show();
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        // The cancel tap added nothing, so the list still holds only the first result.
        assertEquals(1, results.size());
    }
}
