/*
 * Response carrying only the status code from the constructor; errorMessage stays null.
 */
package com.jalmetor.shengchong.events;

public class UploadWorkPicsEvent extends BaseResponseEvent {

    public UploadWorkPicsEvent(int status) {
        this.status = status;
    }
}
