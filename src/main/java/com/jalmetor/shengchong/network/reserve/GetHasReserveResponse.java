/*
 * Gson target for the reserve.calender.has reply. ReserveManager passes this class as the response
 * type, and Gson fills the fields by matching their names against the JSON. Nested beans hold
 * per-day counts and a week schedule.
 */
package com.jalmetor.shengchong.network.reserve;

import java.util.List;

public class GetHasReserveResponse {

    /**
     * Stays null if the reply has no data member, so callers must check it before calling
     * getReserveCntList or getSkd.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Per-day reservation counts; Gson leaves this null, not empty, when the array is absent.
         */
        private List<ReserveCntListBean> reserveCntList;
        private List<SkdBean> skd;

        public List<ReserveCntListBean> getReserveCntList() {
            return reserveCntList;
        }

        public void setReserveCntList(List<ReserveCntListBean> reserveCntList) {
            this.reserveCntList = reserveCntList;
        }

        public List<SkdBean> getSkd() {
            return skd;
        }

        public void setSkd(List<SkdBean> skd) {
            this.skd = skd;
        }

        public static class ReserveCntListBean {

            private String reserveDay;
            /**
             * A primitive int, so a missing reserveCnt reads as 0, the same as a day with zero
             * reservations.
             */
            private int reserveCnt;

            public String getReserveDay() {
                return reserveDay;
            }

            public void setReserveDay(String reserveDay) {
                this.reserveDay = reserveDay;
            }

            public int getReserveCnt() {
                return reserveCnt;
            }

            public void setReserveCnt(int reserveCnt) {
                this.reserveCnt = reserveCnt;
            }
        }

        public static class SkdBean {

            /**
             * Both week and isOnDuty are raw ints copied from the reply; an absent value becomes
             * 0.
             */
            private int week;
            private int isOnDuty;

            public int getWeek() {
                return week;
            }

            public void setWeek(int week) {
                this.week = week;
            }

            public int getIsOnDuty() {
                return isOnDuty;
            }

            public void setIsOnDuty(int isOnDuty) {
                this.isOnDuty = isOnDuty;
            }
        }
    }
}
