/*
 * Holds only the reply's successful flag, which reads false if the reply omits it.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of reserve.info.cancel.
 */
public class CancelReserveResponse extends BaseResponse {

    private boolean successful;

    public boolean isSuccessful() {
        return successful;
    }
}
