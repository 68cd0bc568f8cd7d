/*
 * Stand-in for the closed share SDK's WeChat callback screen (cn.sharesdk.wechat.utils). With no
 * WeChat client nothing calls back, so it only declares the two callbacks the app overrides.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
