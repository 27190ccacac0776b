/*
 * Pairs a TabLayout with a ViewPager2 holding two RecordFragment pages, one for type "audio" and
 * one for "text". initTabs creates the adapter only when the pager has none, then replaces the
 * pages and rebuilds the TabLayoutMediator with custom tab views. It also attaches a listener that
 * styles selected and unselected tabs. initView runs initTabs and then loads a banner into
 * binding.container, and each resume requests the MAIN_THREE ad.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bsxyyb.sygx.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.new_edit_audio_1631.databinding.FraMain03Binding;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * These lists run in parallel: mTitle at index i labels the page at index i of mFragmentList,
     * and the mediator reads titles by pager position.
     */
    List<Fragment> mFragmentList;
    List<String> mTitle;

    /**
     * ViewPager2 + fragment 结合
     */
    private void initTabs() {

        // The adapter is created once per view; later calls reuse it and only replace its pages.
        if (binding.viewPager2.getAdapter() == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With only two pages, a limit of 2 keeps both built, so switching tabs does not
            // recreate a list's view.
            binding.viewPager2.setOffscreenPageLimit(2);
            binding.viewPager2.setAdapter(v2Adapter);
        }

        v2Adapter.clearAllFragment();

        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList();

        mTitle.add("录制的语音");
        mTitle.add("文字转语音");

        mFragmentList.add(RecordFragment.newInstance("audio"));
        mFragmentList.add(RecordFragment.newInstance("text"));

        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }


        // Any earlier mediator is detached before a new one is made, so that only one mediator
        // drives the TabLayout.
        if (mMediator != null) {
            mMediator.detach();
        }


        // A zero-height indicator hides the default underline; the listener below shows selection
        // through text colour and the iv_bg image.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);


        // For each position the callback inflates item_text_tab_01, sets its tv_title from mTitle
        // and installs it as the tab's custom view. Inflating with a null parent drops the layout
        // root's params.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                (tab, position) -> {
                    // 动态设置 tab 的 title
                    String title = mTitle.get(position);

                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    @SuppressLint("InflateParams")
                    View view = inflater.inflate(R.layout.item_text_tab_01, null); // 加载自定义 Tab 布局
                    TextView textTitle = view.findViewById(R.id.tv_title);
                    textTitle.setText(title);

                    tab.setCustomView(view);
                });

        // The styling depends on the custom view set by the mediator. Selected tabs get dark text
        // and a visible iv_bg, unselected tabs get grey text and a hidden iv_bg, and tabs without
        // a custom view are left as they are.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab != null) {
                    if (tab != null && tab.getCustomView() != null) {
                        View customView = tab.getCustomView();
                        TextView textTitle = customView.findViewById(R.id.tv_title);
                        ImageView ivBg = customView.findViewById(R.id.iv_bg);
                        textTitle.setTextColor(Color.parseColor("#FF333333"));
                        ivBg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab != null && tab.getCustomView() != null) {
                        View customView = tab.getCustomView();
                        TextView textTitle = customView.findViewById(R.id.tv_title);
                        ImageView ivBg = customView.findViewById(R.id.iv_bg);
                        textTitle.setTextColor(Color.parseColor("#FF777777"));
                        ivBg.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // attach builds the tabs from the adapter's current item count, so it must come after the
        // pages are added; the pager is then told its data changed.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public void initView() {
        // 初始化 TabLayout 和 ViewPager2

        initTabs();
        // The banner is loaded after the tabs are set up, into the container view from this
        // layout.
        CoreManager.getInstance().loadBanner(getActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume with MAIN_THREE, the page type this screen reports to
        // CoreManager.
        CoreManager.getInstance().showAdForPage(getActivity(), PageType.MAIN_THREE);
    }
}
