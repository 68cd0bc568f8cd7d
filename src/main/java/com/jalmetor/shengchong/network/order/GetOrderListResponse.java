/*
 * Holds one page of sales orders: list holds the rows, and hasMore, a real boolean here, tells the
 * caller whether to fetch another page.
 */
package com.jalmetor.shengchong.network.order;

import com.lorveto.common.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the shop's sales orders (order.list.get). A row goes to the detail screen in a Bundle,
 * so it is Serializable.
 */
public class GetOrderListResponse extends BaseResponse {
    private List<ListBean> list;
    private boolean hasMore;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class ListBean implements Serializable {
        /**
         * Fixed at 1, so the serialized form of a row does not depend on an ID computed from the
         * class shape. Changing it makes rows serialized under the old value fail to read back.
         */
        private static final long serialVersionUID = 1L;
        private String id;
        private String orderCode;
        private String orderStatus;
        private String transTime;
        private String memberName;
        private String mobile;
        private String operator;
        /**
         * Amounts and orderStatus are kept as text as sent. Nothing here parses or validates them.
         */
        private String totalFee;
        private String givenCzBalance;

        public String getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOperator() {
            return operator;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getGivenCzBalance() {
            return givenCzBalance;
        }
    }
}
