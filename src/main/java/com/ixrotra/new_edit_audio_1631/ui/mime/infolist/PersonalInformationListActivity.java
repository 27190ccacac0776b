/*
 * Shows a titled, vertically scrolling list of personal-information entries. initView builds the
 * entries in memory and hands them to a PersonalInformationAdapter, which renders each one with
 * the item_base_personal_information_list row layout. The activity has no click handling or events
 * of its own.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityUserPersonalInformationListBinding;
import com.ixrotra.new_edit_audio_1631.entitys.PersonalInformationEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {
    /**
     * Each entity is built from four strings; the adapter is created over this same list in
     * initView.
     */
    private List<PersonalInformationEntity> listAda;
    private PersonalInformationAdapter adapter;

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        initToolBar("个人信息收集清单");
        listAda = new ArrayList<>();
        listAda.add(new PersonalInformationEntity("111111", "111111", "111111", "111111111111111111111111111111111111111111111111111111"));
        listAda.add(new PersonalInformationEntity("22222", "22222", "2222", "2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222"));
        // The adapter receives listAda holding two entries, so two rows appear.
        adapter = new PersonalInformationAdapter(mContext, listAda, R.layout.item_base_personal_information_list);
        // Uses a vertical, non-reversed layout, so rows stack top to bottom in the order they were
        // added.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding.recycler, so this layout must be set before that view is used.
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void bindEvent() {

    }
}
