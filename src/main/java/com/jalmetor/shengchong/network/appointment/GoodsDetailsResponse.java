/*
 * Wraps one good in a data object that is read through getters only, and data is null when the
 * reply has none. Price and minimum sale are strings that need parsing before use. Unlike the list
 * items it carries a description but no category id.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of wms.goods.detail: one wholesale good.
 */
public class GoodsDetailsResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String goodsName;
        private String purchasePrice;
        private String goodsImage;
        private String giftLabel;
        private String minimumSale;
        private String goodsDesc;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGiftLabel() {
            return giftLabel;
        }

        public String getMinimumSale() {
            return minimumSale;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }
    }
}
