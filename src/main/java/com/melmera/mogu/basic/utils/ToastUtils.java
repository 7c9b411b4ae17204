/*
 * Every public method resolves its message and hands it, with a duration, to show. show builds the
 * Toast on the main thread with AppUtils' application context.
 */
package com.melmera.mogu.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the application context; a call from another thread is posted to the main thread.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so a posted toast runs on the UI thread whichever thread posted
     * it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * The message formatted with args (String.format).
     */
    public static void showShort(String format, Object... args) {
        // String.format uses the default locale and throws when the format does not match args.
        show(String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(AppUtils.getResource().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtils.getAppContext(), message, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(AppUtils.getAppContext(), message, duration).show());
        }
    }
}
