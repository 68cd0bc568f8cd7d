/*
 * Holds one reservation in full: who it is for, the time span, the booked goods, a reminder
 * setting and its status. Every field has only a getter, so the bean does not change after
 * deserialization.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

import java.io.Serializable;

/**
 * One reservation (reserve.detail.get). The DataBean travels in a Bundle to the edit screen.
 */
public class GetReserveDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long id;
        private String realName;
        private String mobile;
        private long memberId;
        /**
         * beginTime and endTime are unparsed text. Nothing here checks their format or that the
         * end follows the begin.
         */
        private String beginTime;
        private String endTime;
        private String goodsInfo;
        /**
         * goodsInfo and goodsIds are single strings as sent, not lists, so any splitting is done
         * by the caller.
         */
        private String goodsIds;
        /**
         * An int kept apart from notifyUnit, so the reminder is read as the pair. It is 0 when
         * absent.
         */
        private int notifySec;
        private String notifyUnit;
        private String remark;
        private String reserveStatus;
        private String userInfo;

        public long getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public long getMemberId() {
            return memberId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsIds() {
            return goodsIds;
        }

        public int getNotifySec() {
            return notifySec;
        }

        public String getNotifyUnit() {
            return notifyUnit;
        }

        public String getRemark() {
            return remark;
        }

        public String getReserveStatus() {
            return reserveStatus;
        }

        public String getUserInfo() {
            return userInfo;
        }
    }
}
