// Stand-in for the BottomBar library's tab listener, which no registry serves: told of taps on
// the bar's tabs by index.
package com.roughike.bottombar;

public interface OnTabClickListener {

    /** A tab that was not selected was tapped and is now the selected one. */
    void a(int index);

    /** The tab that was already selected was tapped again. */
    void b(int index);
}
