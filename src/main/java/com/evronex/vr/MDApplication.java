/*
 * Starts crash reporting once, when the application process is created, and passes false as the
 * SDK's debug flag.
 */
package com.evronex.vr;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

public class MDApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
