package com.jalmetor.shengchong.utils;

import com.jalmetor.shengchong.entity.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date helpers. Dates travel as "yyyy-MM-dd" strings unless a method says otherwise.
 */
public class DateUtils {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Reads "yyyy-MM-dd", or "yyyy-MM" (the first day of that month). Returns null for anything
     * else.
     */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM").parse(text);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String getToday() {
        return formatDate(new Date());
    }

    public static String getTomorrowDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return formatDate(c.getTime());
    }

    /**
     * "yyyy"
     */
    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /**
     * "MM"
     */
    public static String getCurrentMonth() {
        return new SimpleDateFormat("MM").format(new Date());
    }

    /**
     * "dd"
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("dd").format(new Date());
    }

    /**
     * "MM-dd"
     */
    public static String getMonthDay() {
        return new SimpleDateFormat("MM-dd").format(new Date());
    }

    public static Date addMonths(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    public static Date getMonthStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getMonthEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    /**
     * The Monday of the date's week.
     */
    public static Date getWeekStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Sunday is 1 and Monday 2, so Sunday goes back six days.
        int daysFromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return c.getTime();
    }

    /**
     * The Sunday of the date's week.
     */
    public static Date getWeekEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getWeekStart(date));
        c.add(Calendar.DAY_OF_MONTH, 6);
        return c.getTime();
    }

    /**
     * Today for the time spinner, e.g. "2018.05.16".
     */
    public static String getTodayText() {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date());
    }

    /**
     * This week, Monday to Sunday, for the time spinner, e.g. "05.14-05.20".
     */
    public static String getWeekText() {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        Date now = new Date();
        return format.format(getWeekStart(now)) + "-" + format.format(getWeekEnd(now));
    }

    /**
     * This month for the time spinner, e.g. "2018.05".
     */
    public static String getMonthText() {
        return new SimpleDateFormat("yyyy.MM").format(new Date());
    }

    // Week strip of the reservation calendar. Weeks run Sunday to Saturday, and a week belongs
    // to the year of its Sunday: week 0 of a year starts on its first Sunday, and the days before
    // that Sunday are in the previous year's last week. So the weeks of consecutive years follow
    // each other with no gap and no overlap.

    /**
     * Index of the week holding the date, in its year. The days before the year's first Sunday
     * get the previous year's last index (above 50).
     */
    public static int getDayOfYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int firstSunday = firstSundayOfYear(year);
        int day = c.get(Calendar.DAY_OF_YEAR);
        if (day < firstSunday) {
            return getDaysInYear(year - 1) - 1;
        }
        return (day - firstSunday) / 7;
    }

    /**
     * Number of weeks of the year (52 or 53); their indexes run from 0 to this number minus one.
     */
    public static int getDaysInYear(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_YEAR);
        return (days - firstSundayOfYear(year)) / 7 + 1;
    }

    /**
     * The seven days of the year's week with that index, Sunday first. An index outside the
     * year gives an empty list.
     */
    public static List<DateBean> getWeekDates(int year, int week) {
        List<DateBean> dates = new ArrayList<>();
        if (week < 0 || week >= getDaysInYear(year)) {
            return dates;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        c.set(Calendar.DAY_OF_YEAR, firstSundayOfYear(year) + week * 7);
        for (int i = 0; i < 7; i++) {
            DateBean date = new DateBean(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            // 0 is Sunday.
            date.setDayOfWeek(c.get(Calendar.DAY_OF_WEEK) - 1);
            dates.add(date);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * Like getWeekDates, with the day todayYear-todayMonth-todayDay marked as today and selected.
     */
    public static List<DateBean> getWeekDatesFrom(int todayYear, int todayMonth, int todayDay, int year, int week) {
        List<DateBean> dates = getWeekDates(year, week);
        for (DateBean date : dates) {
            if (date.getYear() == todayYear && date.getMonth() == todayMonth && date.getDay() == todayDay) {
                date.setToday(true);
                date.setSelected(true);
            }
        }
        return dates;
    }

    /**
     * Day of the year (1 = January 1st) of the year's first Sunday.
     */
    private static int firstSundayOfYear(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        // Sunday is 1, so January 1st being Sunday gives 1 and being Monday gives 7.
        return (Calendar.SUNDAY + 7 - c.get(Calendar.DAY_OF_WEEK)) % 7 + 1;
    }
}
