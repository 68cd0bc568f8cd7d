package com.jalmetor.shengchong.network.cashier;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Reply of "goods.list.get": one page of goods. The items travel between the cashier screens in
 * bundles, so they are Serializable; count, discount and commission staff are the cart's own
 * values, set on the items by the screens.
 */
public class GetGoodsListResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String goodsId;
        private String goodsExId;
        private String goodsName;
        private String goodsImage;
        private String price;
        /** Empty when the customer gets no member price (walk-ins). */
        private String memberPrice;
        private String stockCount;
        /** Units in the cart. */
        private int currentCount;
        /** Amount taken off the line in the cart. */
        private double discount;
        /** Commission staff of the line: userId to real name. */
        private Map<String, String> selectedServerMap;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsExId() {
            return goodsExId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getPrice() {
            return price;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public String getStockCount() {
            return stockCount;
        }

        public int getCurrentCount() {
            return currentCount;
        }

        public void setCurrentCount(int currentCount) {
            this.currentCount = currentCount;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public Map<String, String> getSelectedServerMap() {
            return selectedServerMap;
        }

        public void setSelectedServerMap(Map<String, String> selectedServerMap) {
            this.selectedServerMap = selectedServerMap;
        }
    }
}
