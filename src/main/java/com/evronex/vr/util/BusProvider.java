/*
 * Holds the one event bus shared by the whole app.
 */
package com.evronex.vr.util;

import com.squareup.otto.Bus;

public class BusProvider {

    private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }
}
