/*
 * Stand-in for the closed share SDK's WeChat app-extend media object: extra info for the app.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
