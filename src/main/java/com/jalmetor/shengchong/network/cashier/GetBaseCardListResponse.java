/*
 * Lists the cards, each with an id, name, type, price and its items, read through getters only.
 * This class extends nothing, unlike the appointment replies that extend BaseResponse, so it has
 * none of BaseResponse's fields. The card and item classes are Serializable, so they can be
 * written whole with Java serialization.
 */
package com.jalmetor.shengchong.network.cashier;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of "member.baseCard.list": the count cards the shop sells.
 */
public class GetBaseCardListResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Held fixed at 1, so serialized copies still read after fields are added; changing the
         * number makes copies written earlier unreadable.
         */
        private static final long serialVersionUID = 1L;

        private String ckBaseId;
        private String cardName;
        /** 1 a card of limited uses, otherwise unlimited uses. */
        private int cardType;
        private String price;
        /**
         * Null rather than empty when a card arrives without items.
         */
        private List<CardBaseDetailResultVosBean> cardBaseDetailResultVos;

        public String getCkBaseId() {
            return ckBaseId;
        }

        public String getCardName() {
            return cardName;
        }

        public int getCardType() {
            return cardType;
        }

        public String getPrice() {
            return price;
        }

        public List<CardBaseDetailResultVosBean> getCardBaseDetailResultVos() {
            return cardBaseDetailResultVos;
        }

        /** One item (a service or good) of the card. */
        public static class CardBaseDetailResultVosBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String goodsId;
            private String goodsName;
            /** Uses of the item on a limited card. */
            private int times;
            /**
             * A string, so any per-use arithmetic needs parsing first.
             */
            private String averagePrice;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getTimes() {
                return times;
            }

            public String getAveragePrice() {
                return averagePrice;
            }
        }
    }
}
