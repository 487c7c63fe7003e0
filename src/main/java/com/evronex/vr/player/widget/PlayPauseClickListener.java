package com.evronex.vr.player.widget;

import android.view.View;

/**
 * Toggles on the wrapper's tracked state; during preparing or seeking, neither call does anything.
 */
class PlayPauseClickListener extends ControlsClickListener {

    final MDPlayerWidget playerWidget;

    PlayPauseClickListener(MDPlayerWidget widget) {
        super(widget);
        playerWidget = widget;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (playerWidget.mediaWrapper.isPlaying()) {
            playerWidget.mediaWrapper.pause();
        } else {
            playerWidget.mediaWrapper.start();
        }
    }
}
