// Part of the PullRefreshLayout stand-in: hands SwipeRefreshLayout's refresh to the app's listener.
package com.baoyz.widget;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshBridge implements SwipeRefreshLayout.OnRefreshListener {

    final PullRefreshLayout.OnRefreshListener listener;

    RefreshBridge(PullRefreshLayout.OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }
}
