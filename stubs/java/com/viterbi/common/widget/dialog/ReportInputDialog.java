// Stands in for the maker's framework (com.viterbi.common): RecordingActivity only declares this
// dialog and its Builder, so both are bare.
package com.viterbi.common.widget.dialog;

public class ReportInputDialog {
    public static class Builder {
    }
}
