/*
 * Wraps one list of cart lines. Each ListBean line holds its good's name, count, minimum, price,
 * image and id, plus tt, tag and campaign, all as strings. Counts and prices are text, so callers
 * must parse them before any arithmetic, and a null or non-numeric value reaches them unchecked.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

/**
 * One shop's lines in the local cloud-order cart, as AppUtils.addToCart stores them.
 */
public class ShoppingCarBean {
    /**
     * Null until setList is called; no empty list is made here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Field names use underscores, unlike the camel case elsewhere; if the cart is read back by a
     * mapper that matches fields by name, renaming one would lose its stored value.
     */
    public static class ListBean {
        private String goods_name;
        private String goods_num;
        private String min;
        private String goods_price;
        private String goods_image;
        private String goods_id;
        private String tt;
        private String tag;
        private String campaign;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getTt() {
            return tt;
        }

        public void setTt(String tt) {
            this.tt = tt;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * campaign is the only field with no setter, and nothing here assigns it, so it stays null
         * unless it is set outside the setters, such as when the object is deserialized.
         */
        public String getCampaign() {
            return campaign;
        }
    }
}
