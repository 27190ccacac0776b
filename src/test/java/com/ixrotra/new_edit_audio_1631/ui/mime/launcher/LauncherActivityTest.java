/*
 * Checks the launcher's privacy-consent dialog. Agreeing stores consent and moves to MainActivity,
 * declining exits with nothing stored, and the two links open the agreement and privacy pages.
 * launch builds the activity fully through setup, and privacyDialog asserts that the latest alert
 * dialog is showing before returning it. Consent is read back through SharedPreferencesUtil, so a
 * second launch in the same test sees the stored answer.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.common.App;
import com.ixrotra.new_edit_audio_1631.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private AlertDialog privacyDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeStoresConsentAndOpensMain_laterLaunchSkipsDialog() {
        LauncherActivity first = launch();
        // The positive button agrees; idling lets the work the click posted run before the checks.
        privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Consent is stored, MainActivity is started and the launcher finishes.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(first));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // reset clears the remembered latest dialog, so a null afterwards proves the second launch
        // showed none.
        ShadowAlertDialog.reset();
        LauncherActivity second = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineExitsWithoutConsent() {
        LauncherActivity activity = launch();
        // The negative button declines.
        privacyDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
        // Declining finishes the launcher without starting any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dialogLinksOpenTermsAndPrivacy() {
        LauncherActivity activity = launch();
        AlertDialog dialog = privacyDialog();

        // Each link starts UserPrivacyOrAgreementActivity with a type extra and the matching URL
        // from App, under its own key.
        dialog.findViewById(com.viterbi.common.R.id.vtb_tv_xieyi).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));

        dialog.findViewById(com.viterbi.common.R.id.vtb_tv_yinsi).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        // Opening a link does not finish the launcher.
        assertFalse(activity.isFinishing());
    }
}
