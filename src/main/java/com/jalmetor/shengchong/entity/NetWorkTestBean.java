/*
 * Describes one goods line of a request: goods id, sales count and a list of
 * PayCashOrderGoodsTcVos entries, each holding isDk and userId, all as Strings. The fields have
 * package access and are otherwise reached through the getters and setters.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

public class NetWorkTestBean  {

     String goodsId;
     String salesCount;
    List<PayCashOrderGoodsTcVos> payCashOrderGoodsTcVos;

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

    public List<NetWorkTestBean.PayCashOrderGoodsTcVos> getPayCashOrderGoodsTcVos() {
        return payCashOrderGoodsTcVos;
    }

    public void setPayCashOrderGoodsTcVos(List<NetWorkTestBean.PayCashOrderGoodsTcVos> payCashOrderGoodsTcVos) {
        this.payCashOrderGoodsTcVos = payCashOrderGoodsTcVos;
    }

    /**
     * Static, so it can be built without a NetWorkTestBean. It is a different type from the
     * same-shaped nested classes of the other beans, so lists of one cannot be assigned to
     * another.
     */
    public static class PayCashOrderGoodsTcVos {

        String isDk;
        String userId;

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
