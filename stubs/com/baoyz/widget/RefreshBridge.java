// Part of the PullRefreshLayout stand-in: hands SwipeRefreshLayout's refresh to the app's r.
package com.baoyz.widget;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshBridge implements SwipeRefreshLayout.OnRefreshListener {

    final r listener;

    RefreshBridge(r listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.a();
    }
}
