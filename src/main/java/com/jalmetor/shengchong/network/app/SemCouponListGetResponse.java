/*
 * Read-only reply: the list, share and hasMore fields have getters but no setters, and any of them
 * is null or false when the reply leaves it out.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * A page of the shop's coupons (sem.coupon.list.get), with what a share of them shows.
 */
public class SemCouponListGetResponse extends BaseResponse {
    private List<ListBean> list;
    private ShareBean share;
    /**
     * False both on the last page and when the key is missing, since a boolean field defaults to
     * false.
     */
    private boolean hasMore;

    public List<ListBean> getList() {
        return list;
    }

    public ShareBean getShare() {
        return share;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class ListBean {
        /**
         * A long here, while the coupon ids in the other coupon replies are strings.
         */
        private long couponId;
        /**
         * An int, so a missing value reads as 0, which looks the same as no coupons left.
         */
        private int leftCount;
        private String couponName;
        private String money;
        private String discount;
        private String endDate;

        public long getCouponId() {
            return couponId;
        }

        public int getLeftCount() {
            return leftCount;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getMoney() {
            return money;
        }

        public String getDiscount() {
            return discount;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    public static class ShareBean {
        private String title;
        private String shareUrl;
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getIcon() {
            return icon;
        }
    }
}
