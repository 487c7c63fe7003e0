package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

public class BooleanEntry {

    SharedPreferences preferences;
    String key;

    public BooleanEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * If nothing is stored under the key, the default is returned. A value stored under the key
     * with another type makes this throw ClassCastException.
     */
    public boolean get(boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(boolean value) {
        // apply writes to disk in the background, but a get straight after already reads the new
        // value from memory.
        preferences.edit().putBoolean(key, value).apply();
    }


}
