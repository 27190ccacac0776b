// Stands in for the maker's framework (com.viterbi.common): activity base with data binding,
// presenter, loading dialog, toasts and navigation.
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.utils.ToastUtils;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected VDB binding;
    protected P presenter;
    protected Activity mContext;
    private Dialog loadingDialog;
    private TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void networkstateChange(boolean state) {
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setPadding(48, 48, 48, 48);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            layout.addView(loadingText);
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(layout);
        }
        loadingText.setText(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
