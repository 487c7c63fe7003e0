/*
 * Player action that only prepares the current source again; the wrapper ignores it unless idle or
 * stopped.
 */
package com.evronex.vr.player.activity;

class PrepareAction implements PlayerAction {

    final VideoPlayerActivity activity;

    PrepareAction(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.mediaWrapper.prepare();
    }
}
