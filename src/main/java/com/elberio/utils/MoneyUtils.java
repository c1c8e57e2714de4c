/*
 * Formats money strings to a fixed two-decimal form.
 */
package com.elberio.utils;

import java.math.BigDecimal;

/**
 * Shows amounts of money.
 */
public class MoneyUtils {
    /** The amount with two decimals: "12.5" gives "12.50". */
    public static String formatMoney(String amount) {
        // Rounds half up, so "2.005" gives "2.01"; text that is not a number throws
        // NumberFormatException.
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
