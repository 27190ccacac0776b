/*
 * Declares the three presenter calls the text screen makes: credential lookup, token fetch, and
 * text synthesis with a save flag.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.text;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface TextAudioPresenter extends BasePresenter {

    void queryBaiduKeys(String type);
    void fetchAccessToken(Context mContext);
    void synthesizeText(Context mContext, String token, String content, int spd, String per, boolean isSave);
}
