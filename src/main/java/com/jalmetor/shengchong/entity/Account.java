/*
 * Holds the staff account as nine string fields, each with a plain getter and setter and no
 * checks, so any field stays null until it is set and nothing here validates or derives a value.
 */
package com.jalmetor.shengchong.entity;

/**
 * The logged-in staff account, as login returns it and AccountPrefs stores it.
 */
public class Account {
    /**
     * Read by CouponListListener, through the account PAApp holds, as the token for the automatic
     * re-login it starts when a coupon request fails with error code 21.
     */
    private String accessToken;
    private String sessionId;
    private String realName;
    private String userId;
    private String headImage;
    private String pUrl;
    private String userType;
    private String shopName;
    private String positionName;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * The accessor names getpUrl and setpUrl keep the field's lower-case p, so code that matches
     * bean properties by name sees them as written.
     */
    public String getpUrl() {
        return pUrl;
    }

    public void setpUrl(String pUrl) {
        this.pUrl = pUrl;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
