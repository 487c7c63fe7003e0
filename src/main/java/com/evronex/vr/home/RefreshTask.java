/*
 * Posted with a delay by refresh(); always requests page 1 through fetchPage with the refresh
 * callback.
 */
package com.evronex.vr.home;

import com.evronex.vr.widget.LoadCallback;

class RefreshTask implements Runnable {
  final HomeAdapter adapter;
  final LoadCallback callback;

  RefreshTask(HomeAdapter adapter, LoadCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override public void run() {
    adapter.fetchPage(callback, 1);
  }
}
