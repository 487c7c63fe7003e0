package com.evronex.vr.setting;

import com.brivevex.easydatastorelib.BooleanEntry;
import com.brivevex.easydatastorelib.Preference;

/**
 * The player settings, each stored under its own key in the default SharedPreferences. Readers
 * pass true to get, so both settings are on until the user turns them off.
 */
public interface MDPlayerSetting {

    /**
     * Whether a remote video asks before it plays over a connection that isn't Wi-Fi.
     */
    @Preference("mobile_data_alert")
    BooleanEntry mobileDataAlert();

    /**
     * Whether the player is created with the ijk hardware decoding options. It is read when the
     * player is created, so a change applies from the next video on.
     */
    @Preference("hardware_decoding")
    BooleanEntry hardwareDecoding();
}
