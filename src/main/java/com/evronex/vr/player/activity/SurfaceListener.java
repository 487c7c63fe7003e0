/*
 * Gives the VR library's render surface, once ready, to the media player so decoded frames draw
 * into it.
 */
package com.evronex.vr.player.activity;

import android.view.Surface;

import com.asha.vrlib.MDVRLibrary;

class SurfaceListener implements MDVRLibrary.IOnSurfaceReadyCallback {

    final VideoPlayerActivity activity;

    SurfaceListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceReady(Surface surface) {
        activity.mediaWrapper.getPlayer().setSurface(surface);
    }
}
