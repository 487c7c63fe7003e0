package com.evronex.vr;

import android.app.Activity;
import android.content.Intent;

import com.google.a.e.a.a_2;
import com.google.a.e.a.b_2;
import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {

    /**
     * Returns null when no scan result can be read from this activity result.
     */
    public static String parseScanResult(int requestCode, int resultCode, Intent intent) {
        b_2 scanResult = a_2.a(requestCode, resultCode, intent);
        return scanResult == null ? null : scanResult.a();
    }

    /**
     * The result comes back through onActivityResult of the given activity.
     */
    public static void startScan(Activity activity) {
        a_2 integrator = new a_2(activity);
        integrator.a(ScanActivity.class);
        integrator.a(false);
        integrator.c();
    }
}
