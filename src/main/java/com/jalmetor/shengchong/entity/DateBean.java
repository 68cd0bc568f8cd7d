package com.jalmetor.shengchong.entity;

/**
 * One day of the reservation calendar (week strip and month grid). Month is 1-12, dayOfWeek 0-6
 * with 0 for Sunday. The flags are the day's display state, shared by both date pickers.
 */
public class DateBean {
    private int year;
    private int month;
    private int day;
    private int dayOfWeek;
    private int week;
    private boolean today;
    private boolean selected;
    private boolean clickable;
    private boolean mission;

    public DateBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public DateBean(int year, int month, int day, int dayOfWeek, int week) {
        this(year, month, day);
        this.dayOfWeek = dayOfWeek;
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** True when the day holds reservations (marked in the month grid). */
    public boolean isMission() {
        return mission;
    }

    public void setMission(boolean mission) {
        this.mission = mission;
    }
}
