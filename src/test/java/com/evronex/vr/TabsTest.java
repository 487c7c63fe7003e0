/*
 * Clicks each tab and checks the pager page, the bar title and the logo, then recreates the
 * activity to check that the chosen page is kept.
 */
package com.evronex.vr;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    ActivityController<MainActivity> c;

    ViewPager pager() {
        return c.get().findViewById(R.id.viewPager);
    }

    void tab(String title, int page) {
        MainActivity a = c.get();
        a.getWindow().getDecorView().findViewWithTag(title).performClick();
        assertEquals(page, pager().getCurrentItem());
        assertEquals(title, ((TextView) a.findViewById(R.id.action_bar_title)).getText().toString());
        // The logo shows only on page 0 and is INVISIBLE, not GONE, on the others.
        assertEquals(page == 0 ? View.VISIBLE : View.INVISIBLE, a.findViewById(R.id.action_bar_logo).getVisibility());
    }

    @Test
    public void tabSwitchesPageTitleAndLogoAndPageSurvivesRecreation() throws Exception {
        TestHost.serve(null);
        c = Robolectric.buildActivity(MainActivity.class).setup();
        tab("更多", 1);
        tab("首页", 0);
        tab("合作", 2);
        // recreate destroys the activity and rebuilds it from saved state; the pager must come
        // back on page 2, the last tab clicked.
        c.recreate();
        assertEquals(2, pager().getCurrentItem());
    }
}
