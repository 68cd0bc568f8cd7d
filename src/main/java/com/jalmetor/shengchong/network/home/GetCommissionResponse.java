/*
 * Holds a commission query result: a hasMore flag and a list of ListBean rows, one per user. It
 * has plain getters and setters and no logic of its own, so every value is exactly what was
 * stored. Nothing here checks that fields are present, and a missing list stays null.
 */
package com.jalmetor.shengchong.network.home;

import java.util.List;

public class GetCommissionResponse {


    /**
     * hasMore : true
     * list : [{"userId":3,"headImage":null,"spCommission":0.008,"spRealFee":0.08,"fwCommission":0,"fwRealFee":0,"czCommission":0,"czRealFee":0,"hyRealFee":0,"xsyjRealFee":0,"xsyjCommission":0,"zhyjCommission":0,"allCommission":0.008}]
     */

    private boolean hasMore;
    /**
     * Null until set. getList returns this same list instance, so a caller that changes the list
     * changes the response too.
     */
    private List<ListBean> list;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // Stores the given reference as is, without copying, so later changes by the caller show
        // through getList.
        this.list = list;
    }

    /**
     * One per-user row of commission amounts and fees. Each getter returns the stored value
     * unchanged. allCommission is not recomputed from the other commission fields here, so any
     * agreement between them depends on the sender. In the sample above it reads 0.008, the same
     * as spCommission, with every other commission at 0.
     */
    public static class ListBean {
        /**
         * userId : 3
         * headImage : null
         * spCommission : 0.008
         * spRealFee : 0.08
         * fwCommission : 0
         * fwRealFee : 0
         * czCommission : 0
         * czRealFee : 0
         * hyRealFee : 0
         * xsyjRealFee : 0
         * xsyjCommission : 0
         * zhyjCommission : 0
         * allCommission : 0.008
         */

        private long userId;
        /**
         * Not present in the sample above. It stays null when no value is set, so callers should
         * handle null before display.
         */
        private String realName;
        /**
         * Typed Object and null in the sample, so callers must check its runtime type before using
         * it as an image reference.
         */
        private Object headImage;
        /**
         * Amounts are doubles, so a value like 0.008 is held as the nearest binary fraction. Sums
         * may show tiny rounding differences unless formatted to fixed decimals for display.
         */
        private double spCommission;
        private double spRealFee;
        private double fwCommission;
        private double fwRealFee;
        private double czCommission;
        private double czRealFee;
        private double hyRealFee;
        private double xsyjRealFee;
        private double xsyjCommission;
        private double zhyjCommission;
        private double allCommission;

        /**
         * userId is a long, which holds any JSON whole number like the sample 3 without
         * truncation.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public Object getHeadImage() {
            return headImage;
        }

        public void setHeadImage(Object headImage) {
            this.headImage = headImage;
        }

        public double getSpCommission() {
            return spCommission;
        }

        public void setSpCommission(double spCommission) {
            this.spCommission = spCommission;
        }

        public double getSpRealFee() {
            return spRealFee;
        }

        public void setSpRealFee(double spRealFee) {
            this.spRealFee = spRealFee;
        }

        public double getFwCommission() {
            return fwCommission;
        }

        public void setFwCommission(double fwCommission) {
            this.fwCommission = fwCommission;
        }

        public double getFwRealFee() {
            return fwRealFee;
        }

        public void setFwRealFee(double fwRealFee) {
            this.fwRealFee = fwRealFee;
        }

        public double getCzCommission() {
            return czCommission;
        }

        public void setCzCommission(double czCommission) {
            this.czCommission = czCommission;
        }

        public double getCzRealFee() {
            return czRealFee;
        }

        public void setCzRealFee(double czRealFee) {
            this.czRealFee = czRealFee;
        }

        public double getHyRealFee() {
            return hyRealFee;
        }

        public void setHyRealFee(double hyRealFee) {
            this.hyRealFee = hyRealFee;
        }

        public double getXsyjRealFee() {
            return xsyjRealFee;
        }

        public void setXsyjRealFee(double xsyjRealFee) {
            this.xsyjRealFee = xsyjRealFee;
        }

        public double getXsyjCommission() {
            return xsyjCommission;
        }

        public void setXsyjCommission(double xsyjCommission) {
            this.xsyjCommission = xsyjCommission;
        }

        public double getZhyjCommission() {
            return zhyjCommission;
        }

        public void setZhyjCommission(double zhyjCommission) {
            this.zhyjCommission = zhyjCommission;
        }

        public double getAllCommission() {
            return allCommission;
        }

        public void setAllCommission(double allCommission) {
            this.allCommission = allCommission;
        }
    }
}
