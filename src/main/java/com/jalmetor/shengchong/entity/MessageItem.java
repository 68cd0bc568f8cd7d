/*
 * Models one message: ids, publish time, type, read flag, sender, receiver, title, payload, tenant
 * and verb. Sender and Data are inner classes, not static ones, so each instance belongs to an
 * enclosing MessageItem. Building one by hand needs that outer instance first, as in item.new
 * Data(). toString nests the sender and data output.
 */
package com.jalmetor.shengchong.entity;

/* 消息 */
public class MessageItem {
    public String id;      //消息id（APP深用，主要用作UI显示）
    public String mid;     //消息id
    public String published;
    public String type;//：预约提醒：CALENDAR_NOTIFY
    public boolean is_read;
    public Sender sender;
    public String receiver;
    public String title;
    public Data data;
    public String tenantId;
    public String verb;    //是否有数据：当true时需要进一步获取data.eid

    /**
     * Payload holding name, etype and eid, all kept as text.
     */
    public class Data {
        public String name;
        public String etype;//：预约ID
        public String eid;

        @Override
        public String toString() {
            return "Data{" +
                    "name='" + name + '\'' +
                    ", etype='" + etype + '\'' +
                    ", eid='" + eid + '\'' +
                    '}';
        }
    }

    /**
     * Message sender with uid, display name and picture link.
     */
    public class Sender {
        public String uid;
        public String name;
        public String pic;

        @Override
        public String toString() {
            return "Sender{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MessageItem{" +
                "id='" + id + '\'' +
                ", mid='" + mid + '\'' +
                ", published='" + published + '\'' +
                ", type='" + type + '\'' +
                ", is_read=" + is_read +
                ", sender=" + sender +
                ", receiver='" + receiver + '\'' +
                ", title='" + title + '\'' +
                ", data=" + data +
                ", tenantId='" + tenantId + '\'' +
                ", verb='" + verb + '\'' +
                '}';
    }
}
