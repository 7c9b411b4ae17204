/*
 * Declares an empty utility class with no fields or methods.
 */
package com.lornenex.library.utils;

public class LogUtils {
}
