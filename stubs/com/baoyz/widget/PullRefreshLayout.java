// Stand-in for the PullRefreshLayout library, which no registry serves: the support library's
// SwipeRefreshLayout with the library's colour and listener calls. setRefreshing is inherited.
package com.baoyz.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PullRefreshLayout extends SwipeRefreshLayout {

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours the spinner. */
    public void setColor(int color) {
        setColorSchemeColors(color);
    }

    /** A pull calls listener.onRefresh(); null removes the listener. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new RefreshBridge(listener));
    }

    public interface OnRefreshListener {

        /** Called when the user pulls the layout down to refresh. */
        void onRefresh();
    }
}
