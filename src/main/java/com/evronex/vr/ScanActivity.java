/*
 * Supplies the capture screen used for barcode scans, with static helpers to start a scan from an
 * activity and to pull the scanned text out of the resulting activity result.
 */
package com.evronex.vr;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {

    public static String parseScanResult(int requestCode, int resultCode, Intent intent) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // Null means the result was not a scan result. getContents is also null when the user
        // leaves without scanning.
        return scanResult == null ? null : scanResult.getContents();
    }

    public static void startScan(Activity activity) {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        // This subclass is used as the capture screen, and it is left free to rotate.
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setOrientationLocked(false);
        integrator.initiateScan();
    }
}
