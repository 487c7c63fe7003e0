// Stand-in for the EndlessRecyclerView library's pager, which no registry serves: asked by the
// list whether more items exist and told to load them.
package com.github.yasevich.endlessrecyclerview;

public interface i {

    /** Whether more items can be loaded now. */
    boolean a();

    /** Loads more items; the caller ends with EndlessRecyclerView.setRefreshing(false). */
    void b();
}
