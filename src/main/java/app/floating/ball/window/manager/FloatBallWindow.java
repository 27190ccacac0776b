/*
 * Shows a small draggable floating ball through EasyFloat that stays on screen at all times and
 * starts at the end edge; tapping it removes the ball and opens FloatingMenuWindow with a null
 * callback. show and dismiss find the same window through TAG.
 */
package app.floating.ball.window.manager;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.ixrotra.new_edit_audio_1631.databinding.LayoutLittleFloatingWindowBinding;
import com.ixrotra.new_edit_audio_1631.floatmenu.FloatingMenuWindow;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

/**
 * The ball the floating menu collapses into; a tap on its centre removes it and shows the menu
 * again with the callback it already has.
 */
public class FloatBallWindow {
    /**
     * EasyFloat key shared by show and dismiss; any other float given this tag would also be
     * removed by dismiss.
     */
    public static final String TAG = "BALL_FLOAT_WINDOW";

    public static void show(Context context) {
        LayoutLittleFloatingWindowBinding binding =
                LayoutLittleFloatingWindowBinding.inflate(LayoutInflater.from(context));
        binding.setOnClickListener(v -> {
            dismiss();
            FloatingMenuWindow.showMenu(context, null);
        });
        // Pushes the listener into the views now, before the root is handed to EasyFloat.
        binding.executePendingBindings();
        EasyFloat.with(context.getApplicationContext())
                .setTag(TAG)
                .setDragEnable(true)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.DEFAULT)
                .setGravity(Gravity.END, 0, 0)
                .setLayout(binding.getRoot())
                .show();
    }

    public static void dismiss() {
        EasyFloat.dismiss(TAG);
    }
}
