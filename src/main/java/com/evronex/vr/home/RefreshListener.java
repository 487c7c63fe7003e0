package com.evronex.vr.home;

import com.baoyz.widget.r;

/**
 * Every a() call reloads from page 1 after the adapter's delay.
 */
class RefreshListener implements r {
  final HomeFragment fragment;

  RefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void a() {
    fragment.adapter.refresh(new RefreshCallback(this));
  }
}
