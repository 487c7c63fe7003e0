/*
 * Helpers shared across the app. They decide whether scanned text is a playable web video address,
 * format playback durations, build a version label, open a video file picker, and send scan and
 * picker results to the video player. openFilePicker and handleActivityResult use the same request
 * code, so a picked file returns to the second branch of handleActivityResult.
 */
package com.evronex.vr.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.evronex.vr.ScanActivity;
import com.evronex.vr.player.activity.VideoPlayerActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.nbsp.materialfilepicker.FilePickerActivity;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Both formats run in UTC, so a count of milliseconds prints as elapsed time rather than as a
     * clock time in the device's zone.
     */
    private static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("mm:ss");
    private static SimpleDateFormat longTimeFormat = new SimpleDateFormat("HH:mm:ss");

    static {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+00:00");
        shortTimeFormat.setTimeZone(timeZone);
        longTimeFormat.setTimeZone(timeZone);
    }

    public static Uri parseUri(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The text must both start with http or https and end in .mp4 or .m3u8. For example, a
        // link ending in .mp4?x=1 is rejected because the query comes after the extension.
        boolean isHttp = text.startsWith("http://") || text.startsWith("https://");
        boolean isMedia = text.endsWith(".mp4") || text.endsWith(".m3u8");
        if (!isHttp || !isMedia) {
            return null;
        }
        return Uri.parse(text);
    }

    public static String formatDuration(long duration) {
        // Durations over one hour include hours. For example, 125,000 ms prints as 02:05 and
        // 3,725,000 ms prints as 01:02:05.
        if (duration > 1000 * 60 * 60) {
            return longTimeFormat.format(duration);
        } else {
            return shortTimeFormat.format(duration);
        }
    }

    public static String getVersionName(Context context) {
        // Name 1.2 with code 5 gives 1.2(5), and a missing or blank name gives an empty string. If
        // the lookup throws, the name stays empty and the code stays 0, giving (0).
        String appVersion = "";
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            appVersion = info.versionName;
            versionCode = info.versionCode;
            if (appVersion == null || appVersion.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion + "(" + versionCode + ")";
    }

    public static void openFilePicker(Activity activity) {
        // Only files whose names end in one of the listed video extensions can be picked.
        new MaterialFilePicker()
                .withActivity(activity)
                .withRequestCode(49361)
                .withFilter(Pattern.compile(".*\\.(m3u8|avi|mp4|mkv|mov)$"))
                .start();
    }

    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // A null scan text means there is no result, and it is dropped without a message.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // Null covers both a cancelled scan and a result that is not a scan, and either is
            // dropped.
            String text = ScanActivity.parseScanResult(requestCode, resultCode, data);
            if (text == null) {
                return;
            }
            // Scanned text is played only if parseUri accepts it. Anything else shows an
            // unsupported-format toast.
            Uri uri = parseUri(text);
            if (uri != null) {
                VideoPlayerActivity.start(activity, uri);
            } else {
                Toast.makeText(activity, "不支持此格式文件或地址", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == 49361) {
            // A cancelled pick, or a result without data, is ignored silently.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
                // The picked path becomes a file URI by adding the file scheme in front.
                Uri resultUri = Uri.parse("file://" + filePath);
                VideoPlayerActivity.start(activity, resultUri);
            }
        }
    }
}
