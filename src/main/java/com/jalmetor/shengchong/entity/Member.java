/*
 * Holds a member's summary data as public String fields: ids, names, avatar, mobile and level. The
 * class can be cloned.
 */
package com.jalmetor.shengchong.entity;

/* 会员 */
public class Member implements Cloneable {
    public String id;
    public String cardId;
    public String memberName;
    public String nick;
    public String headImage;
    public String mobile;
    public String levelName;

    @Override
    public String toString() {
        return "Member{" +
                "id='" + id + '\'' +
                ", cardId='" + cardId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", nick='" + nick + '\'' +
                ", headImage='" + headImage + '\'' +
                ", mobile='" + mobile + '\'' +
                ", levelName='" + levelName + '\'' +
                '}';
    }

    /**
     * Shallow copy via Object.clone. Since every field is a String, reassigning a field on the
     * copy leaves the original unchanged.
     */
    @Override
    public Member clone() throws CloneNotSupportedException {
        return (Member) super.clone();
    }
}
