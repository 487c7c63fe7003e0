package com.evronex.vr.widget;

import android.support.v7.widget.RecyclerView;

/**
 * A list adapter that loads its items a page at a time. Each request reports its outcome to the
 * LoadCallback it was given.
 */
public abstract class PagedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Loads the first page again, in place of the items already shown.
     */
    public abstract void refresh(LoadCallback callback);

    /**
     * False while a request is running or once the last page has arrived, so no further page is
     * asked for then.
     */
    public abstract boolean hasMore();

    /**
     * Loads the page after the last one received and adds its items to the end.
     */
    public abstract void loadMore(LoadCallback callback);
}
