package com.jalmetor.shengchong.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic done in decimal, so 0.1 + 0.2 gives 0.3 and not 0.30000000000000004. Each
 * double goes in through its shortest decimal form (BigDecimal.valueOf).
 */
public class PriceUtils {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Rounded half up to 10 decimal places.
     */
    public static double divide(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 10, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A line's price after the amount taken off it.
     */
    public static double applyDiscount(double subtotal, double discount) {
        return subtract(subtotal, discount);
    }

    /**
     * A line's price before discount: count times unit price.
     */
    public static double computeSubtotal(int count, double unitPrice) {
        return multiply(count, unitPrice);
    }

    /**
     * The unit price paid on a line, from the line's subtotal and its count, rounded half up to
     * cents.
     */
    public static double calculateTotal(double subtotal, double salesCount) {
        return BigDecimal.valueOf(subtotal).divide(BigDecimal.valueOf(salesCount), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
