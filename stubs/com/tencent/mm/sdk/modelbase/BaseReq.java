/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is closed and can't be had: the
 * base of the requests handed to IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
