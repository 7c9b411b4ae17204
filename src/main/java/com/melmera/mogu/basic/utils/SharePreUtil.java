/*
 * Wraps one SharedPreferences file chosen by the caller's context and name. putValue picks the
 * typed setter from the value's runtime class, and getValue reads through getAll, so the caller
 * need not know the stored type.
 */
package com.melmera.mogu.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file whose values are stored by their type (Integer, Boolean, Long, Float,
 * or their text) and read back as stored.
 */
public class SharePreUtil {

    private final SharedPreferences sp;

    public SharePreUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 comes back as the
            // String "1.5". A null value given to putString removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The stored value as it was put (whatever its type), or defaultValue when the key is not set.
     */
    public Object getValue(String key, Object defaultValue) {
        // Reading from getAll avoids the typed getters, which throw ClassCastException when the
        // stored type differs from the one asked for.
        Object value = sp.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
