/*
 * Only the successful flag is kept, and it reads false when absent.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of reserve.info.delete.
 */
public class DeleteReserveResponse extends BaseResponse {

    private boolean successful;

    public boolean isSuccessful() {
        return successful;
    }
}
