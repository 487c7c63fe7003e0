// Stand-in for the BottomBar library's tab listener, which no registry serves: told of taps on
// the bar's tabs by index.
package com.roughike.bottombar;

public interface OnTabClickListener {

    /** A tab that was not selected was tapped and is now the selected one. */
    void onTabSelected(int index);

    /** The tab that was already selected was tapped again. */
    void onTabReSelected(int index);
}
