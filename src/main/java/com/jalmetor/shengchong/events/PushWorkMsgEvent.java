/*
 * Holds a pushed work message: mt and title at the top level and the work id wid inside the nested
 * V; both levels print through toString.
 */
package com.jalmetor.shengchong.events;

public class PushWorkMsgEvent {

    public String mt;
    public String title;
    public V v;

    @Override
    public String toString() {
        return "PushWorkMsgEvent{" +
                "mt='" + mt + '\'' +
                ", title='" + title + '\'' +
                ", v=" + v +
                '}';
    }

    /**
     * Non-static inner class, so an instance needs an enclosing PushWorkMsgEvent.
     */
    public class V {

        public String wid;


        @Override
        public String toString() {
            return "V{" +
                    "wid='" + wid + '\'' +
                    '}';
        }
    }
}
