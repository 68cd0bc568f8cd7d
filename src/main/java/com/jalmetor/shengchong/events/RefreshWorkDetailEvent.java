/*
 * Carries the workId string given to the constructor; it has no other state.
 */
package com.jalmetor.shengchong.events;

public class RefreshWorkDetailEvent {

    public String workId;

    public RefreshWorkDetailEvent(String workId) {
        this.workId = workId;
    }
}
