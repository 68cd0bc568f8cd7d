/*
 * Holds a single AppointmentDatetime, set by the constructor and exposed as a public mutable
 * field.
 */
package com.jalmetor.shengchong.events;

import com.jalmetor.shengchong.entity.AppointmentDatetime;

public class AppointmentDatetimeChangeEvent {

    public AppointmentDatetime datetime;

    public AppointmentDatetimeChangeEvent(AppointmentDatetime datetime) {
        this.datetime = datetime;
    }
}
