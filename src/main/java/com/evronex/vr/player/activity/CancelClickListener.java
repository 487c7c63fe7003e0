/*
 * Dialog button handler that finishes the given player activity, whichever dialog or button fired
 * it.
 */
package com.evronex.vr.player.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final VideoPlayerActivity activity;

    CancelClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
