/*
 * Holds one page of goods, each with its id, name, purchase price, image, gift label, minimum sale
 * and category id as strings, read through getters only. The list is null rather than empty when
 * the reply omits it.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Reply of wms.goods.list: one page of wholesale goods.
 */
public class GoodsListResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String goodsName;
        /**
         * Text, not a number; a value that is not numeric passes through here unchecked and only
         * fails where a caller parses it.
         */
        private String purchasePrice;
        private String goodsImage;
        private String giftLabel;
        private String minimumSale;
        private String goodsCategoryId;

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

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }
    }
}
