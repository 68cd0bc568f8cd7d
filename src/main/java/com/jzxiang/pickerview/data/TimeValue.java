package com.jzxiang.pickerview.data;

import java.util.Calendar;

/**
 * A moment split into calendar fields in the default time zone. Month is 1-based.
 */
public class TimeValue {

    /** 0 stands for "not set". */
    private final long millis;

    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public TimeValue(long millis) {
        this.millis = millis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public boolean isUnset() {
        return millis == 0;
    }
}
