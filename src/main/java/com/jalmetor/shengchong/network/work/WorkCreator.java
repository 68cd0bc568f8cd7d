package com.jalmetor.shengchong.network.work;

/**
 * Author data attached to each comment through CommentItem.creator.
 */
public class WorkCreator {
    public String uid;
    public String name;
    public String pic;
    public String positionName;

    /**
     * Each string is wrapped in quotes, so a null name prints as name='null'.
     */
    @Override
    public String toString() {
        return "WorkCreator{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", positionName='" + positionName + '\'' +
                '}';
    }
}
