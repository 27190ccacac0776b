package com.ixrotra.new_edit_audio_1631.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class VTBStringUtils {

    /**
     * The mipmap, else the drawable, of that name in the app's resources; null when there is none.
     */
    public static Drawable getImageByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * The asset's text (UTF-8), or "" when it cannot be read.
     */
    public static String getJson(String assetPath, Context context) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Creates dir and an empty file name in it if missing; null when that fails.
     */
    public static File createFile(File dir, String name) {
        File file = new File(dir, name);
        try {
            dir.mkdirs();
            file.createNewFile();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** The hint shown when a permission was refused for good. */
    public static String getPersmissionsPrompt(Context context) {
        return "请在设置-应用-" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "-权限中开启所需权限";
    }

    /** The media file's duration in ms, 0 when it cannot be read. */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** "hh:mm:ss": 3723000 gives "01:02:03". */
    public static String millisecondsConvertToHMS(long mills) {
        long seconds = mills / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** "mm:ss" with all the minutes: 3723000 gives "62:03". */
    public static String millisecondsConvertToMS(long mills) {
        long seconds = mills / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "mm:ss", or "hh:mm:ss" from one hour on. */
    public static String durationToString(long mills) {
        return TimeUtils.formatTimeIntervalHourMinSec2(mills);
    }

    /** 512 gives "512B", 1536 gives "1.50KB", then MB and GB. */
    public static String bytesToString(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }
}
