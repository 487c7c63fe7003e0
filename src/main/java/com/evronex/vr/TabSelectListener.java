/*
 * Moves the pager to the tapped bottom-bar tab without animation, using the tab id as the page
 * position. Reselecting the current tab does nothing.
 */
package com.evronex.vr;

import com.roughike.bottombar.OnTabClickListener;

class TabSelectListener implements OnTabClickListener {

    final MainActivity activity;

    TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int tabId) {
        activity.binding.viewPager.setCurrentItem(tabId, false);
    }

    @Override
    public void onTabReSelected(int tabId) {

    }
}
