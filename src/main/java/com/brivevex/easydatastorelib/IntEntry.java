package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

public class IntEntry {

    SharedPreferences preferences;
    String key;

    public IntEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * If nothing is stored under the key, the default is returned. A value stored under the key
     * with another type makes this throw ClassCastException.
     */
    public int get(int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void put(int value) {
        // apply writes to disk in the background, but a get straight after already reads the new
        // value from memory.
        preferences.edit().putInt(key, value).apply();
    }


}
