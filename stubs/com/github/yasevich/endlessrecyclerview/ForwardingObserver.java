// Part of the EndlessRecyclerView stand-in: passes the app adapter's change notices on to the
// wrapping EndlessAdapter. Positions are the same in both, as the progress row comes last.
package com.github.yasevich.endlessrecyclerview;

import android.support.v7.widget.RecyclerView;

class ForwardingObserver extends RecyclerView.AdapterDataObserver {

    final EndlessAdapter outer;

    ForwardingObserver(EndlessAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged() {
        outer.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        outer.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        outer.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        outer.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        outer.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (itemCount == 1) {
            outer.notifyItemMoved(fromPosition, toPosition);
        } else {
            outer.notifyDataSetChanged();
        }
    }
}
