/*
 * Holds a pushed reservation message: mt and title at the top level, and the reservation id, time
 * and goods info in the nested V. Both levels print their fields through toString.
 */
package com.jalmetor.shengchong.events;

public class PushReserveMsgEvent {

    public String mt;
    public String title;
    public V v;

    @Override
    public String toString() {
        return "PushReserveMsgEvent{" +
                "mt='" + mt + '\'' +
                ", title='" + title + '\'' +
                ", v=" + v +
                '}';
    }

    /**
     * V is a non-static inner class, so creating one directly needs an enclosing
     * PushReserveMsgEvent instance, as in outer.new V().
     */
    public class V {

        public String reserveId;
        /**
         * Starts as an empty string, so toString shows time='' rather than null until it is set.
         */
        public String time="";
        public String goodsInfo;

        @Override
        public String toString() {
            return "V{" +
                    "reserveId='" + reserveId + '\'' +
                    ", time='" + time + '\'' +
                    ", goodsInfo='" + goodsInfo + '\'' +
                    '}';
        }
    }
}
