package com.evronex.vr.setting;

import android.view.View;

import com.evronex.vr.util.AppUtils;

/**
 * Opens the file picker from the fragment's activity, so the chosen file comes back to that
 * activity's onActivityResult, which hands it to the player.
 */
class PlayLocalClickListener implements View.OnClickListener {

    final SettingFragment fragment;

    PlayLocalClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openFilePicker(fragment.getActivity());
    }
}
