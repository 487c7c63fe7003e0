package com.evronex.vr.setting;

import android.content.Context;
import android.preference.PreferenceManager;

import com.brivevex.easydatastorelib.DatastoreBuilder;

public class SettingStore {

    /**
     * Builds a new proxy on each call. Every proxy reads the same default SharedPreferences, so a
     * value put through one is seen by all.
     */
    public static MDPlayerSetting getSetting(Context context) {
        return new DatastoreBuilder(PreferenceManager.getDefaultSharedPreferences(context))
                .create(MDPlayerSetting.class);
    }
}
