/*
 * Holds the fields read from an app.hd.update reply on top of BaseResponse. toString prints each
 * of them and is what AppHdUpdateListener writes to the log.
 */
package com.jalmetor.shengchong.network.hdtest;

import com.lorveto.common.network.BaseResponse;

/**
 * app.hd.update
 */
public class AppHdUpdateResponse extends BaseResponse {

    public String appVer;
    public String appDownUrl;
    public boolean forced;
    public String upt;
    public int unReadedCount;

    @Override
    public String toString() {
        return "AppHdUpdateResponse{" +
                "appVer='" + appVer + '\'' +
                ", appDownUrl='" + appDownUrl + '\'' +
                ", forced=" + forced +
                ", upt='" + upt + '\'' +
                ", unReadedCount=" + unReadedCount +
                '}';
    }
}
