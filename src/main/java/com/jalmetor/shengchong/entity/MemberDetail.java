/*
 * Adds to the member summary fields a balance, reserved card info, point balance, counts of times
 * cards and coupons, and a MemberDetailLru for the related operator. It does not extend Member;
 * the same seven leading fields are declared again here, so moving data between the two types
 * means copying each field.
 */
package com.jalmetor.shengchong.entity;

/* 会员详情 */
public class MemberDetail {
    public String id;
    public String cardId;
    public String memberName;
    public String nick;
    public String headImage;
    public String mobile;
    public String levelName;
    public String balance;
    public MemberDetailLru lru;     // 客户关联的操作者
    public String cardInfo;           // 会员预留信息
    public int leftPoint;                 // 积分余额
    public int timesCardCnt;           // 次卡的数量
    public int couponCnt;               // 优惠券数量

    /**
     * lru is printed through its own toString, or as "null" when it is unset.
     */
    @Override
    public String toString() {
        return "MemberDetail{" +
                "id='" + id + '\'' +
                ", cardId='" + cardId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", nick='" + nick + '\'' +
                ", headImage='" + headImage + '\'' +
                ", mobile='" + mobile + '\'' +
                ", levelName='" + levelName + '\'' +
                ", balance='" + balance + '\'' +
                ", cardInfo='" + cardInfo + '\'' +
                ", lru=" + lru +
                ", leftPoint=" + leftPoint +
                ", timesCardCnt=" + timesCardCnt +
                ", couponCnt=" + couponCnt +
                '}';
    }
}
