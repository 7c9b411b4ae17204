/*
 * Static store for the process, read by the preference classes and by IM setup. The context must
 * be set before Preferences or UserPreferences are used, because both open their files through it.
 * The account selects which per-account file UserPreferences reads. clear drops only the account,
 * while the context, notification config and launch flag survive it.
 */
package com.melmera.mogu.client.partyc.nimsdk.preference;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * In-memory IM state of this process: the application context, the signed-in IM account and the
 * status-bar notification defaults. Set up by the Application before the IM client starts.
 */
public class MelmeraCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    /**
     * A flag with no logic of its own; it is read and written only through its accessors.
     */
    private static boolean mainTaskLaunching;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    /** The UI kit is told as well, so its screens know who "me" is. */
    public static void setAccount(String account) {
        MelmeraCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Only the application context is kept, so an activity passed in is not held for the life
        // of the process.
        MelmeraCache.context = context.getApplicationContext();
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        MelmeraCache.notificationConfig = notificationConfig;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        MelmeraCache.mainTaskLaunching = mainTaskLaunching;
    }
}
