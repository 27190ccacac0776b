// Stands in for the maker's framework (com.viterbi.common): privacy consent dialog with links to
// the terms and the privacy policy, agree and decline.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.viterbi.common.R;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.vtb_dialog_permissions, null);
        view.findViewById(R.id.vtb_tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        view.findViewById(R.id.vtb_tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        setTitle("用户协议和隐私政策");
        setView(view);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }
}
