/*
 * Describes one goods line for an order post: source id, ex id, sales count, custom discount and a
 * list of nested entries with isDk and userId. Every value here, including count and discount, is
 * a String. PayCashFeeBean instead types the ex id, count and discount as long, int and double, so
 * moving values between the two needs parsing or formatting.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

public class OrderPostGoodBean {

    private String goodsSourceId;
    private String goodsExId;
    private String salesCount;
    private String customDiscount;
    private List<payCashOrderGoodsTcVos> payCashOrderGoodsTcVos;

    public String getGoodsExId() {
        return goodsExId;
    }

    public void setGoodsExId(String goodsExId) {
        this.goodsExId = goodsExId;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public String getGoodsSourceId() {
        return goodsSourceId;
    }

    public void setGoodsSourceId(String goodsSourceId) {
        this.goodsSourceId = goodsSourceId;
    }

    public String getCustomDiscount() {
        return customDiscount;
    }

    public void setCustomDiscount(String customDiscount) {
        this.customDiscount = customDiscount;
    }

    public List<OrderPostGoodBean.payCashOrderGoodsTcVos> getPayCashOrderGoodsTcVos() {
        return payCashOrderGoodsTcVos;
    }

    public void setPayCashOrderGoodsTcVos(List<OrderPostGoodBean.payCashOrderGoodsTcVos> payCashOrderGoodsTcVos) {
        this.payCashOrderGoodsTcVos = payCashOrderGoodsTcVos;
    }

   /**
    * Static nested type with a lower-case name. It is distinct from the PayCashOrderGoodsTcVos
    * classes in the other beans even though its two fields match theirs.
    */
   public static class  payCashOrderGoodsTcVos{

       private String isDk;
       private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIsDk() {
            return isDk;
        }

        public void setIsDk(String isDk) {
            this.isDk = isDk;
        }
    }
}
