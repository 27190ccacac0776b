// Stands in for the maker's framework (com.viterbi.common): shares a file through the FileProvider
// in an ACTION_SEND chooser; a URL that is no file is shared as text.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public class VtbShareUtils {
    public static void shareFile(Context context, String authority, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, path);
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, new File(path)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, "分享");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
