/*
 * Callback for a mode the VR library reports as unsupported: it shows a short toast on the
 * activity and ignores the mode number.
 */
package com.evronex.vr.player.activity;

import android.widget.Toast;

import com.asha.vrlib.MDVRLibrary;

class UnsupportedModeListener implements MDVRLibrary.INotSupportCallback {

    final VideoPlayerActivity activity;

    UnsupportedModeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotSupport(int mode) {
        Toast.makeText(activity, "暂不支持此模式!", Toast.LENGTH_SHORT).show();
    }
}
