/*
 * Holds the full detail of one reservation: customer name and mobile, member id, status, begin and
 * end times, remark, related goods text and ids, whether it was notified, the notify amount with
 * its unit, and the operator id. Times, ids and the notify amount are all kept as Strings, and
 * only isNotified is typed, as a boolean.
 */
package com.jalmetor.shengchong.entity;

/* 预约详情 */
public class ReserveDetail {
    public String id;           // 预约ID
    public String realName;     // 客户姓名
    public String mobile;       // 手机号
    public String memberId;     // 会员ID
    public String reverveStatus; // 预约状态
    public String beginTime;   // 预约开始时间
    public String endTime;   // 预约结束时间
    public String remark;       // 备注
    public String goodsInfo;    // 关联的产品
    public String goodsIds;      // 预约产品IDs
    public boolean isNotified;       // 是否已经通知
    public String notifySec;          // 通知提前分钟数
    public String notifyUnit;         // 通知提前单位 （天，时，分）
    public String operator;         // 操作人员ID（员工ID）

    /**
     * Prints all fourteen fields in declaration order.
     */
    @Override
    public String toString() {
        return "ReserveDetail{" +
                "id='" + id + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", memberId='" + memberId + '\'' +
                ", reverveStatus='" + reverveStatus + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", remark='" + remark + '\'' +
                ", goodsInfo='" + goodsInfo + '\'' +
                ", goodsIds='" + goodsIds + '\'' +
                ", isNotified=" + isNotified +
                ", notifySec='" + notifySec + '\'' +
                ", notifyUnit='" + notifyUnit + '\'' +
                ", operator='" + operator + '\'' +
                '}';
    }
}
