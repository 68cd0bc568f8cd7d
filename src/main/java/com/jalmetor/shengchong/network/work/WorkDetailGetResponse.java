package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseResponse;

/**
 * Parsed reply for one work, with its data plus url and shareUrl strings.
 */
public class WorkDetailGetResponse extends BaseResponse {
    public WorkItem data;
    public String url;
    public String shareUrl;

    /**
     * The listener logs this string, which includes data printed through WorkItem's own toString.
     */
    @Override
    public String toString() {
        return "WorkDetailGetResponse{" +
                "data=" + data +
                ", url='" + url + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
