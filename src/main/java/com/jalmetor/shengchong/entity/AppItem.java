/*
 * Holds one app entry's id, name, icon, render type and params as public fields, with toString
 * listing all five for logging.
 */
package com.jalmetor.shengchong.entity;

/**
 * 应用
 */
public class AppItem {
    public int id;
    public String name;
    public String icon;
    public String renderType;
    public String params;

    @Override
    public String toString() {
        return "AppItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", renderType='" + renderType + '\'' +
                ", params='" + params + '\'' +
                '}';
    }
}
