/*
 * Response body of work.list.get, which WorkManager has GsonRequest parse. The status it inherits
 * from BaseResponse decides whether WorkListGetListener passes it on to subscribers.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

public class WorkListGetResponse extends BaseResponse {

    public List<WorkItem> list;
    public boolean hasMore;
    public String url;
    public String shareUrl;

    @Override
    public String toString() {
        return "WorkListGetResponse{" +
                "list=" + list +
                ", hasMore=" + hasMore +
                ", url='" + url + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
