package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

public class FloatEntry {

    SharedPreferences preferences;
    String key;

    public FloatEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * If nothing is stored under the key, the default is returned. A value stored under the key
     * with another type makes this throw ClassCastException.
     */
    public float get(float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void put(float value) {
        // apply writes to disk in the background, but a get straight after already reads the new
        // value from memory.
        preferences.edit().putFloat(key, value).apply();
    }


}
