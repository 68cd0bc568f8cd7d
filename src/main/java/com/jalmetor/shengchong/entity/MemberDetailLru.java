/*
 * Holds operator info text and the list of linked account ids. toString prints the list through
 * List's own toString.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

/* 会员详情操作用户 */
public class MemberDetailLru {
    public String userInfo;         // 操作者信息
    public List<String> userIdList; // 操作者拥有的关联账户ID列表

    @Override
    public String toString() {
        return "MemberDetailLru{" +
                "userInfo='" + userInfo + '\'' +
                ", userIdList=" + userIdList +
                '}';
    }
}
