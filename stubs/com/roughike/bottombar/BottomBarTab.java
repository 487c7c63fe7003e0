// Stand-in for the BottomBar library's tab item, which no registry serves: an icon drawable
// resource (usually a <selector> on state_selected) and the title shown below it.
package com.roughike.bottombar;

public class BottomBarTab {

    final int iconRes;
    final String title;

    public BottomBarTab(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
