/*
 * Keeps just the successful flag of the reply, false when absent.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of reserve.info.operate.
 */
public class ChangeReStatusResponse extends BaseResponse {

    private boolean successful;

    public boolean isSuccessful() {
        return successful;
    }
}
