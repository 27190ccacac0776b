/*
 * Opens the "mine" page of MainActivity and checks its recommendation switch and each row's target
 * screen. The intent from each row click is turned into a real activity: the test loads the class
 * it names and builds it with that intent. The title and extras read afterwards are therefore the
 * ones that screen sets up from the intent.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.common.App;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recommendation switch and the screens the "mine" page opens. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void switchIsStoredAndEachRowOpensItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "f3" is the tag of the pager page at position 3, the one rb_my selects.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f3").requireView();

        CompoundButton recommend = page.findViewById(R.id.st_gxh);
        assertTrue(recommend.isChecked());
        recommend.performClick();
        // The switch starts on, and one click turns notifications off in CoreManager.
        assertFalse(CoreManager.getInstance().isNotificationEnabled(activity));

        // rows and titles pair by index; each opened screen's title label must show the title at
        // the same index.
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi,
                R.id.ll_personal_information_list, R.id.ll_personal_information_list_share};
        String[] titles = {"意见反馈", "关于我们", "用户协议", "隐私政策", "个人信息收集清单", "与第三方共享信息清单"};
        Activity[] opened = new Activity[rows.length];
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The class name comes from the started intent, so a name that does not resolve fails
            // here with ClassNotFoundException.
            opened[i] = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()),
                    next).setup().get();
            assertEquals(titles[i], ((TextView) opened[i].findViewById(R.id.tv_title)).getText().toString());
        }
        // The agreement and privacy rows, at indexes 2 and 3, carry App's URLs under their own
        // keys.
        assertEquals(App.termsUrl, opened[2].getIntent().getStringExtra("app_terms"));
        assertEquals(App.privacyUrl, opened[3].getIntent().getStringExtra("app_privacy"));

        RecyclerView info = opened[4].findViewById(R.id.recycler);
        // The personal-information list at index 4 shows exactly two rows, checked by their first
        // text field.
        assertEquals(2, info.getChildCount());
        assertEquals("111111", ((TextView) info.getChildAt(0).findViewById(R.id.tv_p_01)).getText().toString());
        assertEquals("22222", ((TextView) info.getChildAt(1).findViewById(R.id.tv_p_01)).getText().toString());
    }
}
