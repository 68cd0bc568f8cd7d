/*
 * Shared status and error-message fields for response objects; an unset status is 0, which equals
 * SUCCESS.
 */
package com.jalmetor.shengchong.events;

public class BaseResponseEvent {

    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;

    public int status;
    public String errorMessage;
}
