/*
 * Handles requests that WeChat forwards through the ShareSDK handler. A message request brings
 * this app's launcher screen to the front. A show-message request carrying app-extend content
 * displays its extInfo in a short toast.
 */
package com.jalmetor.shengchong.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * Description:微信回调activity
 */
public class WXEntryActivity extends WechatHandlerActivity {

    /**
     * 处理微信发来的请求
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage message) {
        if (message != null) {
                // getLaunchIntentForPackage gives this app's main entry intent. A null message
                // does nothing.
                Intent intent = getPackageManager().getLaunchIntentForPackage(
                        getPackageName());
                startActivity(intent);
        }

    }

    /**
     * 处理微信发来的展示消息请求
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage message) {
        if (message != null && message.mediaObject != null
                && (message.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) message.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
