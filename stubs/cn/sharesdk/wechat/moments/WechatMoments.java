/*
 * Stand-in for the closed share SDK's WeChat-moments platform: only its name is used.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
