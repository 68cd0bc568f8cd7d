/*
 * Stand-in for the closed share SDK's WeChat message (cn.sharesdk.wechat.utils): a message WeChat
 * hands back to the app, with its media object.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
