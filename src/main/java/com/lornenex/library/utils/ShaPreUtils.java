/*
 * Wraps one private SharedPreferences file, named by the caller. putValue picks the typed setter
 * from the runtime class of the value, and getValue picks the getter from the class of the
 * default. A key must therefore be read with a default of the type it was written with. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.lornenex.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file. Values are stored and read back by the type of the value
 * (or of the default passed to getValue).
 */
public class ShaPreUtils {

    private final SharedPreferences preferences;

    public ShaPreUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key instead of storing null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Double or Short, is stored as its toString text and reads
            // back as a String; e.g. 2.5d is saved as "2.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the key with the type of defaultValue; a null default reads a String.
     */
    public Object getValue(String key, Object defaultValue) {
        // A default of a different type than was stored makes SharedPreferences throw
        // ClassCastException; e.g. a key written with 5 (Integer) and read with default 5L fails.
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // A Double or any other default type also reads a String here, matching how putValue
        // stored it.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public boolean contain(String key) {
        return preferences.contains(key);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
