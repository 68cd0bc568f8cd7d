/*
 * Holds a member's count cards, each with its per-goods allowance lines, as read from the reply.
 * Card-level fields only have getters. On each line only currentCount and selectedServerMap have
 * setters, so they are the values the app changes while the beans move between screens.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Gson target for member.card.list: the member's count cards with their items. The beans travel
 * in Intent extras, so they are Serializable. currentCount and selectedServerMap are the cashier's
 * own per-item state while using a card (not sent by the server).
 */
public class GetMemberCardListResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * No serialVersionUID is declared, so the serialization ID follows the class's shape. Every
     * type a bean holds must itself be Serializable for the bean to go into an extra, which
     * CardDetailResultVosBean is.
     */
    public static class ListBean implements Serializable {
        private String cardId;
        /** 1 = limited (counted items), anything else = unlimited. */
        private int cardType;
        private String cardName;
        /** "yyyy-MM-dd HH:mm:ss" */
        private String created;
        private String expired;
        private String operatorName;
        private String remark;
        /**
         * Stays null when the reply carries no lines, since nothing else sets it.
         */
        private List<CardDetailResultVosBean> cardDetailResultVos;

        public String getCardId() {
            return cardId;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCreated() {
            return created;
        }

        public String getExpired() {
            return expired;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRemark() {
            return remark;
        }

        public List<CardDetailResultVosBean> getCardDetailResultVos() {
            return cardDetailResultVos;
        }

        /**
         * leftTimes and allTimes are whole counts taken from the reply. Nothing here keeps
         * leftTimes within allTimes or checks currentCount against leftTimes, so any such limit
         * rests with the code that sets currentCount.
         */
        public static class CardDetailResultVosBean implements Serializable {
            private String goodsId;
            private String goodsName;
            private int leftTimes;
            private int allTimes;
            private int currentCount;
            /**
             * Null until set. The setter stores the caller's map itself, so later changes to that
             * map show through here.
             */
            private Map<String, String> selectedServerMap;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getLeftTimes() {
                return leftTimes;
            }

            public int getAllTimes() {
                return allTimes;
            }

            public int getCurrentCount() {
                return currentCount;
            }

            public void setCurrentCount(int currentCount) {
                this.currentCount = currentCount;
            }

            public Map<String, String> getSelectedServerMap() {
                return selectedServerMap;
            }

            public void setSelectedServerMap(Map<String, String> selectedServerMap) {
                this.selectedServerMap = selectedServerMap;
            }
        }
    }
}
