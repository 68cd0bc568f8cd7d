/*
 * Holds one fee-calculation line: goods ex id as a long, sales count as an int and custom discount
 * as a double.
 */
package com.jalmetor.shengchong.entity;

public class PayCashFeeBean  {

    private long goodsExId;
    private int salesCount;
    private double customDiscount;//不传默认为0

    /**
     * Leaves all three fields at the Java defaults of 0, 0 and 0.0 until the setters run.
     */
    public PayCashFeeBean() {
    }

    /**
     * Sets all three fields at once. Passing 0.0 as the discount gives the same value the no-arg
     * constructor leaves.
     */
    public PayCashFeeBean(long goodsExId, int salesCount, double customDiscount) {
        this.goodsExId = goodsExId;
        this.salesCount = salesCount;
        this.customDiscount = customDiscount;
    }

    public long getGoodsExId() {
        return goodsExId;
    }

    public void setGoodsExId(long goodsExId) {
        this.goodsExId = goodsExId;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public double getCustomDiscount() {
        return customDiscount;
    }

    public void setCustomDiscount(double customDiscount) {
        this.customDiscount = customDiscount;
    }
}
