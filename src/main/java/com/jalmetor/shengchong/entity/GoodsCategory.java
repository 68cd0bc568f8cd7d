/*
 * Pairs a category id with its display name, and toString prints both.
 */
package com.jalmetor.shengchong.entity;

/* 商品分类 */
public class GoodsCategory {
    public int id;
    public String categoryName;

    @Override
    public String toString() {
        return "GoodsCategory{" +
                "id=" + id +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }
}
