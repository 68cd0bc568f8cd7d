package com.jalmetor.shengchong.entity;

/**
 * A member of staff who can take commission on a sale or make a sale (cash.commissionUser.list,
 * cash.sales.list).
 */
public class ServerBean {
    private String userId;
    private String realName;

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }
}
