/*
 * Describes one product with id, number, name, main image, unit price and top-level category id,
 * all as public fields.
 */
package com.jalmetor.shengchong.entity;

/* 商品 */
public class Goods implements Cloneable {
    public String goodsId;          // 商品ID
    public String goodsNo;          // 商品号
    public String goodsName;        // 商品名称
    public String goodsImage;       // 商品主图
    public float price;             // 商品单价
    public int categoryId;          // 商品分类第一层ID

    @Override
    public String toString() {
        return "Goods{" +
                "goodsId=" + goodsId +
                ", goodsNo='" + goodsNo + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", price=" + price +
                ", categoryId=" + categoryId +
                '}';
    }

    /**
     * Object.clone makes a shallow copy. Every field is a String or a primitive, so fields on the
     * copy can be reassigned without touching the original.
     */
    @Override
    public Goods clone() throws CloneNotSupportedException {
        return (Goods) super.clone();
    }
}
