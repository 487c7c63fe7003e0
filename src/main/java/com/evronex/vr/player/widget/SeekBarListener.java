/*
 * Seek bar handler: the time text follows every progress change, user changes restart the hide
 * timer, and releasing the thumb seeks the player.
 */
package com.evronex.vr.player.widget;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final MDPlayerWidget widget;
    /**
     * True while the user holds the thumb; the progress loop reads it so it does not overwrite the
     * drag.
     */
    public boolean dragging;

    SeekBarListener(MDPlayerWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        widget.updateTimeText(seekBar);
        if (fromUser) {
            widget.scheduleHideControls();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging = true;
        widget.updateTimeText(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dragging = false;
        widget.mediaWrapper.seekTo(seekBar.getProgress());
    }
}
