/*
 * Each method turns its doubles into BigDecimal through String.valueOf, so it uses the shortest
 * decimal text of each double rather than its binary value. It then does the operation exactly and
 * converts back with doubleValue, which can round again. A NaN or infinite argument makes the
 * BigDecimal constructor throw NumberFormatException.
 */
package com.melmera.mogu.client.module.huodong.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic through BigDecimal, so that amounts in cents divided by 100 come out exact
 * (1250 / 100 = 12.5, not 12.499999...).
 */
public class CalcUtils {
    /**
     * Places kept by divide when the caller gives none: enough that a ratio such as the bond's
     * credit / 75 stays exact for the callers (100 / 75 is 1.3333333333, not 1.33).
     */
    private static final int DEFAULT_SCALE = 10;

    /**
     * add(0.1, 0.2) returns 0.3, where plain 0.1 + 0.2 gives 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).add(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).subtract(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    /**
     * The product rounded to scale places with the given mode.
     */
    public static double multiply(double v1, double v2, int scale, RoundingMode mode) {
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2)))
                .setScale(scale, mode).doubleValue();
    }

    /**
     * The quotient rounded half-up to DEFAULT_SCALE places.
     */
    public static double divide(double v1, double v2) {
        return divide(v1, v2, DEFAULT_SCALE);
    }

    /**
     * BigDecimal throws ArithmeticException when v2 is 0. With scale 2, 1 divided by 3 gives 0.33,
     * and 2 divided by 3 rounds half-up to 0.67.
     */
    public static double divide(double v1, double v2, int scale) {
        return new BigDecimal(String.valueOf(v1)).divide(new BigDecimal(String.valueOf(v2)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
