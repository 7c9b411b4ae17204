/*
 * Keeps the last Toast in a static field so that each new message cancels it before showing,
 * instead of queueing behind it.
 */
package com.lornenex.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; a new message replaces the one still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, CharSequence message, int duration) {
        // A null context or message shows nothing and leaves the previous toast alone.
        if (context == null || message == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static Toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
        toast.show();
    }
}
