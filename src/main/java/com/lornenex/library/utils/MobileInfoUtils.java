/*
 * Reads the device facts from Build once, when the class loads. It gets the app version from the
 * current Application, reached through reflection because the class has no Context. code and name
 * are written only by the static block, so they stay empty if that lookup fails. getData copies
 * all values into a new JSONObject on each call.
 */
package com.lornenex.library.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device and app version facts sent with each request: system release, model, brand, and
 * the app's version code and name (read from the running application's package).
 */
public class MobileInfoUtils {

    public static final String release = Build.VERSION.RELEASE;
    public static final String model = Build.MODEL;
    public static final String brand = Build.BRAND;
    public static String code = "";
    public static String name = "";

    static {
        try {
            // ActivityThread.currentApplication is a hidden platform method called by reflection;
            // it returns null before the application exists.
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                // The int version code becomes text, e.g. 42 becomes "42".
                code = String.valueOf(info.versionCode);
                name = info.versionName == null ? "" : info.versionName;
            }
        } catch (Exception e) {
            // no running application (plain JVM): the version stays empty
        }
    }

    public static JSONObject getData() {
        JSONObject data = new JSONObject();
        try {
            data.put("platform", "Android");
            data.put("system", release);
            data.put("model", model);
            data.put("brand", brand);
            // version carries the numeric code as text, and versionName the display name or "".
            data.put("version", code);
            data.put("versionName", name);
        } catch (JSONException e) {
            // keys and values are plain strings
        }
        return data;
    }
}
