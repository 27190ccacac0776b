/*
 * Presenter for the launcher screen: once the user accepts the privacy terms, it tells its view to
 * open the main screen.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPrivacyAccepted() {
        view.toMain();
    }
}
