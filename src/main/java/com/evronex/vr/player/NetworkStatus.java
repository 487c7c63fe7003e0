/*
 * Snapshot of connectivity read once in the constructor through NetworkChangeReceiver; its values
 * never refresh, so each network change needs a new instance.
 */
package com.evronex.vr.player;

import android.content.Context;

public class NetworkStatus {

    private boolean connected;
    private int networkType;

    public NetworkStatus(Context context) {
        networkType = NetworkChangeReceiver.getNetworkType(context);
        connected = NetworkChangeReceiver.isConnected(context);
    }

    public boolean isWifi() {
        return networkType == NetworkChangeReceiver.TYPE_WIFI;
    }

    public boolean isConnected() {
        return connected;
    }
}
