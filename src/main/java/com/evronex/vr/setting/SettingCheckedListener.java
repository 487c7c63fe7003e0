package com.evronex.vr.setting;

import android.widget.CompoundButton;

import com.brivevex.easydatastorelib.BooleanEntry;

/**
 * Stores every change of a settings switch in the entry it shows.
 */
class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BooleanEntry entry;

    SettingCheckedListener(BooleanEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        entry.put(isChecked);
    }
}
