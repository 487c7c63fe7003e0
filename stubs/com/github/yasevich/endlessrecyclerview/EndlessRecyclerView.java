// Stand-in for the EndlessRecyclerView library, which no registry serves: a RecyclerView that asks
// its pager for more items when its last item shows, and shows a progress row at its end while
// those load. setAdapter wraps the given adapter in an EndlessAdapter, so getAdapter returns the
// wrapper, whose count includes the progress row.
package com.github.yasevich.endlessrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class EndlessRecyclerView extends RecyclerView {

    private EndlessAdapter adapter;
    private Pager pager;
    private int progressLayout;
    private boolean refreshing;
    /**
     * The item count when the pager was last asked to load. A layout alone does not ask again at
     * the same count, so a failed load is retried only after the user scrolls, never in a loop.
     * The check runs posted after each layout and scroll, one at a time.
     */
    private int loadCount = -1;
    /** Whether the user scrolled since the last check, which allows asking again at the same count. */
    private boolean scrolled;
    private boolean checkPending;
    private final LoadCheck loadCheck = new LoadCheck(this);

    public EndlessRecyclerView(Context context) {
        super(context);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter == null ? null : new EndlessAdapter(this, adapter);
        loadCount = -1;
        super.setAdapter(this.adapter);
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /** The layout resource shown as the last row while loading; without one a ProgressBar shows. */
    public void setProgressView(int layoutRes) {
        progressLayout = layoutRes;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows (true) or removes (false) the progress row at the end of the list. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (adapter != null) {
            int position = adapter.inner.getItemCount();
            if (refreshing) {
                adapter.notifyItemInserted(position);
            } else {
                adapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scheduleLoadCheck();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!refreshing && (dx != 0 || dy != 0)) {
            scrolled = true;
        }
        scheduleLoadCheck();
    }

    /** Posts one check at a time; it runs once the current layout or scroll step is over. */
    private void scheduleLoadCheck() {
        if (checkPending || refreshing || pager == null || adapter == null) {
            return;
        }
        checkPending = true;
        post(loadCheck);
    }

    final void loadIfAtEnd() {
        checkPending = false;
        boolean moved = scrolled;
        scrolled = false;
        if (refreshing || pager == null || adapter == null) {
            return;
        }
        int count = adapter.inner.getItemCount();
        if (count == 0 || (!moved && count == loadCount)) {
            return;
        }
        if (lastVisiblePosition() < count - 1 || !pager.shouldLoad()) {
            return;
        }
        loadCount = count;
        setRefreshing(true);
        pager.loadNextPage();
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        return NO_POSITION;
    }

    /** Makes the progress row's view, spanning every column of a staggered grid. */
    View createProgressView(ViewGroup parent) {
        View view;
        if (progressLayout != 0) {
            view = LayoutInflater.from(getContext()).inflate(progressLayout, parent, false);
        } else {
            view = new ProgressBar(getContext());
        }
        if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams full;
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                full = (StaggeredGridLayoutManager.LayoutParams) params;
            } else if (params != null) {
                full = new StaggeredGridLayoutManager.LayoutParams(params);
            } else {
                full = new StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            full.setFullSpan(true);
            view.setLayoutParams(full);
        }
        return view;
    }

    /** Asked by the list whether more items exist and told to load them. */
    public interface Pager {

        /** Whether more items can be loaded now. */
        boolean shouldLoad();

        /** Loads more items; the caller ends with EndlessRecyclerView.setRefreshing(false). */
        void loadNextPage();
    }
}
