/*
 * Tests VideoPlayerActivity over Robolectric's shadow media player and a faked network state. It
 * covers when a video starts, asks about mobile data or gives up, how the controls drive playback
 * and display modes, and closing when the network goes away. open starts the activity for a URI,
 * net sets the network and choose answers the latest dialog.
 */
package com.evronex.vr.player.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evronex.vr.R;
import com.evronex.vr.setting.SettingStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    static final String WEB = "http://h/v.mp4", FILE = "file:///sdcard/a.mp4";
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every source reports 600000 ms, ten minutes, and prepares with no delay, which the time
        // label below shows as 10:00.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    void net(int type) {
        // A negative type means no active network; other values give a connected network of that
        // type.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    VideoPlayerActivity open(String uri) {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(null, Uri.parse(uri))).setup().get();
        // Runs the tasks setup posted, such as handing the video surface over, before the test
        // checks playback.
        idle(0);
        return a;
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void choose(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void startPlaysByNetworkAndMobilePrompt() {
        net(-1);
        assertTrue(open(FILE).mediaWrapper.isPlaying());
        VideoPlayerActivity a = open(WEB);
        // A web video with no network finishes the activity with the no-network toast, while a
        // local file plays.
        assertTrue(a.isFinishing());
        assertEquals("无可用网络", ShadowToast.getTextOfLatestToast());
        net(ConnectivityManager.TYPE_WIFI);
        assertTrue(open(WEB).mediaWrapper.isPlaying());
        net(ConnectivityManager.TYPE_MOBILE);
        a = open(WEB);
        // On mobile data, playback waits for the prompt: positive plays and negative finishes.
        assertFalse(a.mediaWrapper.isPlaying());
        choose(BUTTON_POSITIVE);
        assertTrue(a.mediaWrapper.isPlaying());
        a = open(WEB);
        choose(BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        // With the mobile-data alert turned off in settings, the video plays on mobile data
        // without a prompt.
        SettingStore.getSetting(app).mobileDataAlert().put(false);
        assertTrue(open(WEB).mediaWrapper.isPlaying());
    }

    @Test
    public void controlsDrivePlayerAndModes() {
        VideoPlayerActivity a = open(FILE);
        View play = a.findViewById(R.id.player_play_button), header = a.findViewById(R.id.player_header),
                display = a.findViewById(R.id.player_display_mode), touch = a.findViewById(R.id.player_interactive_mode);
        play.performClick();
        assertFalse(a.mediaWrapper.isPlaying());
        play.performClick();
        assertTrue(a.mediaWrapper.isPlaying());

        SeekBar bar = a.findViewById(R.id.player_seekbar);
        idle(600);
        bar.setProgress(65000);
        // setProgress alone is not a touch, so the release that a drag would end with is sent by
        // hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle(0);
        assertTrue(a.mediaWrapper.getPlayer().getCurrentPosition() >= 65000);
        assertTrue(a.mediaWrapper.isPlaying());
        // 65000 ms is 1 min 5 s, shown against the 10-minute duration as 01:05/10:00.
        assertEquals("01:05/10:00", ((TextView) a.findViewById(R.id.player_time)).getText().toString());

        // After 5.3 s with no touch, the header has moved from its resting place.
        idle(5300);
        assertNotEquals(0f, header.getTranslationY(), 0);
        // A down and an up at one point, 50 ms apart, make a single tap that brings the header and
        // footer back within 300 ms.
        a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
        a.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 9, 9, 0));
        idle(300);
        assertEquals(0f, header.getTranslationY(), 0);
        assertEquals(0f, a.findViewById(R.id.player_footer).getTranslationY(), 0);

        display.performClick();
        assertTrue(display.isSelected());
        // 4 is MDVRLibrary's glass mode, which shows the second surface view.
        assertEquals(4, a.getController().getDisplayMode());
        assertEquals(View.VISIBLE, a.findViewById(R.id.surface_view2).getVisibility());
        display.performClick();
        assertFalse(display.isSelected());
        assertEquals(View.GONE, a.findViewById(R.id.surface_view2).getVisibility());

        // The first switch goes from motion to touch. The test host has no rotation-vector sensor,
        // so the switch back to motion is refused with the unsupported toast.
        touch.performClick();
        assertFalse(touch.isSelected());
        touch.performClick();
        assertEquals("暂不支持此模式!", ShadowToast.getTextOfLatestToast());
        assertFalse(touch.isSelected());

        a.findViewById(R.id.player_close_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void goingOfflineWhileOpenFinishes() {
        net(ConnectivityManager.TYPE_WIFI);
        VideoPlayerActivity a = open(WEB);
        net(-1);
        // Changing the shadow's network sends no connectivity broadcast, so the test sends it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertTrue(a.isFinishing());
        assertEquals("无可用网络", ShadowToast.getTextOfLatestToast());
    }
}
