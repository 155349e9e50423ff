package com.ixvevio.core.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers for double values.
 */
public final class DoubleUtil {
    private DoubleUtil() {
    }

    /**
     * True for zero and for values too small to be normal doubles.
     */
    public static boolean isZero(double value) {
        return Math.abs(value) < Double.MIN_NORMAL;
    }

    /**
     * Returns the logarithm of the value in the given base.
     */
    public static double log(double value, double base) {
        return Math.log(value) / Math.log(base);
    }

    /**
     * Rounds to the given number of decimals; a midpoint goes away from zero when asked, otherwise
     * to the even neighbour. NaN and infinities are returned as they are.
     */
    public static double roundOff(double value, int decimals, boolean midpointAwayFromZero) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(decimals, midpointAwayFromZero ? RoundingMode.HALF_UP : RoundingMode.HALF_EVEN).doubleValue();
    }
}
