// Stands in for the maker's framework (com.viterbi.common): logging.
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
