// Stand-in for the Bugly crash-report SDK, which would contact its servers on every run: it only
// logs that crash reporting was set up.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "crash reporting set up for app id " + appId + (debug ? " (debug)" : ""));
    }
}
