/*
 * Describes one goods line for a cash card post: goods id, sales count and a list of nested
 * isDk/userId entries, all Strings behind getters and setters. Its shape matches NetWorkTestBean
 * and PostUseCardBean, but each declares its own nested type, so their lists are not
 * interchangeable.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

public class PostCashCardBean {

    private   String goodsId;
    private   String  salesCount;
    private   List<payCashOrderGoodsTcVos> payCashOrderGoodsTcVos;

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

    public List<PostCashCardBean.payCashOrderGoodsTcVos> getPayCashOrderGoodsTcVos() {
        return payCashOrderGoodsTcVos;
    }

    public void setPayCashOrderGoodsTcVos(List<PostCashCardBean.payCashOrderGoodsTcVos> payCashOrderGoodsTcVos) {
        this.payCashOrderGoodsTcVos = payCashOrderGoodsTcVos;
    }


    /**
     * Static nested entry with isDk and userId, which can be built without a PostCashCardBean
     * instance.
     */
    public static class payCashOrderGoodsTcVos{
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
