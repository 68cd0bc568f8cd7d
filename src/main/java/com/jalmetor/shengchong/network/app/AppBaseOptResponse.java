/*
 * Gson target for the "app.base.opt" reply, with fields filled by name from the JSON. toString is
 * what the listener logs; it lists each field declared here but not the inherited status.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseResponse;

public class AppBaseOptResponse extends BaseResponse {
    public String appVer;// 当前app版本
    public String appDownUrl;// App链接地址
    public boolean forced;// 是否强制下载最新app,true = 强制 。 false = 不强制
    public String upt;
    public int unReadedCount;// 我的消息数
    public String reserveMin;
    public String reserveMax;

    @Override
    public String toString() {
        return "AppBaseOptResponse{" +
                "appVer='" + appVer + '\'' +
                ", appDownUrl='" + appDownUrl + '\'' +
                ", forced=" + forced +
                ", upt='" + upt + '\'' +
                ", unReadedCount=" + unReadedCount +
                ", reserveMin='" + reserveMin + '\'' +
                ", reserveMax='" + reserveMax + '\'' +
                '}';
    }
}
