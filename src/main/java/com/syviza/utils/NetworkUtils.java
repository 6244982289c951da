/*
 * Reports whether an active network is connected, asking ConnectivityManager afresh on each call.
 */
package com.syviza.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class NetworkUtils {

    private final Context mContext;

    @Inject
    public NetworkUtils(Context context) {
        mContext = context;
    }

    public boolean isInternetConnectionExists() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as no connection; a connected network does
        // not prove the internet can be reached.
        return networkInfo != null && networkInfo.isConnected();
    }
}
