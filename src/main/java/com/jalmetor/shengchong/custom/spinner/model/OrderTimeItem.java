package com.jalmetor.shengchong.custom.spinner.model;

/**
 * A time range choice: its name ("今日", "本周"...), the date text shown beside it, and the
 * range code the screens switch on.
 */
public class OrderTimeItem {

    private String name;
    private String date;
    private int type;

    public OrderTimeItem(String name, String date, int type) {
        this.name = name;
        this.date = date;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }
}
