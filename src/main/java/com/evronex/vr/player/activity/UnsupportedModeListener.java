package com.evronex.vr.player.activity;

import android.widget.Toast;

import com.b.a.x;

/**
 * Shows the same toast whatever mode value it receives.
 */
class UnsupportedModeListener implements x {

    final VideoPlayerActivity activity;

    UnsupportedModeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int mode) {
        Toast.makeText(activity, "暂不支持此模式!", Toast.LENGTH_SHORT).show();
    }
}
