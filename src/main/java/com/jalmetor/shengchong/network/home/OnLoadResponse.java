/*
 * Gson target for the onload reply: the top-level data object fills DataBean, whose four int
 * counts stay 0 when their key is absent from the JSON.
 */
package com.jalmetor.shengchong.network.home;

public class OnLoadResponse {

    /**
     * Left null when the reply has no data key, so check getData for null before reading any
     * count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int todayJobs;
        private int todayOrders;
        private int todayReserves;
        private int tomorrowReserves;

        public int getTodayJobs() {
            return todayJobs;
        }

        public void setTodayJobs(int todayJobs) {
            this.todayJobs = todayJobs;
        }

        public int getTodayReserves() {
            return todayReserves;
        }

        public void setTodayReserves(int todayReserves) {
            this.todayReserves = todayReserves;
        }

        public int getTomorrowReserves() {
            return tomorrowReserves;
        }

        public void setTomorrowReserves(int tomorrowReserves) {
            this.tomorrowReserves = tomorrowReserves;
        }

        public int getTodayOrders() {
            return todayOrders;
        }

        public void setTodayOrders(int todayOrders) {
            this.todayOrders = todayOrders;
        }
    }
}
