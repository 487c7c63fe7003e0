/*
 * Checks the state numbers MediaPlayerWrapper reports to its listener as calls come in and out of
 * order. The shadow player finishes preparing only when the main looper idles.
 */
package com.evronex.vr.player.widget;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerWrapperTest {

    MediaPlayerWrapper w = new MediaPlayerWrapper();
    List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        w.createPlayer(false);
        w.setListener((state, p) -> states.add(state));
        w.setDataSource("http://h/v.mp4");
    }

    void expect(Integer... s) {
        assertEquals(asList(s), states);
        states.clear();
    }

    @Test
    public void prepareStartPauseStopReleaseFollowState() {
        w.start();
        w.pause();
        w.stop();
        w.seekTo(10);
        w.prepare();
        w.prepare();
        w.start();
        w.seekTo(10);
        // Before preparing, start, pause, stop and seek report nothing, and neither a second
        // prepare nor calls during preparing add to the single 1.
        expect(1);
        shadowOf(getMainLooper()).idle();
        w.prepare();
        expect(2, 3);
        w.pause();
        w.pause();
        w.stop();
        w.start();
        w.prepare();
        shadowOf(getMainLooper()).idle();
        // The second pause and the start after stop report nothing, so the states are pause 4,
        // stop 5, prepare 1, then 2 and 3 once prepared.
        expect(4, 5, 1, 2, 3);
        w.release();
        w.prepare();
        w.start();
        // After release, only 5 is reported and the player is gone.
        expect(5);
        assertNull(w.getPlayer());
    }

    @Test
    public void seekPausesSeeksAndResumes() {
        w.prepare();
        shadowOf(getMainLooper()).idle();
        states.clear();
        w.seekTo(30000);
        // A seek while playing reports 4 then 6, and once it completes, 7 then 3.
        expect(4, 6);
        shadowOf(getMainLooper()).idle();
        expect(7, 3);
        assertTrue(w.getPlayer().getCurrentPosition() >= 30000);
        w.pause();
        w.seekTo(90000);
        shadowOf(getMainLooper()).idle();
        // The 4 here comes from the pause, yet the seek still ends with 3 and playback running.
        expect(4, 6, 7, 3);
        assertTrue(w.getPlayer().isPlaying());
    }
}
