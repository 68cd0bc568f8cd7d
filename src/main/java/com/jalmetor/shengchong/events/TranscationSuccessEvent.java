/*
 * Wraps one boolean flag, supplied by the constructor and readable or replaceable through isClose
 * and setClose.
 */
package com.jalmetor.shengchong.events;

public class TranscationSuccessEvent {

    /**
     * The false initializer is always overwritten by the only constructor.
     */
    private boolean isClose=false;

    public TranscationSuccessEvent(boolean close) {
        isClose = close;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
