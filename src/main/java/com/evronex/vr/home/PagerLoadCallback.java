/*
 * Ends the endless list's loading state after a page load; on error it also shows the hint as a
 * short toast, but only while the fragment is resumed.
 */
package com.evronex.vr.home;

import android.widget.Toast;

import com.evronex.vr.widget.LoadCallback;

class PagerLoadCallback implements LoadCallback {
  final HomePager pager;

  PagerLoadCallback(HomePager pager) {
    this.pager = pager;
  }

  @Override public void onSuccess() {
    pager.recyclerView.setRefreshing(false);
  }

  @Override public void onError(String hint) {
    pager.recyclerView.setRefreshing(false);
    if (pager.fragment.isResumed()) {
      Toast.makeText(pager.fragment.getActivity(), hint, Toast.LENGTH_SHORT).show();
    }
  }
}
