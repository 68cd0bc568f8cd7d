/*
 * Response body used by the login-style calls and the test call, filled from JSON by the
 * GsonRequest; status comes from BaseResponse.
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.BaseResponse;

public class LoginResponse extends BaseResponse{
    public String accessToken;
    public String sessionId;
    public String realName;
    public String userId;
    public String headImage;
    public String pUrl;
    public String userType;
    public String shopName;
    public String positionName;

    // Token and session id are masked because this text is written to the log
    @Override
    public String toString() {
        // The masked fields print null when absent and *** when set, so logs still show whether
        // they arrived; the other fields print as they are.
        return "LoginResponse{" +
                "accessToken='" + (accessToken == null ? null : "***") + '\'' +
                ", sessionId='" + (sessionId == null ? null : "***") + '\'' +
                ", realName='" + realName + '\'' +
                ", userId='" + userId + '\'' +
                ", headImage='" + headImage + '\'' +
                ", pUrl='" + pUrl + '\'' +
                ", userType='" + userType + '\'' +
                ", shopName='" + shopName + '\'' +
                ", positionName='" + positionName + '\'' +
                '}';
    }
}
