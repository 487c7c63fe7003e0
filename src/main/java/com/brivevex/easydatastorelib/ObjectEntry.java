/*
 * Keeps one value under a preference key as a JSON string. Gson converts between the value and the
 * type captured when the entry was made.
 */
package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class ObjectEntry<T> {

    SharedPreferences preferences;
    String key;
    Gson gson;
    Type type;

    public ObjectEntry(Type type, Gson gson, SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
        this.gson = gson;
        this.type = type;
    }

    public T get() {
        // A missing key yields null here, and Gson returns null for null input, so get gives null
        // before the first put.
        String string = preferences.getString(key, null);
        return gson.fromJson(string, type);
    }

    public void put(T value) {
        String string = gson.toJson(value);
        // apply returns at once and writes to disk in the background.
        preferences.edit().putString(key, string).apply();
    }


}
