/*
 * Wraps the shop's name, phone and address in a data object with getters only; all three are
 * strings, and data is null when the reply carries none.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of tenant.info.get: the shop (tenant) that receives purchase orders.
 */
public class UserInfoResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tenantName;
        private String tel;
        private String address;

        public String getTenantName() {
            return tenantName;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }
    }
}
