/*
 * Holds one reservation as listed: id, goods text, begin and end times, status code, and the
 * member's avatar, name and mobile. ReserveCalendarEvent wraps it and parses beginTime and
 * endTime, so those strings must follow the yyyy-MM-dd HH:mm:ss form.
 */
package com.jalmetor.shengchong.entity;

import android.text.TextUtils;

/* 预约 */
public class Reserve {
    public String reserveId;    // 预约ID
    public String goodsInfo;    // 预约商品说明
    public String beginTime;    // 开始时间
    public String endTime;      // 结束时间
    public String status;       // 预约状态
    public String headImage;    // 会员头像
    public String realName;     // 真实名字
    public String mobile;       // 手机号码

    @Override
    public String toString() {
        return "Reserve{" +
                "reserveId='" + reserveId + '\'' +
                ", goodsInfo='" + goodsInfo + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status='" + status + '\'' +
                ", headImage='" + headImage + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    /** 预约状态 */
    public String getStatusName() {
        // A null or empty status gives "". A known code maps to its label, e.g. "S_YYZT_YJJ" gives
        // "已拒绝", and any other code also gives "".
        return TextUtils.isEmpty(status) ? "" :
                status.equals("S_YYZT_DQR") ? "待确认" :
                        status.equals("S_YYZT_YQR") ? "已确认" :
                                status.equals("S_YYZT_YJJ") ? "已拒绝" :
                                        status.equals("S_YYZT_YQX") ? "已取消" : "";
    }
}
