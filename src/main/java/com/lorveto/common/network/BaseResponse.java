package com.lorveto.common.network;

/**
 * Base of the gateway's replies. status 0 is success (Gson leaves it 0 when the reply omits it).
 */
public class BaseResponse {
    public int status;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{status=" + status + '}';
    }
}
