/*
 * Empty class with no fields; only its type carries meaning.
 */
package com.jalmetor.shengchong.events;

public class RefreshUserInfoEvent {
}
