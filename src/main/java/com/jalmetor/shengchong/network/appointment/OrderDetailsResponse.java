/*
 * Wraps one order in a data object whose string fields cover the money (payMoney, totalFee,
 * shipment, couponMoney), seller and receiver contacts, the delivery address, order code and
 * creation time, plus a list of GoodsBean lines. Every class has getters only, so values come as
 * the reply gives them. Amounts are text, so any sum or comparison between them needs parsing
 * first, and data or goods is null when absent.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Reply of wms.order.detail.get: one purchase order with its goods.
 */
public class OrderDetailsResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String payMoney;
        private String sellerName;
        private String sellerPhone;
        private String receiveInfo;
        private String receiveMobile;
        private String deliveryAddr;
        private String orderCode;
        private String created;
        private String totalFee;
        private String shipment;
        private String couponMoney;
        private List<GoodsBean> goods;

        public String getOrderId() {
            return orderId;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        public String getReceiveInfo() {
            return receiveInfo;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public String getDeliveryAddr() {
            return deliveryAddr;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getCreated() {
            return created;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getShipment() {
            return shipment;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One line of the order: name, unit price, count, image and campaign, all strings. No line
         * total is sent, so it must be computed from price and salesCount; for example, "12.50"
         * and "2" parse to 12.50 × 2 = 25.00.
         */
        public static class GoodsBean {
            private String goodsName;
            private String price;
            private String salesCount;
            private String goodsImage;
            private String campaign;

            public String getGoodsName() {
                return goodsName;
            }

            public String getPrice() {
                return price;
            }

            public String getSalesCount() {
                return salesCount;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getCampaign() {
                return campaign;
            }
        }
    }
}
