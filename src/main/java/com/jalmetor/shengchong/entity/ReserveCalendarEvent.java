/*
 * Turns a Reserve into an event for the WeekView calendar library. The constructor parses the
 * begin and end times, takes the id and goods text, and picks a grey colour for a reservation
 * already over or green otherwise. The Reserve is kept so that getReserve and getName can read it
 * later.
 */
package com.jalmetor.shengchong.entity;

import com.alamkanak.weekview.WeekViewEvent;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/* 预约日历事件 */
public class ReserveCalendarEvent extends WeekViewEvent {

    private Reserve reserve;

    public ReserveCalendarEvent(Reserve reserve) {
        this.reserve = reserve;
        // Both calendars are set from the reservation's times; text that does not parse
        // throws IllegalArgumentException.
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date beginDate = dateFormat.parse(reserve.beginTime);
            Date endDate = dateFormat.parse(reserve.endTime);
            beginCalendar.setTime(beginDate);
            endCalendar.setTime(endDate);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable reservation time", e);
        }
        // reserveId must be a decimal number; anything else, including null, throws
        // NumberFormatException.
        setId(Long.parseLong(reserve.reserveId));
        setName(reserve.goodsInfo);
        setStartTime(beginCalendar);
        setEndTime(endCalendar);
        // Compared with the time of construction: a reservation ending at 09:00 that is built at
        // 10:00 turns grey, and the colour is not updated afterwards.
        if (endCalendar.before(Calendar.getInstance()))
            setColor(PAApp.getInstance().getResources().getColor(R.color.cl_grey_light));
        else
            setColor(PAApp.getInstance().getResources().getColor(R.color.cl_green));
    }

    public Reserve getReserve() {
        return reserve;
    }

    @Override
    public String toString() {
        return "ReserveCalendarEvent{" +
                "reserve=" + reserve +
                '}';
    }

    /**
     * Replaces the name stored by setName. Callers get the real name and mobile on one line and
     * the goods text on the next.
     */
    @Override
    public String getName() {
        return reserve.realName + " " + reserve.mobile + "\n" + reserve.goodsInfo;
    }
}
