package com.lorveto.common.event;

/**
 * Posted when the gateway says the session has expired.
 */
public class SessionExpiredEvent {
}
