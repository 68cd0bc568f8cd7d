/*
 * Wraps a Calendar and formats it for appointment screens: month and day in Chinese, a full
 * timestamp, the weekday label and an hour:minute string. The constructor keeps the caller's
 * Calendar, and getCalendar hands out that same object. setDate, setHour and setMinuts change it
 * in place, so edits made through either side are seen by both.
 */
package com.jalmetor.shengchong.entity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/* 预约时间 */
public class AppointmentDatetime {
    private Calendar calendar;

    public AppointmentDatetime(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1: March 5 gives "3月5日".
     */
    public String getDate() {
        return (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    public String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    public String getWeek() {
        String week = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                week = "周一";
                break;
            case Calendar.TUESDAY:
                week = "周二";
                break;
            case Calendar.WEDNESDAY:
                week = "周三";
                break;
            case Calendar.THURSDAY:
                week = "周四";
                break;
            case Calendar.FRIDAY:
                week = "周五";
                break;
            case Calendar.SATURDAY:
                week = "周六";
                break;
            case Calendar.SUNDAY:
                week = "周日";
                break;
        }
        return week;
    }

    /**
     * Copies only month and day from c, while the year and time of day stay as they were.
     * DAY_OF_MONTH is set last, so Calendar resolves the date from month and day of month rather
     * than from the copied weekday.
     */
    public void setDate(Calendar c) {
        calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_WEEK, c.get(Calendar.DAY_OF_WEEK));
        calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Only the minute is zero-padded: 9:05 gives "9:05" and 14:30 gives "14:30", with the hour
     * never padded.
     */
    public String getTime() {
        String minuteStr = String.valueOf(calendar.get(Calendar.MINUTE));
        if (minuteStr.length() == 1)
            minuteStr = "0" + minuteStr;
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + minuteStr;
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public void setMinuts(int minutes) {
        calendar.set(Calendar.MINUTE, minutes);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    @Override
    public String toString() {
        return "AppointmentDatetime{" +
                "calendar=" + calendar +
                '}';
    }
}
