// Part of the EndlessRecyclerView stand-in: the posted check for the last item showing. It runs
// after the layout pass, as a change made inside onLayout would not be laid out.
package com.github.yasevich.endlessrecyclerview;

class LoadCheck implements Runnable {

    final EndlessRecyclerView list;

    LoadCheck(EndlessRecyclerView list) {
        this.list = list;
    }

    @Override
    public void run() {
        list.loadIfAtEnd();
    }
}
