package com.cyririx.lib.utils;

import java.util.Calendar;

public class Day {

    private static volatile Day instance;

    public static Day get() {
        if (instance == null) {
            synchronized (Day.class) {
                if (instance == null) {
                    instance = new Day();
                }
            }
        }
        return instance;
    }

    /**
     * Today's date in pattern, e.g. "yyyy-MM-dd".
     */
    public String 今天(String pattern) {
        return Format.formatDate(System.currentTimeMillis(), pattern);
    }

    /**
     * True when millis lies at least days days before now.
     */
    public boolean 几天前(long millis, int days) {
        return System.currentTimeMillis() - millis >= days * 24L * 60 * 60 * 1000;
    }

    /**
     * 1 for Monday through 7 for Sunday.
     */
    public int 星期几() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}
