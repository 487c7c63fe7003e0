// Part of the EndlessRecyclerView stand-in: wraps the app's adapter, forwarding everything to it,
// and adds one progress row of its own view type at the end while the list is refreshing.
package com.github.yasevich.endlessrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
class EndlessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int PROGRESS_TYPE = Integer.MAX_VALUE;

    final EndlessRecyclerView list;
    final RecyclerView.Adapter inner;
    final ForwardingObserver observer = new ForwardingObserver(this);

    EndlessAdapter(EndlessRecyclerView list, RecyclerView.Adapter inner) {
        this.list = list;
        this.inner = inner;
        setHasStableIds(inner.hasStableIds());
    }

    private boolean isProgress(int position) {
        return position >= inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (list.isRefreshing() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isProgress(position) ? PROGRESS_TYPE : inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return isProgress(position) ? RecyclerView.NO_ID : inner.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PROGRESS_TYPE) {
            return new ProgressHolder(list.createProgressView(parent));
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ProgressHolder)) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!(holder instanceof ProgressHolder)) {
            inner.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ProgressHolder)) {
            inner.onViewRecycled(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return !(holder instanceof ProgressHolder) && inner.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ProgressHolder)) {
            inner.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ProgressHolder)) {
            inner.onViewDetachedFromWindow(holder);
        }
    }

    /** RecyclerView calls this from setAdapter; the inner adapter's notices flow from then on. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        inner.registerAdapterDataObserver(observer);
        inner.onAttachedToRecyclerView(recyclerView);
    }

    /** RecyclerView calls this when another adapter replaces this one. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        inner.unregisterAdapterDataObserver(observer);
        inner.onDetachedFromRecyclerView(recyclerView);
    }
}
