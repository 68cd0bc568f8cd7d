/*
 * Carries the reserveId string given to the constructor; it has no other state.
 */
package com.jalmetor.shengchong.events;

public class RefreshAppointmentDetailEvent {

    public String reserveId;

    public RefreshAppointmentDetailEvent(String reserveId) {
        this.reserveId = reserveId;
    }
}
