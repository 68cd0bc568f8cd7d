/*
 * Parsed reply of the work list call. Its toString is what the listener writes to the error log.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

public class MyPublishWorkListGetResponse extends BaseResponse {
    public List<WorkItem> list;//相关参数
    public boolean hasMore;//是否可以翻页
    public String url;
    public String shareUrl;

    /**
     * Prints the whole list through List.toString, so a long page gives a long log line.
     */
    @Override
    public String toString() {
        return "MyPublishWorkListGetResponse{" +
                "list=" + list +
                ", hasMore=" + hasMore +
                ", url='" + url + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
