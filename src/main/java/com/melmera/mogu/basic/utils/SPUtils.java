/*
 * Wraps named SharedPreferences files. getInstance(name) caches one wrapper per file name in a
 * static map, and the typed put and get methods work on that file, which is opened through the app
 * context from AppUtils. Writes use apply, so the in-memory value changes at once and the disk
 * write happens in the background.
 */
package com.melmera.mogu.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name, kept across restarts of the app. getInstance() is the default
 * file "spUtils".
 */
public class SPUtils {

    /**
     * Keyed by file name. Entries are never removed, so each name keeps one wrapper for the life
     * of the process.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = AppUtils.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * synchronized keeps two threads from both missing the map and building two wrappers for the
     * same name.
     */
    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key is not set.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Empties the whole file, not only the keys this class wrote.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
