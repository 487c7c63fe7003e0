/*
 * Stops the pull-to-refresh spinner after a page 1 load; on error it also shows the hint as a
 * toast, skipped when the fragment is not resumed.
 */
package com.evronex.vr.home;

import android.widget.Toast;

import com.evronex.vr.widget.LoadCallback;

class RefreshCallback implements LoadCallback {
  final RefreshListener listener;

  RefreshCallback(RefreshListener listener) {
    this.listener = listener;
  }

  @Override public void onSuccess() {
    listener.fragment.refreshLayout.setRefreshing(false);
  }

  @Override public void onError(String hint) {
    listener.fragment.refreshLayout.setRefreshing(false);
    if (listener.fragment.isResumed()) {
      Toast.makeText(listener.fragment.getActivity(), hint, Toast.LENGTH_SHORT).show();
    }
  }
}
