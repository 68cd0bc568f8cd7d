/*
 * Lists one member order's id, title, total, creation time, status and status code. Every field is
 * a String, so totals and times stay as text.
 */
package com.jalmetor.shengchong.entity;

/* 会员订单 */
public class MemberOrder {
    public String id;           // 订单ID
    public String orderTitle;   // 订单标题
    public String totalFee;     // 订单总额
    public String created;      // 创建时间
    public String orderStatus;  // 订单状态
    public String statusCode;   // 订单状态Code

    @Override
    public String toString() {
        return "MemberOrder{" +
                "totalFee='" + totalFee + '\'' +
                ", created='" + created + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", id='" + id + '\'' +
                ", orderTitle='" + orderTitle + '\'' +
                ", statusCode='" + statusCode + '\'' +
                '}';
    }
}
