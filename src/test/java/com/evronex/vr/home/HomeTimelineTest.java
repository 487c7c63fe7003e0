/*
 * Drives the home screen end to end: a TimelineServer from TestHost feeds MainActivity, and the
 * tests act on the HomeFragment's list, adapter and refresh layout. setUp waits until four titled
 * rows show. Error cases are checked through the latest toast text.
 */
package com.evronex.vr.home;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.evronex.vr.MainActivity;
import com.evronex.vr.R;
import com.evronex.vr.TestHost;
import com.evronex.vr.player.activity.VideoPlayerActivity;
import com.github.yasevich.endlessrecyclerview.EndlessRecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import timeline.TimelineServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTimelineTest {

    TimelineServer server;
    MainActivity a;
    HomeFragment f;
    EndlessRecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestHost.serve(null);
        a = Robolectric.setupActivity(MainActivity.class);
        list = a.findViewById(android.R.id.list);
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof HomeFragment) f = (HomeFragment) x;
        }
        TestHost.until(() -> titles().size() == 4);
    }

    /**
     * Rows without a title view are skipped.
     */
    List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.item_home_title);
            if (t != null) titles.add(t.getText().toString());
        }
        return titles;
    }

    int count() {
        return f.adapter.getItemCount();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void pull() throws Exception {
        // SwipeRefreshLayout has no getter for its listener, so the private field is read to fire
        // a refresh the way a finished pull would.
        Field m = SwipeRefreshLayout.class.getDeclaredField("mListener");
        m.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) m.get(f.refreshLayout)).onRefresh();
    }

    void toast(String text) throws Exception {
        TestHost.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void firstPageShowsWithLiveMarkAndErrorsToast() throws Exception {
        assertEquals(asList("云海日出", "[直播中]演唱会直播", "Deep Sea Dive", "过山车体验"), titles());
        // Besides the four rows on screen, the list loads page two by itself, giving 8. Waiting
        // for it keeps that load from racing the steps below.
        TestHost.until(() -> count() == 8);
        // Asking for page 99 is expected to end in the server-error toast.
        f.adapter.fetchPage(new RefreshCallback(new RefreshListener(f)), 99);
        toast("服务器错误");
        // Points the app at port 1 on the local host, where the refresh cannot connect and the
        // network-error toast is expected.
        TestHost.serve("http://127.0.0.1:1/api/");
        pull();
        toast("网络错误");
    }

    @Test
    public void pullRefreshReplacesListWithPageOne() throws Exception {
        TestHost.until(() -> count() == 8);
        pull();
        // A pull reloads page 1 and drops page two, so 8 rows become 4.
        TestHost.until(() -> count() == 4 && f.adapter.timeline.getPage().getCurrent() == 1);
    }

    @Test
    public void listEndLoadsNextPageUntilLast() throws Exception {
        TestHost.until(() -> count() == 8);
        list.scrollBy(0, 99999);
        // Page three adds two rows, taking the count from 8 to 10.
        TestHost.until(() -> count() == 10);
        list.scrollBy(0, 99999);
        // Idling, sleeping and idling again gives any load this second scroll started time to come
        // back before the checks.
        idle();
        Thread.sleep(500);
        idle();
        assertFalse(f.adapter.hasMore());
        // The list's own adapter counts the progress row while refreshing, so 10 here also means
        // no progress row is left.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensPlayerOnItsVideo() {
        list.getChildAt(2).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), i.getComponent().getClassName());
        // The third row opens video 3 under the server's root.
        assertEquals(server.rootUrl() + "video/3.mp4", i.getDataString());
    }
}
