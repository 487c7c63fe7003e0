// Stand-in for the PullRefreshLayout library's refresh listener, which no registry serves.
package com.baoyz.widget;

public interface r {

    /** Called when the user pulls the layout down to refresh. */
    void a();
}
