/*
 * isEmpty decides emptiness by the runtime type of the value. The get overloads build on it to
 * turn any value into text for display, putting a default in place when isEmpty says the value is
 * empty.
 */
package com.lornenex.library.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks, and null-safe text for views.
 */
public class V {

    /**
     * True for null, an empty or blank text, an empty collection, map or array.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // trim makes whitespace-only text count as empty; e.g. "  " is empty but " a " is not.
            return value.toString().trim().length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        // Any other object, including numbers such as 0 or Boolean false, is never empty.
        return false;
    }

    /**
     * The value as text, or "" when it is empty.
     */
    public static String get(Object value) {
        return get(value, "");
    }

    /**
     * The value as text, or defaultValue when it is empty.
     */
    public static String get(Object value, String defaultValue) {
        // String.valueOf uses toString, so a list [1, 2] becomes "[1, 2]" and an array gives its
        // type-and-hash text, not its elements.
        return isEmpty(value) ? defaultValue : String.valueOf(value);
    }

    /**
     * Same result as get(value).
     */
    public static String getString(Object value) {
        return get(value);
    }
}
