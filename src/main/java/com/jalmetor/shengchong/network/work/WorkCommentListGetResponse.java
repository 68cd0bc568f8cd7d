/*
 * Parsed reply of the comment list call, printed whole by the listener's log line.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

public class WorkCommentListGetResponse extends BaseResponse {
    /**
     * One CommentItem per comment on the requested page; hasMore tells whether another page may
     * follow.
     */
    public List<CommentItem> list;
    public boolean hasMore;
    public String url;

    @Override
    public String toString() {
        return "WorkCommentListGetResponse{" +
                "list=" + list +
                ", hasMore=" + hasMore +
                ", url='" + url + '\'' +
                '}';
    }
}
