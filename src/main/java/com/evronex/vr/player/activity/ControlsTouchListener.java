/*
 * Gesture callback from the VR library: each single click on the video toggles the player widget's
 * controls between shown and hidden.
 */
package com.evronex.vr.player.activity;

import android.view.MotionEvent;

import com.asha.vrlib.MDVRLibrary;

class ControlsTouchListener implements MDVRLibrary.IGestureListener {

    final VideoPlayerActivity activity;

    ControlsTouchListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MotionEvent motionEvent) {
        activity.playerWidget.toggleControls();
    }
}
