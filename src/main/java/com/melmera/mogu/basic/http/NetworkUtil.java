/*
 * Tells whether the device has a connected network, using the application context from AppUtils.
 */
package com.melmera.mogu.basic.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melmera.mogu.basic.utils.AppUtils;

/**
 * Network state of the device.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        // Throws IllegalStateException through AppUtils if init has not run.
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which is read as offline.
        return info != null && info.isConnected();
    }
}
