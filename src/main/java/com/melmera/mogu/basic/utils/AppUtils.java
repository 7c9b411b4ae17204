/*
 * Keeps one static application context that helpers such as NetworkUtil read, and hooks
 * AppManager's activity lifecycle callbacks into the application.
 */
package com.melmera.mogu.basic.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.melmera.mogu.basic.base.AppManager;

/**
 * Holds the application context for the library's helpers. init must run first, from
 * Application.onCreate; it also lets AppManager follow every activity of the app.
 */
public class AppUtils {

    private static Context context;

    public static void init(Application application) {
        // The application context outlives every activity, so keeping it in a static field holds
        // no screen in memory.
        context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(AppManager.getAppManager().getLifecycleCallbacks());
    }

    public static Context getAppContext() {
        if (context == null) {
            throw new IllegalStateException("AppUtils.init(Application) has not been called");
        }
        return context;
    }

    public static Resources getResource() {
        return getAppContext().getResources();
    }
}
