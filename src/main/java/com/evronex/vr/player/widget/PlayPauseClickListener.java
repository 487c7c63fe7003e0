/*
 * Play button handler: pauses while the wrapper reports playing, otherwise asks it to start, which
 * acts only after prepare, pause or seek.
 */
package com.evronex.vr.player.widget;

import android.view.View;

class PlayPauseClickListener extends ControlsClickListener {

    PlayPauseClickListener(MDPlayerWidget widget) {
        super(widget);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (widget.mediaWrapper.isPlaying()) {
            widget.mediaWrapper.pause();
        } else {
            widget.mediaWrapper.start();
        }
    }
}
