/*
 * One page of a member.list.get reply, holding the member list, the hasMore flag and a url string.
 * toString prints all three and is what MemberListGetListener logs.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.Member;

import java.util.List;

/**
 * 会员列表Response
 */

public class MemberListGetResponse extends BaseResponse {
    public List<Member> list;
    public boolean hasMore;
    public String url;

    @Override
    public String toString() {
        return "MemberListGetResponse{" +
                "list=" + list +
                ", hasMore=" + hasMore +
                ", url='" + url + '\'' +
                '}';
    }
}
