/*
 * Carries the title, text, link and icon link used when sharing a coupon, as public fields with a
 * toString for logging.
 */
package com.jalmetor.shengchong.entity;

/* 卡券分享内容 */
public class CouponShare {
    public String title;        // 分享标题
    public String content;      // 内容
    public String shareUrl;     // 分享的URL
    public String icon;         // 分享图标的URL

    @Override
    public String toString() {
        return "CouponShare{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
