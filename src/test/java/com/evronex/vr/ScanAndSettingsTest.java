/*
 * Drives the main activity's buttons and feeds back the results of the activities they start: the
 * scanner, the file picker, the settings switches and the cooperation link. It also checks the two
 * AppUtils helpers for addresses and durations. Each test gets a new activity, pointed at the
 * local timeline server by setUp.
 */
package com.evronex.vr;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.evronex.vr.util.AppUtils.formatDuration;
import static com.evronex.vr.util.AppUtils.parseUri;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evronex.vr.player.activity.VideoPlayerActivity;
import com.evronex.vr.setting.MDPlayerSetting;
import com.evronex.vr.setting.SettingStore;
import com.google.zxing.client.android.Intents;
import com.nbsp.materialfilepicker.FilePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanAndSettingsTest {

    MainActivity a;
    ShadowActivity s;

    @Before
    public void setUp() throws Exception {
        TestHost.serve(null);
        a = Robolectric.setupActivity(MainActivity.class);
        s = shadowOf(a);
    }

    /**
     * Clicks the view and checks that it started target for a result with this request code. It
     * then empties the started-activity queue, so a later check sees only what the result handling
     * starts.
     */
    Intent click(int id, Class<?> target, int code) {
        a.findViewById(id).performClick();
        ShadowActivity.IntentForResult r = s.getNextStartedActivityForResult();
        assertEquals(target.getName(), r.intent.getComponent().getClassName());
        assertEquals(code, r.requestCode);
        s.clearNextStartedActivities();
        return r.intent;
    }

    /**
     * Takes the next started activity, which must be the player with uri as its data; if none was
     * started, i is null and this throws.
     */
    void assertPlays(String uri) {
        Intent i = s.getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Uri.parse(uri), i.getData());
    }

    /**
     * The scanned text goes back in the extra under Intents.Scan.RESULT, the way the scanner
     * returns it.
     */
    void scan(int code, String text) {
        s.receiveResult(click(R.id.action_bar_scan, ScanActivity.class, 49374), code,
                new Intent().putExtra(Intents.Scan.RESULT, text));
    }

    @Test
    public void scanOpensPlayerOrToastsOrIgnoresCancel() {
        scan(RESULT_OK, "https://v.example/a.m3u8");
        assertPlays("https://v.example/a.m3u8");
        scan(RESULT_OK, "hello");
        assertEquals("不支持此格式文件或地址", ShadowToast.getTextOfLatestToast());
        // A cancelled scan starts nothing and shows no toast, so the count stays at the one from
        // the unsupported text.
        scan(RESULT_CANCELED, "http://v.example/a.mp4");
        assertNull(s.getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void settingSwitchesStoreAndShowValues() {
        for (int id : new int[]{R.id.setting_switch_tip_when_mobile, R.id.setting_switch_hardware_decode}) {
            CompoundButton b = a.findViewById(id);
            // Both switches start on because nothing is stored yet and true is the default shown;
            // one click turns each off, which stores false.
            assertTrue(b.isChecked());
            b.performClick();
        }
        MDPlayerSetting st = SettingStore.getSetting(a);
        assertFalse(st.mobileDataAlert().get(true));
        assertFalse(st.hardwareDecoding().get(true));
        // A second activity reads the same stored preferences, so its switches must come up off.
        MainActivity b = Robolectric.setupActivity(MainActivity.class);
        assertFalse(((CompoundButton) b.findViewById(R.id.setting_switch_tip_when_mobile)).isChecked());
        assertFalse(((CompoundButton) b.findViewById(R.id.setting_switch_hardware_decode)).isChecked());
    }

    @Test
    public void playLocalOpensPickedFile() {
        s.receiveResult(click(R.id.action_play_local, FilePickerActivity.class, 49361), RESULT_OK,
                new Intent().putExtra("result_file_path", "/sdcard/v.mp4"));
        // The picked path reaches the player as a file URI.
        assertPlays("file:///sdcard/v.mp4");
    }

    @Test
    public void cooperationShowsVersionAndOpensSite() {
        assertEquals("Version：1.0(1)", ((TextView) a.findViewById(R.id.version_text_view)).getText().toString());
        a.findViewById(R.id.cooperation_more).performClick();
        Intent i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse("http://www.videoservice.example/"), i.getData());
    }

    @Test
    public void parseUriAcceptsOnlyHttpMp4OrM3u8() {
        assertNull(parseUri(null));
        assertNull(parseUri(""));
        assertEquals(Uri.parse("http://h/a.mp4"), parseUri("http://h/a.mp4"));
        assertEquals(Uri.parse("https://h/a.m3u8"), parseUri("https://h/a.m3u8"));
        // Other schemes, other extensions, a query after the extension and an upper-case extension
        // are all refused.
        for (String t : new String[]{"ftp://h/a.mp4", "http://h/a.avi", "http://h/a.mp4?x=1", "http://h/a.MP4"}) {
            assertNull(t, parseUri(t));
        }
    }

    @Test
    public void formatDurationShowsHoursOnlyAboveOneHour() {
        // 65000 ms is 1 min 5 s, shown as 01:05. Exactly one hour is not above an hour, so no hour
        // field appears and the rest is 00:00. 3700000 ms is 1 h 1 min 40 s, shown as 01:01:40.
        assertEquals("01:05", formatDuration(65000));
        assertEquals("00:00", formatDuration(3600000));
        assertEquals("01:01:40", formatDuration(3700000));
    }
}
