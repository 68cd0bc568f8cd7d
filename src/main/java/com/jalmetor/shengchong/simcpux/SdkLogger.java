package com.jalmetor.shengchong.simcpux;

import android.util.Log;

/**
 * Log of the WeChat pay callbacks (wxapi.WXPayEntryActivity).
 */
public class SdkLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
