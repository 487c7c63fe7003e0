package com.evronex.vr.home;

import com.baoyz.widget.PullRefreshLayout;

/**
 * Every onRefresh() call reloads from page 1 after the adapter's delay.
 */
class RefreshListener implements PullRefreshLayout.OnRefreshListener {
  final HomeFragment fragment;

  RefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.adapter.refresh(new RefreshCallback(this));
  }
}
