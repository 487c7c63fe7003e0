package com.brivevex.easydatastorelib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the SharedPreferences key behind a method of a datastore interface. It is kept at run
 * time, because DatastoreHandler reads it on every call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Preference {

    String value();
}
