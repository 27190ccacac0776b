/*
 * Single callback that LauncherActivity implements to start its channel check and splash.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
