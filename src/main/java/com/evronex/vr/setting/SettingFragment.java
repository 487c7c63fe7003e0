package com.evronex.vr.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivevex.easydatastorelib.BooleanEntry;
import com.evronex.vr.R;
import com.evronex.vr.databinding.FragmentSettingBinding;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * The second tab: switches for the player settings and a row that plays a local file.
 */
public class SettingFragment extends Fragment {

    /**
     * Arguments are an empty Bundle, so the fragment reads nothing from them.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the stored value, on when nothing is stored yet. The listener is attached only
     * afterwards, so showing the value does not store it.
     */
    private void bindSwitch(SwitchButton switchButton, BooleanEntry entry) {
        switchButton.setChecked(entry.get(true));
        switchButton.setOnCheckedChangeListener(new SettingCheckedListener(entry));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The inflated root must carry a data-binding layout, or bind returns null and the next
        // lines fail.
        FragmentSettingBinding binding = DataBindingUtil.bind(view);
        MDPlayerSetting setting = SettingStore.getSetting(getContext());
        bindSwitch(binding.switchTipWhenMobile, setting.mobileDataAlert());
        bindSwitch(binding.switchHardwareDecode, setting.hardwareDecoding());
        binding.actionPlayLocal.setOnClickListener(new PlayLocalClickListener(this));
    }
}
