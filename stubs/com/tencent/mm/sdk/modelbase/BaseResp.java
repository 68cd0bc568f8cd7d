/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is closed and can't be had: the
 * base of the results WeChat hands back (errCode 0 = done, -1 = failed, -2 = cancelled).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
