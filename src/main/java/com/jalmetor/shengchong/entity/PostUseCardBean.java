/*
 * Describes one goods line for using a card: goods id, sales count and a list of
 * PayCashOrderGoodsTcVos entries. All values are Strings, held in private fields behind getters
 * and setters.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

public class PostUseCardBean {

    private String goodsId;
    private String salesCount;
    private List<PayCashOrderGoodsTcVos> payCashOrderGoodsTcVos;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public List<PayCashOrderGoodsTcVos> getPayCashOrderGoodsTcVos() {
        return payCashOrderGoodsTcVos;
    }

    public void setPayCashOrderGoodsTcVos(List<PayCashOrderGoodsTcVos> payCashOrderGoodsTcVos) {
        this.payCashOrderGoodsTcVos = payCashOrderGoodsTcVos;
    }

    /**
     * Static nested entry holding isDk and userId. A List of it cannot be assigned to the
     * PostCashCardBean or NetWorkTestBean fields, whose nested classes are different types.
     */
    public static class PayCashOrderGoodsTcVos {

        private String isDk;
        private String userId;

        public String getIsDk() {
            return isDk;
        }

        public void setIsDk(String isDk) {
            this.isDk = isDk;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
