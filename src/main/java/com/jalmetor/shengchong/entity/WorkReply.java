/*
 * Holds one comment on a pet post: commenter photo, name, time, text and picture links, all set in
 * the constructor.
 */
package com.jalmetor.shengchong.entity;

/* 宠物评论 */
public class WorkReply {
    public String photoUrl;         // 头像 Url
    public String name;             // 名字
    public String datetime;         // 时间
    public String content;          // 内容
    public String contentPicUrl;    // 内容图片 Url (多张以 , 分隔)

    @Override
    public String toString() {
        return "WorkReply{" +
                "photoUrl='" + photoUrl + '\'' +
                ", name='" + name + '\'' +
                ", datetime='" + datetime + '\'' +
                ", content='" + content + '\'' +
                ", contentPicUrl='" + contentPicUrl + '\'' +
                '}';
    }

    /**
     * Stores each value as given. contentPicUrl stays one string, so reading it as separate
     * pictures needs a split on commas: "a.jpg,b.jpg" gives two.
     */
    public WorkReply(String photoUrl, String name, String datetime, String content, String contentPicUrl) {
        this.photoUrl = photoUrl;
        this.name = name;
        this.datetime = datetime;
        this.content = content;
        this.contentPicUrl = contentPicUrl;
    }
}
