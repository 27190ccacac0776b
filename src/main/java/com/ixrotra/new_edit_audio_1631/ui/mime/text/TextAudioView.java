/*
 * Callbacks through which the presenter returns the credential list, the access token, and a
 * synthesized file path or null.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.text;

import com.viterbi.common.base.BaseView;
import com.ixrotra.new_edit_audio_1631.entitys.BaiDuKeyEntity;

import java.util.List;

public interface TextAudioView extends BaseView {

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);
    void getTokenSuccess(String token);
    void downloadAudioSuccess(String path, boolean isSave);
}
