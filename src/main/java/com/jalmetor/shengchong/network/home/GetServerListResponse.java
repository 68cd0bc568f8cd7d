/*
 * Wraps the shop's staff list reply: data holds one DataBean per staff member, each a numeric uid
 * and a display name.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * The shop's staff (work.emp.list.get), for the staff filters.
 */
public class GetServerListResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long uid;
        private String name;

        /**
         * A bean built through this constructor carries only a name, and its uid stays 0.
         */
        public DataBean(String name) {
            this.name = name;
        }

        public long getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }
}
