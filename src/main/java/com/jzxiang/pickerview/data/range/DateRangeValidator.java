/*
 * Computes the lowest and highest value each picker wheel may show, given the year, month, day and
 * hour already chosen on the coarser wheels, from the minDate and maxDate of a PickerOptions. A
 * bound narrows a wheel only when every coarser field matches the bound's date; otherwise the
 * natural range is returned: months 1 to 12, hours 0 to 23, minutes 0 to 59, days up to the length
 * of the calendar month. The bound objects and their unset flags are read once at construction, so
 * replacing options.minDate or options.maxDate afterwards is not seen.
 */
package com.jzxiang.pickerview.data.range;

import com.jzxiang.pickerview.config.PickerOptions;
import com.jzxiang.pickerview.data.TimeValue;
import com.jzxiang.pickerview.utils.DateUtil;

import java.util.Calendar;

/**
 * 日期范围验证器
 */
public class DateRangeValidator {

    /** 设置的时间 */
    PickerOptions options;

    /** 最小时间 */
    TimeValue minTime;

    /** 最大时间 */
    TimeValue maxTime;

    /** 最小日期不受限制 */
    boolean minUnbounded;

    /** 最大日期不受限制 */
    boolean maxUnbounded;

    public DateRangeValidator(PickerOptions options) {
        this.options = options;
        this.minTime = options.minDate;
        this.maxTime = options.maxDate;

        // Each unset bound is recorded once here; the getters below fall back to the natural range
        // whenever the matching flag is true.
        this.minUnbounded = this.minTime.isUnset();
        this.maxUnbounded = this.maxTime.isUnset();
    }

    public int getMinYear() {
        // With no lower bound the year wheel starts at 2015. With no upper bound getMaxYear adds
        // 50 to the minimum, so both unset gives 2015 to 2065.
        return minUnbounded ? 2015 : minTime.year;
    }

    public int getMaxYear() {
        return maxUnbounded ? getMinYear() + 50 : maxTime.year;
    }

    public int getMinMonth(int year) {
        int minMonth = 1;
        // Example: with minTime in March 2020, year 2020 gives 3 and year 2021 gives 1.
        if (minUnbounded == false && DateUtil.isSameYear(minTime, year)) {
            minMonth = minTime.month;
        }

        return minMonth;
    }

    public int getMaxMonth(int year) {
        int maxMonth = 12;
        if (maxUnbounded == false && DateUtil.isSameYear(maxTime, year)) {
            maxMonth = maxTime.month;
        }

        return maxMonth;
    }

    public int getMinDay(int year, int month) {
        int minDay = 1;
        if (minUnbounded == false && DateUtil.isSameMonth(minTime, year, month)) {
            minDay = minTime.day;
        }

        return minDay;
    }

    public int getMaxDay(int year, int month) {
        int maxDay;
        if (maxUnbounded == false && DateUtil.isSameMonth(maxTime, year, month)) {
            maxDay = maxTime.day;
        } else {
            // The day is set to 1 so that a current day such as 31 cannot roll a short month into
            // the next one before its length is read. Calendar months are zero-based, hence month
            // - 1. Example: year 2024, month 2 gives 29.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - 1);
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        return maxDay;
    }

    public int getMinHour(int year, int month, int day) {
        int minHour = 0;
        if (minUnbounded == false && DateUtil.isSameDay(minTime, year, month, day)) {
            minHour = minTime.hour;
        }

        return minHour;
    }

    public int getMaxHour(int year, int month, int day) {
        int maxHour = 23;
        if (maxUnbounded == false && DateUtil.isSameDay(maxTime, year, month, day)) {
            maxHour = maxTime.hour;
        }

        return maxHour;
    }

    public int getMinMinute(int year, int month, int day, int hour) {
        int minMinute = 0;
        if (minUnbounded == false && DateUtil.isSameHour(minTime, year, month, day, hour)) {
            minMinute = minTime.minute;
        }

        return minMinute;
    }

    public int getMaxMinute(int year, int month, int day, int hour) {

        int maxMinute = 59;
        if (maxUnbounded == false && DateUtil.isSameHour(maxTime, year, month, day, hour)) {
            maxMinute = maxTime.minute;
        }

        return maxMinute;
    }

    /**
     * Unlike the getters above, these checks do not consult minUnbounded; they report only whether
     * minTime falls on the given year, month, day or hour.
     */
    public boolean hasMinMonth(int year) {

        return DateUtil.isSameYear(minTime, year);
    }

    public boolean hasMinDay(int year, int month) {
        return DateUtil.isSameMonth(minTime, year, month);
    }

    public boolean hasMinHour(int year, int month, int day) {
        return DateUtil.isSameDay(minTime, year, month, day);
    }

    public boolean hasMinMinute(int year, int month, int day, int hour) {
        return DateUtil.isSameHour(minTime, year, month, day, hour);
    }

    /**
     * 获取当前时间
     * @return 设置的默认时间(没有设置默认时间的话，则为当前系统时间)
     */
    public TimeValue getCurrentTime() {

        // Returns the options' selectedDate, which holds the creation time of the options unless a
        // caller replaced it.
        return options.selectedDate;
    }
}
