package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Gson target for member.coupon.list: one page of a member's coupons of one status
 * (S_HYYHQZT_WSY unused, S_HYYHQZT_YSY used, S_HYYHQZT_YGQ expired).
 */
public class GetMemberCouponResponse extends BaseResponse {

    private List<ListBean> list;
    private boolean hasMore;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class ListBean {
        private String memberCouponId;
        private String name;
        /** S_YHQLX_HB red packet (benefit = amount off), otherwise a discount (benefit = rate). */
        private String type;
        private String benefit;
        /** Least order total the coupon applies to, "0" for any. */
        private String minFee;
        private String startTime;
        private String expired;
        /** When it was used; null while unused. */
        private String usedTime;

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

        public String getMinFee() {
            return minFee;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getExpired() {
            return expired;
        }

        public String getUsedTime() {
            return usedTime;
        }
    }
}
