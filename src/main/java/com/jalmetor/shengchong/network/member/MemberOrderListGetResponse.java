/*
 * Reply shape for the order-list call: Gson fills list and hasMore by name alongside
 * BaseResponse's status, and toString feeds the listener's log line.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.MemberOrder;

import java.util.List;

public class MemberOrderListGetResponse extends BaseResponse {
    public List<MemberOrder> list;
    public boolean hasMore;

    @Override
    public String toString() {
        return "MemberOrderListGetResponse{" +
                "list=" + list +
                ", hasMore=" + hasMore +
                '}';
    }
}
