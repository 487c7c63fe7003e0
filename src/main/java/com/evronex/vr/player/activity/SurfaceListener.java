package com.evronex.vr.player.activity;

import android.view.Surface;

import com.b.a.y;

/**
 * Hands the surface to the wrapper's current player, so the wrapper must still hold one.
 */
class SurfaceListener implements y {

    final VideoPlayerActivity activity;

    SurfaceListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Surface surface) {
        activity.mediaWrapper.getPlayer().setSurface(surface);
    }
}
