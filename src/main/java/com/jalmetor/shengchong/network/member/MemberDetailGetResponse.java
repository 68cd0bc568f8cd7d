/*
 * Holds one member's full profile: identity and contact fields, balance and counts, and the
 * member's pets and tags as nested lists. Only data is read from the reply wrapper. Every field
 * below it has a getter and none has a setter, so the bean does not change after deserialization.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target for member.detail.get. DataBean is handed to the edit screen in a Bundle, so it and
 * its nested beans are Serializable.
 */
public class MemberDetailGetResponse extends BaseResponse {

    /**
     * Stays null if the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String headImage;
        private String cardId;
        private String memberName;
        private String mobile;
        private String nick;
        /** "1" man, "2" woman. */
        private String sex;
        private String address;
        /** yyyy-MM-dd */
        private String birthday;
        private String remark;
        private String levelName;
        private String balance;
        /**
         * The three counts are int, so missing values read as 0 rather than null, unlike the
         * String fields around them.
         */
        private int timesCardCnt;
        private int leftPoint;
        private int couponCnt;
        /**
         * Both lists stay null when the reply omits them, which differs from an empty list sent by
         * the server.
         */
        private List<PetTableListBean> petTableList;
        private List<TagListBean> tagList;

        public String getId() {
            return id;
        }

        public String getHeadImage() {
            return headImage;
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

        public String getNick() {
            return nick;
        }

        public String getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getRemark() {
            return remark;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getBalance() {
            return balance;
        }

        public int getTimesCardCnt() {
            return timesCardCnt;
        }

        public int getLeftPoint() {
            return leftPoint;
        }

        public int getCouponCnt() {
            return couponCnt;
        }

        public List<PetTableListBean> getPetTableList() {
            return petTableList;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        /**
         * Serializable like its parent, because the whole DataBean goes into a Bundle, lists
         * included.
         */
        public static class PetTableListBean implements Serializable {
            private String petId;
            private String petName;

            public String getPetId() {
                return petId;
            }

            public String getPetName() {
                return petName;
            }
        }

        /**
         * Keeps only the tag's id. Any other tag data in the reply is dropped on deserialization.
         */
        public static class TagListBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
