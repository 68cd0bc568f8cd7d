package com.jalmetor.shengchong.network.cashier;

/**
 * Reply of "cash.order.pay". The app reads nothing from it: a reply at all means the order was
 * paid.
 */
public class PostCashOrderResponse {
}
