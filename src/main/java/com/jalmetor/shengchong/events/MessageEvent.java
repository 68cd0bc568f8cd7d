/*
 * Signal values; CloudOrderFragment refreshes its cart badge on SHOPPNUM and posts ORDER from its
 * tab click listener.
 */
package com.jalmetor.shengchong.events;

public enum MessageEvent {

    SHOPPNUM,//购物车数量
    ORDER,//订单
    WECHT,
    ALIPAY,
}
