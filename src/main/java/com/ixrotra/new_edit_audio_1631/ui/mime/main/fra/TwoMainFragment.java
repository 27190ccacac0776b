/*
 * Hosts AudioChangeFragment and TextChangeFragment in a ViewPager2 linked to a TabLayout, and each
 * page gets its tab title as its "name" argument. initTabs creates the adapter only when the pager
 * has none, swaps in the pages and rebuilds the TabLayoutMediator with item_text_tab views. It
 * also adds a listener that enlarges and darkens the selected title. initView then loads a banner
 * into binding.container, and each resume requests the MAIN_TWO ad.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ixrotra.new_edit_audio_1631.databinding.FraMain02Binding;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * These lists run in parallel: the title at index i belongs to the page at index i, and the
     * mediator reads titles by pager position.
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
            // With two pages, a limit of 2 keeps both pages built while the user switches tabs.
            binding.viewPager2.setOffscreenPageLimit(2);
            binding.viewPager2.setAdapter(v2Adapter);
        }

        v2Adapter.clearAllFragment();

        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList();

        mTitle.add("音频变声");
        mTitle.add("文字变声");

        // Each page gets the title at its own index, so the page order must match the order in
        // which the titles are added.
        mFragmentList.add(AudioChangeFragment.newInstance(mTitle.get(0)));
        mFragmentList.add(TextChangeFragment.newInstance(mTitle.get(1)));

        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }


        if (mMediator != null) {
            // The old mediator is detached before a replacement is made, so that only one mediator
            // drives the TabLayout.
            mMediator.detach();
        }


        // The indicator is hidden; the listener shows selection only through the title's size and
        // colour.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);


        // For each position the callback inflates item_text_tab with a null parent, so the root
        // layout params are dropped, then sets tv_title from mTitle.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                (tab, position) -> {
                    // 动态设置 tab 的 title
                    String title = mTitle.get(position);

                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    @SuppressLint("InflateParams")
                    View view = inflater.inflate(R.layout.item_text_tab, null); // 加载自定义 Tab 布局
                    TextView textView = view.findViewById(R.id.tv_title); // 获取自定义 Tab 布局中的 TextView
                    textView.setText(title);

                    tab.setCustomView(view);
                });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab != null) {
                    if (tab != null && tab.getCustomView() != null) {
                        View customView = tab.getCustomView();
                        // setTextSize with a bare float uses scaled pixels, so a selected title is
                        // 20 sp and an unselected one is 16 sp; tabs without a custom view are
                        // skipped.
                        TextView textView = customView.findViewById(R.id.tv_title);
                        // 选中状态加大字体
                        textView.setTextSize(20);
                        textView.setTextColor(Color.parseColor("#FF333333"));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab != null && tab.getCustomView() != null) {
                        View customView = tab.getCustomView();
                        TextView textView = customView.findViewById(R.id.tv_title);
                        textView.setTextSize(16);
                        textView.setTextColor(Color.parseColor("#FF777777"));

                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // attach creates the tabs from the adapter's current item count, so it must run after the
        // pages are added; notifyDataSetChanged then refreshes the pager.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public void initView() {
        // 初始化 TabLayout 和 ViewPager2

        initTabs();
        // Runs after initTabs and loads the banner into this layout's container view.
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
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume under MAIN_TWO, the page type this screen uses with
        // CoreManager.
        CoreManager.getInstance().showAdForPage(getActivity(), PageType.MAIN_TWO);
    }
}
