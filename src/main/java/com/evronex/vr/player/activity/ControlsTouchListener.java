package com.evronex.vr.player.activity;

import android.view.MotionEvent;

import com.b.a.w;

/**
 * Each touch delivered here flips the player controls between shown and hidden.
 */
class ControlsTouchListener implements w {

    final VideoPlayerActivity activity;

    ControlsTouchListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MotionEvent motionEvent) {
        activity.playerWidget.toggleControls();
    }
}
