/*
 * Dialog button handler that runs the held player action, then clears the activity's dialog field
 * so a later network check can prompt again.
 */
package com.evronex.vr.player.activity;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener {

    final VideoPlayerActivity activity;
    final PlayerAction action;

    ContinueClickListener(VideoPlayerActivity activity, PlayerAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.action.perform();
        activity.dialog = null;
    }
}
