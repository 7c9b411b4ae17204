/*
 * A null-tolerant emptiness test for any collection, so callers need no separate null check.
 */
package com.melmera.mogu.basic.utils;

import java.util.Collection;

public class ListUtils {

    /**
     * True for null and for an empty collection.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
