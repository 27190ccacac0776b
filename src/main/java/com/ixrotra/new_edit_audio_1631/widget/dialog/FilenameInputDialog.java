/*
 * Builds a dialog around a name edit box from a Builder it keeps for its whole life. The callback
 * is looked up at click time and the name at each show(), so Builder changes made after build()
 * apply to the next click or show. The callback gets position 0 and only the base name; the suffix
 * is not added back.
 */
package com.ixrotra.new_edit_audio_1631.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.ixrotra.new_edit_audio_1631.databinding.DialogFilenameInputBinding;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

/**
 * Edits a file name. Each show() takes the builder's current name, without the suffix when it ends
 * with it; tv_yes closes and hands the edited name, trimmed, to the callback as its data; tv_no
 * closes.
 */
public class FilenameInputDialog extends Dialog {
    private final Builder builder;
    private final DialogFilenameInputBinding binding;

    private FilenameInputDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFilenameInputBinding.inflate(LayoutInflater.from(builder.context));
        setContentView(binding.getRoot());
        binding.tvYes.setOnClickListener(v -> {
            dismiss();
            if (builder.callback != null) {
                builder.callback.baseOnClick(v, 0, binding.etFilename.getText().toString().trim());
            }
        });
        binding.tvNo.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        String name = builder.name;
        // Name and suffix must not be null. "take.m4a" with ".m4a" shows "take"; "take" with
        // ".m4a" stays "take".
        if (!builder.suffix.isEmpty() && name.endsWith(builder.suffix)) {
            name = name.substring(0, name.length() - builder.suffix.length());
        }
        binding.etFilename.setText(name);
        super.show();
    }

    public static class Builder {
        private final Context context;
        /**
         * Both start empty, so a dialog shown without setNameAndSuffix opens with an empty box.
         */
        private String name = "";
        private String suffix = "";
        private BaseAdapterOnClick callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNameAndSuffix(String name, String suffix) {
            this.name = name;
            this.suffix = suffix;
            return this;
        }

        public Builder setCallback(BaseAdapterOnClick callback) {
            this.callback = callback;
            return this;
        }

        public FilenameInputDialog build() {
            return new FilenameInputDialog(this);
        }
    }
}
