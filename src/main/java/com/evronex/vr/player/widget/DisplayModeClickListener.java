/*
 * Display mode button: switches the controller's display mode, then sets the button's selected
 * state from the mode now active.
 */
package com.evronex.vr.player.widget;

import android.view.View;

class DisplayModeClickListener extends ControlsClickListener {

    final View view;

    DisplayModeClickListener(MDPlayerWidget widget, View view) {
        super(widget);
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        widget.controller.switchDisplayMode(widget.activity);
        widget.updateDisplayModeView(this.view);
    }
}
