package com.evronex.vr.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evronex.vr.util.BusProvider;

/**
 * Receives connectivity changes while a player activity is resumed and posts the new state on the
 * app's bus, where the player's subscriber picks it up.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * No active network.
     */
    public static final int TYPE_NONE = 0;
    /**
     * Any active network that isn't Wi-Fi: mobile data, and also Ethernet, Bluetooth or VPN, all of
     * which get the mobile-data prompt.
     */
    public static final int TYPE_MOBILE = 20;
    /**
     * Wi-Fi, the only type that plays without the prompt; NetworkStatus.isWifi compares with it.
     */
    public static final int TYPE_WIFI = 30;

    /**
     * Null when there is no active network or no connectivity service.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        return TYPE_MOBILE;
    }

    /**
     * True only when an active network exists and reports itself connected; one still connecting
     * counts as not connected.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is read here, once, and the posted object keeps it.
        BusProvider.getBus().post(new NetworkStatus(context));
    }
}
