/*
 * Holds one page of order summaries with getters only: id, code, amount paid, creation time and
 * goods count, all strings. The goods count is text too, so it must be parsed before any
 * arithmetic, and the list is null rather than empty when omitted.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Reply of wms.order.list: one page of purchase orders of one pay status.
 */
public class OrderListGetResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderId;
        private String orderCode;
        private String payMoney;
        private String created;
        private String goodsCount;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getCreated() {
            return created;
        }

        public String getGoodsCount() {
            return goodsCount;
        }
    }
}
