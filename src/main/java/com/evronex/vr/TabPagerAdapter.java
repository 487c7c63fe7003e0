/*
 * Gives the pager a new home, setting or cooperation fragment for positions 0, 1 and 2. The page
 * count comes from MainActivity.tabTitles.
 */
package com.evronex.vr;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evronex.vr.cooperation.CooperationFragment;
import com.evronex.vr.home.HomeFragment;
import com.evronex.vr.setting.SettingFragment;

class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return MainActivity.tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet. Any
        // position outside 0 to 2 yields null.
        switch (position) {
            case 0:
                fragment = HomeFragment.newInstance();
                break;
            case 1:
                fragment = SettingFragment.newInstance();
                break;
            case 2:
                fragment = CooperationFragment.newInstance();
        }

        return fragment;
    }

}
