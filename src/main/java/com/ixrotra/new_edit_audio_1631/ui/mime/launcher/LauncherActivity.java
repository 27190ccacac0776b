/*
 * Startup screen that gates launch on privacy consent and then hands off to the main screen.
 * onCreate sets the layout, creates a LauncherPresenterImpl and checks the stored consent flag. If
 * consent is missing, a PermissionsDialog asks for it; otherwise presenter.onPrivacyAccepted runs
 * right away. The toMain view callback runs a channel check, then a splash inside
 * binding.container, and finally starts MainActivity and finishes this activity.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.launcher;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.new_edit_audio_1631.common.App;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityLauncherBinding;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    private ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Consent is kept in SharedPreferences, so the dialog appears only until the user accepts
     * once.
     */
    private void permissionsCheck() {
        // 判断是否已同意隐私政策
        boolean argree = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!argree) {
            // 显示隐私政策
            showPermissionsDialog();
        } else {
            presenter.onPrivacyAccepted();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialized only after consent. The flag is saved last, so
                // if the process dies before saving, the dialog shows again on the next launch.
                VTBApplication.getInstance().initThirdSdk();
                presenter.onPrivacyAccepted();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining stores nothing, so the next launch asks again.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Passes the agreement type as an enum name along with display names and the terms
                // URL. The privacy variant below also passes the channel.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());//用户服务协议
                intent.putExtra("replayCompanyName", "Example Co.");//使用公司名称
                intent.putExtra("replayAppName", "变声秀");//应用名称
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());//隐私政策
                intent.putExtra("replayCompanyName", "Example Co.");//使用公司名称
                intent.putExtra("replayAppName", "变声秀");//应用名称
                intent.putExtra("channelType", App.channel);//渠道
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // Avoids showing a dialog on a finishing activity, which Android rejects for lack of a
        // valid window.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the masker while CoreManager reports a
                // block, so taps cannot reach the views beneath it.
                return CoreManager.getInstance().isBlocked();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        //获取资源中的图片
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (drawable != null) {
            binding.conBg.setBackground(drawable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // This must run after createPresenter, because both branches reach presenter.
        permissionsCheck();
    }

    @Override
    public void toMain() {
        CoreManager.getInstance().checkChannel(this, App.channel, new CoreManager.CompleteCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    /**
     * 启动开机页，结束后进入主页
     */
    private void start() {
        // The splash runs only after the channel check completes, and MainActivity starts only
        // when the splash reports its result.
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.ResultCallback() {
            @Override
            public void onResult() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
