package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

public class StringEntry {

    SharedPreferences preferences;
    String key;

    public StringEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * If nothing is stored under the key, the default is returned. A value stored under the key
     * with another type makes this throw ClassCastException.
     */
    public String get(String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * A null value removes the key, so a later get gives the default again.
     */
    public void put(String value) {
        // apply writes to disk in the background, but a get straight after already reads the new
        // value from memory.
        preferences.edit().putString(key, value).apply();
    }


}
