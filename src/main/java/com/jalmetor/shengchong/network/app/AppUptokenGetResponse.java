/*
 * Gson target for the upload-token reply; expires must match the pattern AppUptokenGetListener
 * parses. toString prints the token, which is why the listener logs only status and expires.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseResponse;

/**
 * 获取上传凭证 Response
 */
public class AppUptokenGetResponse extends BaseResponse {
    public String uptoken;
    public String expires;
    public String url;

    @Override
    public String toString() {
        return "AppUptokenGetResponse{" +
                "uptoken='" + uptoken + '\'' +
                ", expires='" + expires + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
