/*
 * Receives each state code the media wrapper moves to, along with its player.
 */
package com.evronex.vr.player.widget;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayerStateListener {

    void onPlayerStateChanged(int state, IMediaPlayer player);

}
