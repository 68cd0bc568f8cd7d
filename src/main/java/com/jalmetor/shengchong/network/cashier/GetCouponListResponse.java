package com.jalmetor.shengchong.network.cashier;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of "cash.memberCoupon.list": the member's coupons usable on the basket.
 */
public class GetCouponListResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String memberCouponId;
        private String name;
        /** "S_YHQLX_HB" a red packet (benefit is an amount), otherwise a discount (benefit is the percentage kept). */
        private String type;
        private String benefit;
        /** The coupon picked in SelectCouponActivity; kept on the item, not sent by the server. */
        private boolean selected;

        public String getMemberCouponId() {
            return memberCouponId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getBenefit() {
            return benefit;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
