/*
 * Carries one reminder as plain fields: an id, two date strings, a title, goods ids and goods
 * names each as a single string, and the due time as a number. The empty constructor leaves every
 * string null and time 0 for the setters to fill, while the full one sets all seven at once.
 */
package com.jalmetor.shengchong.entity;

/**
 * A local reservation reminder, kept as JSON by AppUtils.addMessage; time is when it is due.
 */
public class MessageBean {
    private String id;
    private String today;
    private String beginDateTime;
    private String title;
    private String goodsIds;
    private String goodsNames;
    /**
     * The only non-string field; a bean made by the empty constructor reads 0 here until setTime
     * is called.
     */
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getBeginDateTime() {
        return beginDateTime;
    }

    public void setBeginDateTime(String beginDateTime) {
        this.beginDateTime = beginDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MessageBean() {
    }

    /**
     * The arguments follow the field order, and the first six are all Strings, so two of them
     * swapped still compiles and silently stores the wrong values.
     */
    public MessageBean(String id, String today, String beginDateTime, String title, String goodsIds, String goodsNames, long time) {
        this.id = id;
        this.today = today;
        this.beginDateTime = beginDateTime;
        this.title = title;
        this.goodsIds = goodsIds;
        this.goodsNames = goodsNames;
        this.time = time;
    }
}
