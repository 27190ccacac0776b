/*
 * Hosts four fragments in a ViewPager2 and keeps it in sync with four bottom radio buttons in both
 * directions. Checking a button moves the pager to that button's index. When a page is selected,
 * the matching button is checked with its listener detached, so the two do not trigger each other
 * again. Swiping is disabled, so the buttons are the only user control, and CoreManager is
 * initialized after everything is wired.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bsxyyb.sygx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityMainBinding;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * The order must match mFragmentList and the indices in the listener: pager position n maps to
     * radiobuttons.get(n).
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    private ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onClickCallback(View v) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uncheck events are ignored, so only the button being selected moves the
                    // pager.
                    if (isChecked) {
                        // For example, checking rb_three calls setCurrentItem(2), which shows
                        // threeFra, the third fragment added in initView.
                        switch (buttonView.getId()) {
                            case R.id.rb_one: {//第一个tab
                                binding.mainPage.setCurrentItem(0);

                                break;
                            }
                            case R.id.rb_two: {//第二个tab
                                binding.mainPage.setCurrentItem(1);

                                break;
                            }

                            case R.id.rb_three: {//第三个tab
                                binding.mainPage.setCurrentItem(2);

                                break;
                            }

                            case R.id.rb_my: {//我的
                                binding.mainPage.setCurrentItem(3);

                                break;
                            }

                        }
                    }
                }
            };

    @Override
    public void bindEvent() {


    }

    @Override
    public void networkstateChange(boolean state) {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        //设置适配器
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page created alongside the current one,
        // so all four stay alive while switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Page changes then come only from setCurrentItem, and each one still fires
        // onPageSelected.
        binding.mainPage.setUserInputEnabled(false);//禁止滑动

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes radiobuttons directly, so there must be one button per
                // page; a fifth page would throw IndexOutOfBoundsException here.
                RadioButton radiobutton = radiobuttons.get(position);
                // Detaching the listener stops setChecked from calling setCurrentItem again for
                // the page that was just selected.
                radiobutton.setOnCheckedChangeListener(null);
                radiobutton.setChecked(true);
                radiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().init(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets any already-queued tasks finish but rejects new ones; the isShutdown check
        // skips the call if it has already run.
        if (databaseExecutor != null && !databaseExecutor.isShutdown()) {
            databaseExecutor.shutdown();
        }
    }

}
