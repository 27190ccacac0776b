/*
 * Shows one page with a start button, and tapping the view with id iv_audio_start opens
 * RecordingActivity. Every other click is ignored. newInstance stores a "name" argument, but
 * nothing here reads it.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.new_edit_audio_1631.databinding.FraAudioChangeBinding;
import com.ixrotra.new_edit_audio_1631.ui.mime.audio.RecordingActivity;

public class AudioChangeFragment extends BaseFragment<FraAudioChangeBinding, BasePresenter> {


    /**
     * Puts the given value under the "name" key, the same key the other fragments in this package
     * use for their arguments.
     */
    public static AudioChangeFragment newInstance(String name) {
        AudioChangeFragment fragment = new AudioChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Gives onClickCallback to the binding so that views in the layout bound to it forward
        // their taps here.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_audio_start) {
            startActivity(new Intent(getActivity(), RecordingActivity.class));
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_audio_change;
    }
}
