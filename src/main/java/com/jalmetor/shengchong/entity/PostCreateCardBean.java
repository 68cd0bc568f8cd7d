package com.jalmetor.shengchong.entity;

/**
 * One item of a count card being opened, as member.card.save takes it (saveMemberCkDetailVos).
 */
public class PostCreateCardBean {
    private String goodsId;
    private String avgPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }
}
