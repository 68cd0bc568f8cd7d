/*
 * Holds one page of a count card's records: list carries the rows, and hasMore tells the caller
 * whether another page can be requested.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Gson target for member.card.record: one page of a count card's records (top-ups and uses).
 */
public class GetCardRecordResponse extends BaseResponse {

    private List<ListBean> list;
    private boolean hasMore;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Each row keeps its fields as the server's text, and created is not parsed into a date here.
     */
    public static class ListBean {
        private String cardName;
        private String content;
        private String created;

        public String getCardName() {
            return cardName;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }
    }
}
