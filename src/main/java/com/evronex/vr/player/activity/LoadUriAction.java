/*
 * Player action that gives the activity's video URI to the media wrapper as its source and starts
 * preparation; a null URI does nothing.
 */
package com.evronex.vr.player.activity;

import android.net.Uri;

class LoadUriAction implements PlayerAction {

    final VideoPlayerActivity activity;

    LoadUriAction(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        Uri uri = activity.getVideoUri();
        if (uri != null) {
            activity.mediaWrapper.setDataSource(uri.toString());
            activity.mediaWrapper.prepare();
        }
    }
}
