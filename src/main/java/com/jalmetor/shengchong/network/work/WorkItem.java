/*
 * Data holder for one entry of a work list, carried in WorkListGetResponse.list and filled from
 * the parsed response. Its toString output appears inside the response that WorkListGetListener
 * logs.
 */
package com.jalmetor.shengchong.network.work;

import java.util.List;

public class WorkItem {

    public String id;
    public String memberId;
    public String memberName;
    public String content;
    public String image;
    public String shareCode;
    public String created;
    /**
     * commentCnt is a primitive int, so it defaults to 0 rather than null when the response does
     * not fill it.
     */
    public int commentCnt;
    public String workType;
    public WorkCreator creator;
    public List<WorkRefEmp> refEmps;

    @Override
    public String toString() {
        return "WorkItem{" +
                "id='" + id + '\'' +
                ", memberId='" + memberId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", content='" + content + '\'' +
                ", image='" + image + '\'' +
                ", shareCode='" + shareCode + '\'' +
                ", created='" + created + '\'' +
                ", commentCnt=" + commentCnt +
                ", workType='" + workType + '\'' +
                ", creator=" + creator +
                ", refEmps=" + refEmps +
                '}';
    }
}
