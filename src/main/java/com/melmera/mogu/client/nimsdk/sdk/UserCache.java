/*
 * Keeps one account in a static field for the process. It starts null and is not persisted, so it
 * has to be set again after each restart.
 */
package com.melmera.mogu.client.nimsdk.sdk;

/**
 * The IM account signed in in this process.
 */
public class UserCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        UserCache.account = account;
    }
}
