/*
 * Checks whether each of three map apps is installed and opens a marker in one of them, or a
 * driving route in a web map. Each open method builds a URI in that app's scheme, and open sends
 * it as an ACTION_VIEW intent pinned to the app's package, so callers should check the matching
 * have method first. Names are URI-encoded and coordinates are written as plain doubles.
 */
package com.melmera.mogu.client.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;

/**
 * Shows a place in an installed map app (Baidu, Gaode/AMap, Tencent) through its URL scheme, or
 * a route in the browser's web map. Coordinates are GCJ-02, as AMap gives them.
 */
public class MapUtils {

    /**
     * These package names are used both for the installed check and to pin each intent to its app.
     */
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    public static boolean haveBaiduMap(Context context) {
        return isInstalled(context, PACKAGE_BAIDU);
    }

    public static boolean haveGaodeMap(Context context) {
        return isInstalled(context, PACKAGE_GAODE);
    }

    public static boolean haveTencentMap(Context context) {
        return isInstalled(context, PACKAGE_TENCENT);
    }

    public static void openBaiduMap(Context context, LatLng latLng, String name) {
        // The marker takes latitude before longitude, declares the coordinates as gcj02, and
        // passes the calling package as src.
        open(context, "baidumap://map/marker?location=" + latLng.latitude + "," + latLng.longitude
                + "&title=" + Uri.encode(name) + "&coord_type=gcj02&src=" + context.getPackageName(), PACKAGE_BAIDU);
    }

    public static void openGaodeMap(Context context, LatLng latLng, String name) {
        // Latitude and longitude go in separate lat and lon parameters, and the place name goes in
        // poiname.
        open(context, "androidamap://viewMap?sourceApplication=" + context.getPackageName()
                + "&poiname=" + Uri.encode(name) + "&lat=" + latLng.latitude + "&lon=" + latLng.longitude
                + "&dev=0", PACKAGE_GAODE);
    }

    public static void openTentcentMap(Context context, LatLng latLng, String name) {
        // Coordinates and title share one marker value, latitude first, separated by semicolons.
        open(context, "qqmap://map/marker?marker=coord:" + latLng.latitude + "," + latLng.longitude
                + ";title:" + Uri.encode(name) + "&referer=" + context.getPackageName(), PACKAGE_TENCENT);
    }

    /**
     * A driving route from the user's place to the destination on the web map.
     */
    public static void openBrowserMap(Context context, LatLng from, String fromName, LatLng to, String toName) {
        // Each end is written longitude first, then latitude, then name: a start at latitude 30.5,
        // longitude 114.3 becomes from=114.3,30.5,name. The null package leaves the choice of app
        // to the system.
        open(context, "https://uri.amap.com/navigation?from=" + from.longitude + "," + from.latitude + ","
                + Uri.encode(fromName) + "&to=" + to.longitude + "," + to.latitude + "," + Uri.encode(toName)
                + "&mode=car&src=" + context.getPackageName(), null);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A null package leaves the intent unpinned, so any app that handles the URL can open it.
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles the intent, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        context.startActivity(intent);
    }
}
