/*
 * Builds implementations of preference interfaces at runtime: each interface method call is
 * answered by a DatastoreHandler bound to one SharedPreferences and one Gson.
 */
package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

public class DatastoreBuilder {

    Gson gson;
    SharedPreferences preferences;

    public DatastoreBuilder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public <T> T create(Class<T> service) {
        // A Gson passed to setGson before create is kept. Otherwise a default Gson is made here
        // and reused by later create calls.
        if (null == gson) {
            gson = new Gson();
        }

        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                new DatastoreHandler(preferences, gson));
    }

    public DatastoreBuilder setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

}
