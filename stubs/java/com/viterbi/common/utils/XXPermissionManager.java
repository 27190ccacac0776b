// Stands in for the maker's framework (com.viterbi.common): runtime permissions behind a confirm
// popup. Granted already: true at once. Otherwise the popup (when asked for), then the runtime
// request through a headless fragment; its result goes to the listener.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean unused,
            String title, String message, boolean promptOnDenied, String prompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showConfirm, unused, title, message,
                promptOnDenied, prompt, listener, permissions);
    }

    /** showConfirm: show the popup (title, message) first; promptOnDenied: toast prompt when refused. */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showConfirm, boolean unused,
            String title, String message, boolean promptOnDenied, String prompt, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        PermissionListener result = isGranted -> {
            if (!isGranted && promptOnDenied && prompt != null && !prompt.isEmpty()) {
                ToastUtils.showShort(prompt);
            }
            listener.requestResult(isGranted);
        };
        if (!showConfirm) {
            request(activity, missing, result);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request(activity, missing, result);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    private static void request(FragmentActivity activity, List<String> permissions, PermissionListener listener) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "vtb_permission").commitNowAllowingStateLoss();
    }

    /** Headless: asks once in onCreate, answers the listener and removes itself. */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionListener listener;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }
    }
}
