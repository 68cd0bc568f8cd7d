package com.jalmetor.shengchong.events;

/**
 * 注销
 */
public class LogoutEvent {
}
