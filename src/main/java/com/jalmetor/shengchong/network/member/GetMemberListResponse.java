package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target for member.list.get: one page of members and whether another page follows.
 * ListBean travels in Intent extras (cashier screens), so it is Serializable.
 */
public class GetMemberListResponse extends BaseResponse {

    private List<ListBean> list;
    private boolean hasMore;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String cardId;
        private String memberName;
        private String mobile;
        private String headImage;
        /** "1" man, "2" woman, "0" unset. */
        private String sex;
        private String levelName;
        /** Total balance = czBalance (stored value) + giveBalance (gift), as decimal text. */
        private String balance;
        private String czBalance;
        private String giveBalance;
        private int timesCardCnt;

        public String getId() {
            return id;
        }

        public String getCardId() {
            return cardId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getSex() {
            return sex;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getBalance() {
            return balance;
        }

        public String getCzBalance() {
            return czBalance;
        }

        public String getGiveBalance() {
            return giveBalance;
        }

        public int getTimesCardCnt() {
            return timesCardCnt;
        }
    }
}
