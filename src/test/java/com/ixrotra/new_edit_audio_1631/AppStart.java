/*
 * Launches LauncherActivity under Robolectric, clicks the privacy dialog's positive button, then
 * builds MainActivity from the intent the launcher started and walks both view trees.
 */
package com.ixrotra.new_edit_audio_1631;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.new_edit_audio_1631.ui.mime.launcher.LauncherActivity;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android does (the Application, then LauncherActivity), agrees to the privacy
 * dialog and prints what each screen shows. Run it with the command in the README; its name keeps
 * it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The privacy dialog must be the latest alert dialog shown during setup, or dialog is null
        // here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        print("LauncherActivity dialog", dialog.getWindow().getDecorView());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks the click posted, so the launcher's start of the next activity is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the started intent; the next screen has to be built from it by
        // hand.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(next.getComponent().getShortClassName(), main.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root);
    }

    private static void walk(View view) {
        // An INVISIBLE or GONE view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons count too, since Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
