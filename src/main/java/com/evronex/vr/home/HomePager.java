package com.evronex.vr.home;

import com.github.yasevich.endlessrecyclerview.EndlessRecyclerView;

/**
 * Connects the endless list to the adapter: shouldLoad() reports hasMore, and loadNextPage()
 * requests the next page with a callback that clears the list's refresh state.
 */
class HomePager implements EndlessRecyclerView.Pager {
  final HomeFragment fragment;
  final EndlessRecyclerView recyclerView;

  HomePager(HomeFragment fragment, EndlessRecyclerView recyclerView) {
    this.fragment = fragment;
    this.recyclerView = recyclerView;
  }

  @Override
  public boolean shouldLoad() {
    return fragment.adapter.hasMore();
  }

  @Override
  public void loadNextPage() {
    fragment.adapter.loadMore(new PagerLoadCallback(this));
  }
}
