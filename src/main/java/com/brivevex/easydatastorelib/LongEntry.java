package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

public class LongEntry {

    SharedPreferences preferences;
    String key;

    public LongEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * If nothing is stored under the key, the default is returned. A value stored under the key
     * with another type makes this throw ClassCastException.
     */
    public long get(long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void put(long value) {
        // apply writes to disk in the background, but a get straight after already reads the new
        // value from memory.
        preferences.edit().putLong(key, value).apply();
    }


}
