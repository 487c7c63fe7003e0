/*
 * Starts a barcode scan through the host activity whenever the toolbar's scan button is tapped.
 */
package com.evronex.vr;

import android.view.View;

class ScanClickListener implements View.OnClickListener {

    final MainActivity activity;

    ScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startScan();
    }
}
