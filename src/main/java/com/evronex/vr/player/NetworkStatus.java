package com.evronex.vr.player;

import android.content.Context;

/**
 * Connectivity as it was when this object was built; it is never refreshed.
 */
public class NetworkStatus {

    private boolean connected;
    private int networkType;

    public NetworkStatus(Context context) {
        networkType = NetworkChangeReceiver.getNetworkType(context);
        connected = NetworkChangeReceiver.isConnected(context);
    }

    // type 30 is the connection that plays without the mobile data prompt
    public boolean isWifi() {
        return networkType == 30;
    }

    public boolean isConnected() {
        return connected;
    }
}
