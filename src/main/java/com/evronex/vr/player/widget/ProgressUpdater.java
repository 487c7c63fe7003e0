/*
 * Runnable behind the widget's 500 ms position loop; it always reschedules itself, but updates the
 * seek bar only while playing and not being dragged.
 */
package com.evronex.vr.player.widget;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ProgressUpdater implements Runnable {

    final MDPlayerWidget widget;

    ProgressUpdater(MDPlayerWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (widget.mediaWrapper != null && widget.mediaWrapper.isPlaying() && !widget.seekListener.dragging) {
            IMediaPlayer player = widget.mediaWrapper.getPlayer();
            // Milliseconds are cast to int, e.g. a 90 s video sets the seek bar max to 90000.
            int duration = (int) player.getDuration();
            int current = (int) player.getCurrentPosition();
            widget.seekBar.setMax(duration);
            widget.seekBar.setProgress(current);
        }

        widget.scheduleProgressUpdate();
    }
}
