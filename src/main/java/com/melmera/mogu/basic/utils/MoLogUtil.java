/*
 * Both methods pass straight to Log.e; only the tag differs.
 */
package com.melmera.mogu.basic.utils;

import android.util.Log;

/**
 * Error-level log lines under the app's tag.
 */
public class MoLogUtil {

    private static final String TAG = "mogu";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
