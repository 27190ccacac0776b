/*
 * Walks the text tab: the counter of typed characters out of 60, the refusal of empty and
 * over-long input, and the hand-over of valid text to Text2AudioActivity in the "text" extra.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.ixrotra.new_edit_audio_1631.ui.mime.text.Text2AudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The text tab's counter, its two refusals and the hand-over to Text2AudioActivity. */
@RunWith(RobolectricTestRunner.class)
public class TextChangeFragmentTest {

    @Test
    public void countsRefusesEmptyAndOverlongThenOpensTextToSpeech() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The outer "f1" is the main pager's position 1; its child manager has its own "f1", the
        // inner tab at position 1 that holds the text input.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f1")
                .getChildFragmentManager().findFragmentByTag("f1").requireView();
        EditText input = page.findViewById(R.id.et_context);
        TextView size = page.findViewById(R.id.tv_size);
        View start = page.findViewById(R.id.iv_text_start);

        // Tapping start with nothing typed only shows a toast.
        start.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        // Fills 61 '\0' chars and replaces each, giving 61 characters, one over the limit. The
        // counter shows 61/60, and start is refused without opening a screen.
        input.setText(new String(new char[61]).replace('\0', '字'));
        assertEquals("61/60", size.getText().toString());
        start.performClick();
        assertEquals("文字长度不能超过60", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Four characters give 4/60, within the limit, so start opens the next screen with the
        // text unchanged.
        input.setText("你好世界");
        assertEquals("4/60", size.getText().toString());
        start.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Text2AudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("你好世界", next.getStringExtra("text"));
    }
}
