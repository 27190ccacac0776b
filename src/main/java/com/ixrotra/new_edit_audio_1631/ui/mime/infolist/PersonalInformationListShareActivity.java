/*
 * Shows a screen titled as the third-party information sharing list. Its content comes entirely
 * from the activity_user_personal_information_list_share layout, with no data, clicks or events
 * wired in code.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityUserPersonalInformationListShareBinding;

public class PersonalInformationListShareActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {
    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        // Only the toolbar title is set here; nothing else is filled in.
        initToolBar("与第三方共享信息清单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void bindEvent() {

    }
}
