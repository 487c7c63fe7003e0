/*
 * Delayed task that hides the controls only while they are still shown, so no second hide
 * animation runs.
 */
package com.evronex.vr.player.widget;

class HideControlsTask implements Runnable {

    final MDPlayerWidget widget;

    HideControlsTask(MDPlayerWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (widget.controlsVisible) {
            widget.hideControls();
        }
    }
}
