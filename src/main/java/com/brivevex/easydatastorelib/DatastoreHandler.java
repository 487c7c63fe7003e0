/*
 * Answers each call on a preference interface by returning a fresh entry object for the method's
 * key. The entry type is chosen from the method's declared return type. Entries hold only the
 * preferences and the key, so reading and writing happen later, through the entry.
 */
package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class DatastoreHandler implements InvocationHandler {

    SharedPreferences preferences;
    Gson gson;

    public DatastoreHandler(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every interface method must carry @Preference, and its value becomes the preference key
        // for the returned entry.
        Preference preferenceAnnotation = method.getAnnotation(Preference.class);
        String key = preferenceAnnotation.value();
        Object result = null;
        // Return types are compared exactly against each entry class. A return type that matches
        // none of them, void included, makes the call return null.
        if (method.getReturnType().equals(StringEntry.class)) {
            result = new StringEntry(preferences, key);
        } else if (method.getReturnType().equals(FloatEntry.class)) {
            result = new FloatEntry(preferences, key);
        } else if (method.getReturnType().equals(LongEntry.class)) {
            result = new LongEntry(preferences, key);
        } else if (method.getReturnType().equals(IntEntry.class)) {
            result = new IntEntry(preferences, key);
        } else if (method.getReturnType().equals(BooleanEntry.class)) {
            result = new BooleanEntry(preferences, key);
        } else if (method.getReturnType().equals(ObjectEntry.class)) {
            // ObjectEntry must be declared with a type argument, such as ObjectEntry<User>,
            // because Gson needs that type to deserialize. A raw ObjectEntry return type fails
            // here.
            if (!(method.getGenericReturnType() instanceof ParameterizedType)) {
                throw new RuntimeException("ObjectEntries must have a parameter");
            }
            // For a declared return type ObjectEntry<List<String>>, the argument is the full
            // List<String> type, so generic contents survive deserialization.
            Type parametrisedClass = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            result = new ObjectEntry<>(parametrisedClass, gson, preferences, key);
        }
        return result;
    }
}
