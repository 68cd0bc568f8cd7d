/*
 * Plain stand-in for the closed share SDK, which can't be had: it only lets the app start.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
