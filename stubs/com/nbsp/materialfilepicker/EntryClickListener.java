// Part of the MaterialFilePicker stand-in: a tap on a list row of FilePickerActivity.
package com.nbsp.materialfilepicker;

import android.view.View;
import android.widget.AdapterView;

class EntryClickListener implements AdapterView.OnItemClickListener {

    final FilePickerActivity activity;

    EntryClickListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onEntryClicked(position);
    }
}
