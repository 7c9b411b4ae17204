/*
 * Display formatting for phone numbers.
 */
package com.melmera.mogu.basic.utils;

public class NumberUtils {

    /**
     * Masks the middle four digits of a phone number for display: 13812345678 gives 138****5678.
     * Text shorter than seven characters, or null, is returned as it is.
     */
    public static String getPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, so "1234567" gives
        // "123****"; an 11-digit number keeps its last four.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
