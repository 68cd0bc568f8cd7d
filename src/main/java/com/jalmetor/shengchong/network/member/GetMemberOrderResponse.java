package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.entity.MemberOrder;
import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Gson target for member.order.list.get as sent by getMemberOrder: one page of the member's
 * orders (entity.MemberOrder rows) and whether another page follows.
 */
public class GetMemberOrderResponse extends BaseResponse {

    private List<MemberOrder> list;
    private boolean hasMore;

    public List<MemberOrder> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
