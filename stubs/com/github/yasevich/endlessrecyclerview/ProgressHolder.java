// Part of the EndlessRecyclerView stand-in: holds the progress row shown while loading more.
package com.github.yasevich.endlessrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ProgressHolder extends RecyclerView.ViewHolder {

    ProgressHolder(View view) {
        super(view);
    }
}
