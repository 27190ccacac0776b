/*
 * Launcher presenter contract; LauncherActivity calls onPrivacyAccepted once consent is confirmed.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * 启动页
 */
public interface LauncherPresenter extends BasePresenter {

    void onPrivacyAccepted();
}
