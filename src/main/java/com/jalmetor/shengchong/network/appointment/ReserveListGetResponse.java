/*
 * Parsed body of reserve.list.get; data holds the Reserve entries, and toString, which the
 * listener logs, prints only that list.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.Reserve;

import java.util.List;

public class ReserveListGetResponse extends BaseResponse {

    public List<Reserve> data;

    @Override
    public String toString() {
        return "ReserveListGetResponse{" +
                "data=" + data +
                '}';
    }

}
