/*
 * Hosts the three-tab home screen, made of a toolbar with a title and a scan button, a pager of
 * fragments, and a bottom bar. Separate listener classes hold this activity and read its binding
 * to keep the pager, the bottom bar and the toolbar title in step. The current page index is saved
 * with the instance state and restored when the activity is recreated. Scan and file-picker
 * results are handed to AppUtils.
 */
package com.evronex.vr;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.evronex.vr.databinding.ActivityHomeBinding;
import com.evronex.vr.util.AppUtils;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

public class MainActivity extends AppCompatActivity {

    private static String tabIndexKey = "sKeyTabIndex";
    /**
     * Its length sets the pager's page count, and index i is the title for page i and for
     * bottom-bar tab i.
     */
    static String[] tabTitles = new String[]{"首页", "更多", "合作"};

    ActivityHomeBinding binding;

    private void setupViewPager(Bundle state) {
        ViewPager viewPager = binding.viewPager;
        // A limit of 2 keeps both other pages alive whichever page is shown, so switching tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // Set current item to the one saved in state.
        int i = 0;
        if (state!=null) {
            // getInt returns 0 when the key is absent, so a bundle without a saved tab opens the
            // first page.
            i = state.getInt(tabIndexKey);
        }
        viewPager.setCurrentItem(i);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // This title matches page 0. Titles for later page changes are set by PageChangeListener.
        binding.actionBarTitle.setText(tabTitles[0]);

        binding.actionBarScan.setOnClickListener(new ScanClickListener(this));
    }

    private void setupBottomBar(Bundle state) {
        BottomBar bottomBar = BottomBar.attach(findViewById(R.id.main_container), state);
        // Tabs follow the pager's page order, so each tab index equals a page position, which
        // TabSelectListener depends on.
        bottomBar.setItems(new BottomBarTab(R.drawable.selector_tab_home, tabTitles[0]), new BottomBarTab(R.drawable.selector_tab_setting, tabTitles[1]), new BottomBarTab(R.drawable.selector_tab_cooperation, tabTitles[2]));
        bottomBar.setOnTabClickListener(new TabSelectListener(this));

        bottomBar.mapColorForTab(0, Color.WHITE);
        bottomBar.mapColorForTab(1, Color.WHITE);
        bottomBar.mapColorForTab(2, Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls, because they and every listener reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setupToolbar();
        setupViewPager(savedInstanceState);
        // The bottom bar is set up after the pager, because its tab listener drives that pager.
        setupBottomBar(savedInstanceState);
    }

    /**
     * Called by ScanClickListener when the toolbar scan button is tapped.
     */
    final void startScan() {
        ScanActivity.startScan(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both scan and file-picker results arrive here, and AppUtils tells them apart by request
        // code.
        AppUtils.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save current tab position.
        outState.putInt(tabIndexKey, binding.viewPager.getCurrentItem());
    }
}
