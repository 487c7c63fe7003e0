/*
 * Keeps the toolbar in step with the pager. On each page selection it shows that page's title and
 * shows the logo only on the first page.
 */
package com.evronex.vr;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // position is used directly as an index into tabTitles, so it must fall within that
        // array's three entries.
        activity.binding.actionBarTitle.setText(MainActivity.tabTitles[position]);
        int visibility = (position == 0) ? View.VISIBLE : View.INVISIBLE;
        activity.binding.actionBarLogo.setVisibility(visibility);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
