/*
 * Builds the personal settings page. initView loads a switch from CoreManager's notification flag
 * and writes each later toggle back. onClickCallback maps each row id to a screen: feedback,
 * about, the agreement or privacy text, the two personal-information lists, or the permission
 * page. Each resume asks CoreManager to show the ad for PageType.MINE. The privacy-settings row is
 * set to GONE at setup, so its click branch runs only if that row is shown again.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.bsxyyb.sygx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.new_edit_audio_1631.common.App;
import com.ixrotra.new_edit_audio_1631.databinding.FraMainMyBinding;
import com.ixrotra.new_edit_audio_1631.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_edit_audio_1631.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void initView() {
        // The switch state is set before the listener is attached, so loading the stored value
        // does not call setNotificationEnabled.
        boolean isEnabled = CoreManager.getInstance().isNotificationEnabled(getActivity());
        binding.stGxh.setChecked(isEnabled);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state straight back, so the switch and the stored
                // flag stay the same.
                CoreManager.getInstance().setNotificationEnabled(getActivity(), isChecked);
            }
        });
        //隐私设置
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The agreement and privacy rows open the same activity. The "type" extra, an enum
            // constant's name, selects which text it shows, and each branch sends its own URL from
            // App under its own key.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "变声秀");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        }else if(id == R.id.ll_mine_yinsi){
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "变声秀");
            // Only the privacy branch also passes App.channel as "channelType"; the agreement
            // branch sends app_terms and no channel.
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        }else if (id == R.id.ll_personal_information_list) {
            skipAct(PersonalInformationListActivity.class);
        } else if (id == R.id.ll_personal_information_list_share) {
            skipAct(PersonalInformationListShareActivity.class);
        }else if(id == R.id.ll_yinsi_setting){
            // Hands the current activity to JumpPermissionManagement, which opens the permission
            // page.
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, so returning from any screen opened
        // above requests the ad again.
        CoreManager.getInstance().showAdForPage(getActivity(), PageType.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
