// Stand-in for the floating-window library's overlay-permission check and request (com.lzf.easyfloat.permission).
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

import java.util.concurrent.atomic.AtomicReference;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Checks only Settings.canDrawOverlays (API 23 on); the library adds vendor checks for older
     * systems.
     */
    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system's overlay setting for this app; on return, answers whether overlays are now allowed. */
    public static void requestPermission(Activity activity, OnPermissionResult result) {
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        // Needs a ComponentActivity; the library asks through a fragment of its own instead.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register("easyfloat_overlay",
                new ActivityResultContracts.StartActivityForResult(), answer -> {
                    launcher.get().unregister();
                    result.permissionResult(checkPermission(activity));
                }));
        launcher.get().launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
