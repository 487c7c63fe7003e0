// Part of the BottomBar stand-in: the click listener of one tab view.
package com.roughike.bottombar;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final BottomBar bar;
    final int index;

    TabClickListener(BottomBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        bar.onTabClicked(index);
    }
}
