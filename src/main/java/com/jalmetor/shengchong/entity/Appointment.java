/*
 * Collects what a new appointment needs: the member, the goods added to it, start and end times as
 * AppointmentDatetime wrappers, a remark, and a reminder amount with its unit. The reminder unit
 * is stored as the Chinese label passed to setNotifyUnit. It is turned into an English code only
 * when read through getNotifyUnit, while getNotifyUnitName returns the stored label unchanged.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

/* 预约 */
public class Appointment {
    private Member member;                  // 预约客户
    private List<Goods> productList;        // 商品加入到预约
    private AppointmentDatetime startDatetime;      // 预约开始时间
    private AppointmentDatetime endDatetime;        // 预约结束时间
    private String remark;                          // 预约备注说明
    private String notifyNum;                       // 提醒时间设置的值
    private String notifyUnit;                      // 配合提醒时间的单位


    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public List<Goods> getProductList() {
        return productList;
    }

    public void setProductList(List<Goods> productList) {
        this.productList = productList;
    }

    public AppointmentDatetime getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(AppointmentDatetime startDatetime) {
        this.startDatetime = startDatetime;
    }

    public AppointmentDatetime getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(AppointmentDatetime endDatetime) {
        this.endDatetime = endDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNotifyNum() {
        return notifyNum;
    }

    public void setNotifyNum(String notifyNum) {
        this.notifyNum = notifyNum;
    }

    /**
     * Maps the stored label to a code, e.g. "小时" gives "hour". Any other label gives "". A null
     * unit throws NullPointerException because equals is called on it, so setNotifyUnit must run
     * before this.
     */
    public String getNotifyUnit() {
        return notifyUnit.equals("分钟") ? "min" :
                notifyUnit.equals("小时") ? "hour" :
                        notifyUnit.equals("天") ? "day" :
                                notifyUnit.equals("周") ? "week" : "";
    }

    /**
     * Returns the raw label for display, without the mapping that getNotifyUnit applies.
     */
    public String getNotifyUnitName() {
        return notifyUnit;
    }

    public void setNotifyUnit(String notifyUnit) {
        this.notifyUnit = notifyUnit;
    }

    @Override
    public String toString() {
        return "Appointment{" +
                "member=" + member +
                ", productList=" + productList +
                ", startDatetime=" + startDatetime +
                ", endDatetime=" + endDatetime +
                ", remark='" + remark + '\'' +
                ", notifyNum='" + notifyNum + '\'' +
                ", notifyUnit='" + notifyUnit + '\'' +
                '}';
    }
}
