/*
 * Decimal arithmetic on doubles routed through BigDecimal, so that add(0.1, 0.2) gives 0.3 rather
 * than 0.30000000000000004. Four methods build each BigDecimal from String.valueOf, the shortest
 * decimal text of the double. subtractDouble and sumDouble use the exact binary value instead.
 */
package com.ralnodor.tmc.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 小数的加减乘除运算
 */
public class DoubleUtils {
    /**
     * Two-decimal pattern for subtractDouble; DecimalFormat rounds HALF_EVEN by default.
     */
    private static DecimalFormat df1 = new DecimalFormat("0.00");


    //加法
    public static double add(Double... vDouble) {
        // An empty call returns 0.0; a null element becomes the text "null" and throws
        // NumberFormatException.
        BigDecimal v1 = new BigDecimal(0);
        BigDecimal v2 = null;
        for (Double value : vDouble) {
            v2 = new BigDecimal(String.valueOf(value));
            v1 = v1.add(v2);
        }

        return v1.doubleValue();
    }
    //乘法
    public static double multiply(Double... vDouble) {
        // Starting at one makes an empty call return 1.0.
        BigDecimal v1 = new BigDecimal(1);
        BigDecimal v2 = null;
        for (Double value : vDouble) {
            v2 = new BigDecimal(String.valueOf(value));
            v1 = v1.multiply(v2);
        }
        return v1.doubleValue();
    }

    //    除法，decimalNum表示保留小数的位数，roundingMode声明舍入的模式
    public static double divide(Double v1, Double v2, int decimalNum, RoundingMode roundingMode) {
        // decimalNum sets the quotient's scale: divide(10.0, 3.0, 2, HALF_UP) gives 3.33. A zero
        // divisor throws ArithmeticException.
        return new BigDecimal(String.valueOf(v1)).divide(
                new BigDecimal(String.valueOf(v2)),
                decimalNum, roundingMode)
                .doubleValue();

    }

    /**
     * 两个Double相减
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double subtract(Double v1, Double v2) {
        // MathContext(0) means unlimited precision, so 1.1 minus 0.9 is exactly 0.2 before
        // conversion.
        double d = new BigDecimal(String.valueOf(v1)).subtract(
                new BigDecimal(String.valueOf(v2)), new MathContext(0))
                .doubleValue();
        return d;
    }

    public static String subtractDouble(Double v1, Double v2) {
        // The exact binary values leave a tiny remainder: 1.1 minus 0.9 is 0.2000000000000000666…,
        // which the format prints as "0.20".
        BigDecimal decimal1 = new BigDecimal(v1.doubleValue());
        BigDecimal decimal2 = new BigDecimal(v2.doubleValue());
        BigDecimal decimal3 = decimal1.subtract(decimal2);
        return df1.format(decimal3);
    }


    /**
     * 两个Double相加
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double sumDouble(Double v1, Double v2) {
        // The result is rounded to two places (half-even, as the format string does), so 1.005 + 0
        // may not come out as expected.
        BigDecimal decimal1 = new BigDecimal(v1);
        BigDecimal decimal2 = new BigDecimal(v2);
        BigDecimal decimal3 = decimal1.add(decimal2);
        return decimal3.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
    }
}
