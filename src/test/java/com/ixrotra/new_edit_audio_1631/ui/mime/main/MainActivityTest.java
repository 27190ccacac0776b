/*
 * Checks that the main screen's bottom radio buttons select pages of its ViewPager2. It also
 * checks that the tabbed pages rebuild their inner tabs when their view is made again. Fragments
 * are looked up by the "f" plus position tags FragmentStateAdapter gives the fragments it adds, so
 * each lookup finds the page at one position.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bsxyyb.sygx.R;
import com.google.android.material.tabs.TabLayout;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachRadioButtonShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Buttons and expected positions pair by index; ending on rb_one proves the pager can go
        // back to position 0.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        Class<?>[] fragments = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class,
                OneMainFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) activity.findViewById(buttons[i])).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f" + pages[i]);
            // The page must be of the expected fragment class and resumed, not merely created.
            assertTrue(fragments[i].isInstance(shown) && shown.isResumed());
        }
    }

    @Test
    public void aTabbedPageWhoseViewIsMadeAgainGetsItsTabsAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        // Positions 1 and 2 are the pages that hold inner tabs.
        for (String tag : new String[]{"f1", "f2"}) {
            Fragment page = manager.findFragmentByTag(tag);
            // Detaching then attaching destroys and recreates the fragment's view while keeping
            // the same instance, so the inner pager and tab layout found next are new views.
            manager.beginTransaction().detach(page).commitNow();
            manager.beginTransaction().attach(page).commitNow();
            ViewPager2 tabs = page.requireView().findViewById(R.id.view_pager2);
            // The new views must again have two pages and two tabs.
            assertEquals(2, tabs.getAdapter().getItemCount());
            assertEquals(2, ((TabLayout) page.requireView().findViewById(R.id.tab_layout)).getTabCount());
        }
    }
}
