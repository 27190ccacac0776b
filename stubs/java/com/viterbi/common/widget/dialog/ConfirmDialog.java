// Stands in for the maker's framework (com.viterbi.common): the confirm dialog's answer callback;
// DialogUtil shows the dialog.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
