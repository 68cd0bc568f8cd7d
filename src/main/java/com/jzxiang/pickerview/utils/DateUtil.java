/*
 * Equality checks that nest, each one also requiring every coarser field to match, so isSameHour
 * compares year, month, day and hour together.
 */
package com.jzxiang.pickerview.utils;

import com.jzxiang.pickerview.data.TimeValue;

/**
 * Compares a TimeValue with calendar fields (month 1-based).
 */
public class DateUtil {

    public static boolean isSameYear(TimeValue time, int year) {
        return time.year == year;
    }

    /**
     * month is compared as TimeValue stores it, 1-based, so January is 1 here and not
     * Calendar.JANUARY.
     */
    public static boolean isSameMonth(TimeValue time, int year, int month) {
        return isSameYear(time, year) && time.month == month;
    }

    public static boolean isSameDay(TimeValue time, int year, int month, int day) {
        return isSameMonth(time, year, month) && time.day == day;
    }

    public static boolean isSameHour(TimeValue time, int year, int month, int day, int hour) {
        return isSameDay(time, year, month, day) && time.hour == hour;
    }
}
