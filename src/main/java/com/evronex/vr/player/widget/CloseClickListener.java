/*
 * Close button handler: restarts the hide timer like every control, then finishes the host
 * activity.
 */
package com.evronex.vr.player.widget;

import android.view.View;

class CloseClickListener extends ControlsClickListener {

    CloseClickListener(MDPlayerWidget widget) {
        super(widget);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        widget.activity.finish();
    }
}
