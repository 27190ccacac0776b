/*
 * Text entry page for turning text into audio. A watcher keeps an "n/60" counter up to date as the
 * user types. Tapping iv_text_start checks the text, then opens Text2AudioActivity with it under
 * the "text" key. Empty text or more than 60 characters shows a toast and stops there. The "name"
 * argument is stored but not read.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.new_edit_audio_1631.databinding.FraTextChangeBinding;
import com.ixrotra.new_edit_audio_1631.ui.mime.text.Text2AudioActivity;

public class TextChangeFragment extends BaseFragment<FraTextChangeBinding, BasePresenter> {

    public static TextChangeFragment newInstance(String name) {
        TextChangeFragment fragment = new TextChangeFragment();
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
        binding.setOnClickListener(this::onClickCallback);
        binding.etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts String chars, the same measure that the 60 limit in onClickCallback
                // checks. For example, 12 characters shows "12/60". The counter only changes after
                // the first edit.
                binding.tvSize.setText(s.length() +"/60");
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_text_start) {
            String text = binding.etContext.getText().toString();
            // The text is not trimmed, so whitespace-only input passes both checks and is sent on.
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入文字");
                return;
            } else if (text.length() > 60) {
                ToastUtils.showShort("文字长度不能超过60");
                return;
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("text", text);
                skipAct(Text2AudioActivity.class, bundle);
            }

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_text_change;
    }
}
