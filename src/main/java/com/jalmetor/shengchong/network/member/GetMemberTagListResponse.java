/*
 * Holds the shop's member tags as data, one DataBean per tag with its id, name and colour text.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Gson target for member.tag.list: the shop's member tags. color is "#RRGGBB".
 */
public class GetMemberTagListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String tagName;
        private String color;

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        /**
         * Returned as received, so any parsing of the colour text is left to the caller.
         */
        public String getColor() {
            return color;
        }
    }
}
