/*
 * Holds a day's reservations as summary rows. Unlike the detail bean, they have no reminder
 * fields, remark, goods ids or member id, but they do carry headImage.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * The reservations of one day (reserve.list.get).
 */
public class GetReserveResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This bean names the id reserveId, while the detail bean names it id. It is a long and
         * reads 0 when absent.
         */
        private long reserveId;
        private String realName;
        private String mobile;
        private String headImage;
        private String goodsInfo;
        private String beginTime;
        private String endTime;
        /**
         * reserveStatus and userInfo stay raw text, as in the detail bean. Nothing here maps
         * status values to labels.
         */
        private String reserveStatus;
        private String userInfo;

        public long getReserveId() {
            return reserveId;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getReserveStatus() {
            return reserveStatus;
        }

        public String getUserInfo() {
            return userInfo;
        }
    }
}
