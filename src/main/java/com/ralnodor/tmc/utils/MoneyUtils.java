/*
 * Converts an integer amount in small units to a decimal string with exactly two places.
 */
package com.ralnodor.tmc.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额换算
 */
public class MoneyUtils {

    /**
     * 金额除以倍数，保留两位小数，例如 getMoney(1234, 100) -> "12.34"
     */
    public static String getMoney(long amount, int divisor) {
        // Rounds half up, away from zero, for example getMoney(1235, 1000) gives "1.24"; a divisor
        // of 0 throws ArithmeticException, and toPlainString avoids exponent notation.
        return BigDecimal.valueOf(amount)
                .divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP)
                .toPlainString();
    }
}
