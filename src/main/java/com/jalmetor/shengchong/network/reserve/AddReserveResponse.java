/*
 * Wraps the save reply. data is null if the reply has none; otherwise it carries code and id.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of reserve.info.save: code "success" and the new reservation's id.
 */
public class AddReserveResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        /**
         * A long, so it reads 0 when the reply omits it.
         */
        private long id;

        public String getCode() {
            return code;
        }

        public long getId() {
            return id;
        }
    }
}
