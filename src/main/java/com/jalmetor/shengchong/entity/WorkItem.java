/*
 * Holds one pet post in the discovery feed: author photo, name, time, text, related product,
 * preview pictures, like and reply counts, liked flag, and the pictures for the detail page.
 * Everything is set through the single constructor, which takes all ten values in declaration
 * order.
 */
package com.jalmetor.shengchong.entity;

import java.util.List;

/* 发现中宠物作品 */
public class WorkItem {
    public String photoUrl;         // 宠物头像url
    public String name;             // 宠物名字
    public String dateTime;         // 时间
    public String content;          // 内容
    public String relate;           // 关联的产品
    public List<String> picList;    // 图片列表
    public int favCount;            // 点赞数
    public int replyCount;          // 回复数
    public boolean isFav;           // 是否已点赞
    public List<String> contentPics;    // 详细页面里的图片列表

    /**
     * Both lists are stored by reference. Later changes the caller makes to them show through
     * picList and contentPics.
     */
    public WorkItem(String photoUrl, String name, String dateTime, String content, String relate, List<String> picList, int favCount, int replyCount, boolean isFav, List<String> contentPics) {
        this.photoUrl = photoUrl;
        this.name = name;
        this.dateTime = dateTime;
        this.content = content;
        this.relate = relate;
        this.picList = picList;
        this.favCount = favCount;
        this.replyCount = replyCount;
        this.isFav = isFav;
        this.contentPics = contentPics;
    }

    @Override
    public String toString() {
        return "WorkItem{" +
                "photoUrl='" + photoUrl + '\'' +
                ", name='" + name + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", content='" + content + '\'' +
                ", relate='" + relate + '\'' +
                ", picList=" + picList +
                ", favCount=" + favCount +
                ", replyCount=" + replyCount +
                ", isFav=" + isFav +
                ", contentPics=" + contentPics +
                '}';
    }
}
