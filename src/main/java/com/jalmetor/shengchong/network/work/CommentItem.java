/*
 * Data holder for one entry in the list of a WorkCommentListGetResponse, with its WorkCreator.
 */
package com.jalmetor.shengchong.network.work;

public class CommentItem {
    public WorkCreator creator;
    // comment info
    public String comment;
    public String created;
}
