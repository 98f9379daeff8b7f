package com.cyririx.lib.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Format {

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Counts under 1000 are shown exactly; each higher band divides by its unit and keeps two
     * decimals, e.g. 1234 gives "1.23K", 2500000 gives "2.50M".
     */
    public static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        return formatLarge(count);
    }

    public static String formatCount(double count) {
        if (count < 1000) {
            return formatDouble(count);
        }
        return formatLarge(count);
    }

    private static String formatLarge(double count) {
        if (count < 1000000) {
            return String.format("%.2f", count / 1000.0) + "K";
        } else if (count < 1000000000) {
            return String.format("%.2f", count / 1000000.0) + "M";
        }
        return String.format("%.2f", count / 1000000000.0) + "B";
    }

    /**
     * At most two decimals and no trailing zeros, e.g. 12.50 gives "12.5" and 100.0 gives "100".
     */
    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * value formatted with a DecimalFormat pattern such as "#,##0.00".
     */
    public static String 千分位(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
