/*
 * Base click handler for player controls; each click restarts the five-second auto-hide timer.
 */
package com.evronex.vr.player.widget;

import android.view.View;

class ControlsClickListener implements View.OnClickListener {

    final MDPlayerWidget widget;

    ControlsClickListener(MDPlayerWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.scheduleHideControls();
    }

}
