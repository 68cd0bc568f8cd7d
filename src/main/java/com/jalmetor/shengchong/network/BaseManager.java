/*
 * Reads the saved user agent from preferences for the request builders, logging it and turning an
 * empty value into null.
 */
package com.jalmetor.shengchong.network;

import android.text.TextUtils;
import android.util.Log;

import com.lorveto.common.util.PreferencesUtils;

public class BaseManager {
    public static String getUserAgent(){
        String userAgent = PreferencesUtils.getString("com.jalmetor.shengchong.userAgent", "com.jalmetor.shengchong.userAgent", "");
        if(TextUtils.isEmpty(userAgent)){
            Log.e("BaseManager","接口调用传递的userAgent--null");
            // isEmpty also catches null, so the result is either null or a non-empty string.
            userAgent=null;
        }else{
            Log.e("BaseManager","接口调用传递的userAgent--"+userAgent);
        }
        return  userAgent;
    }
}
