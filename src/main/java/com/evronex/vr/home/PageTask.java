/*
 * Run after the adapter's delay; requests the stored page number with the given callback.
 */
package com.evronex.vr.home;

import com.evronex.vr.widget.LoadCallback;

class PageTask implements Runnable {
  final HomeAdapter adapter;
  final LoadCallback callback;
  final int page;

  PageTask(HomeAdapter adapter, LoadCallback callback, int page) {
    this.adapter = adapter;
    this.callback = callback;
    this.page = page;
  }

  @Override public void run() {
    adapter.fetchPage(callback, page);
  }
}
