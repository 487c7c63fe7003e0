package com.evronex.vr.home;

import com.github.yasevich.endlessrecyclerview.EndlessRecyclerView;
import com.github.yasevich.endlessrecyclerview.i;

/**
 * Connects the endless list to the adapter: a() reports hasMore, and b() requests the next page
 * with a callback that clears the list's refresh state.
 */
class HomePager implements i {
  final HomeFragment fragment;
  final EndlessRecyclerView recyclerView;

  HomePager(HomeFragment fragment, EndlessRecyclerView recyclerView) {
    this.fragment = fragment;
    this.recyclerView = recyclerView;
  }

  @Override
  public boolean a() {
    return fragment.adapter.hasMore();
  }

  @Override
  public void b() {
    fragment.adapter.loadMore(new PagerLoadCallback(this));
  }
}
