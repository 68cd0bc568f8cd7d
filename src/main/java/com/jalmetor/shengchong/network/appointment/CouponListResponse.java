/*
 * Holds the coupon list with getters only. Each coupon's id, name, amount, use condition and end
 * date arrive as strings, so the amount must be parsed before any arithmetic, and a missing list
 * reads as null, not empty.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Reply of wms.coupon.list.
 */
public class CouponListResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String couponId;
        private String couponName;
        private String couponMoney;
        private String useCondition;
        private String endDate;

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
