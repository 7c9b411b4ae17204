/*
 * Stores the last login's account and token as strings in the shared "Melmera" preferences file.
 * Writes use apply, so they return before reaching disk, and reads return null when nothing was
 * saved. Every call goes through MelmeraCache's context, which must be set first.
 */
package com.melmera.mogu.client.partyc.nimsdk.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM account and token of the last login, kept across starts so the IM client can sign in again.
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    private static SharedPreferences getSharedPreferences() {
        // One file serves all accounts, unlike UserPreferences, whose file name includes the
        // account.
        return MelmeraCache.getContext().getSharedPreferences("Melmera", Context.MODE_PRIVATE);
    }
}
