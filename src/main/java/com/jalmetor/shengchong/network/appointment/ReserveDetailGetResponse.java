/*
 * Parsed reply to reserve.detail.get, holding one ReserveDetail in data beside the BaseResponse
 * fields.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.ReserveDetail;

public class ReserveDetailGetResponse extends BaseResponse {
    public ReserveDetail data;

    /**
     * Its output is what the listener writes to the log.
     */
    @Override
    public String toString() {
        return "ReserveDetailGetResponse{" +
                "data=" + data +
                '}';
    }
}
