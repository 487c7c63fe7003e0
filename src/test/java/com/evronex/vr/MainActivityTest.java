/*
 * Starts the main activity against the local timeline server and checks the first screen: the home
 * title, a visible logo, three pager pages and one tab per title.
 */
package com.evronex.vr;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.serve(null);
    }

    @Test
    public void startShowsHomeTitleLogoPagesAndTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("首页", ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_bar_logo).getVisibility());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Each tab view carries its title as its tag, so findViewWithTag finds it and its text
        // must equal that title.
        for (String title : MainActivity.tabTitles) {
            assertEquals(title, ((TextView) activity.getWindow().getDecorView().findViewWithTag(title)).getText().toString());
        }
    }
}
