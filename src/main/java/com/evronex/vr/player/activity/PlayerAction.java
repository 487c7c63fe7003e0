/*
 * A deferred player step, run directly or after the mobile data prompt.
 */
package com.evronex.vr.player.activity;

public interface PlayerAction {

    void perform();
}
