/*
 * A WebView screen that sends the signed-in account's token and a fixed client id as extra request
 * headers and can apply a stored user agent. Before these are set, onPrepareWebView may close the
 * screen. After setup, onPostInitWebView exposes an inner bridge object to page scripts. Through
 * it a page can show a toast, close the screen, and push share text, title, image URL and page URL
 * into static fields. The back key steps back through web history first.
 */
package com.jalmetor.shengchong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.lorveto.common.activity.WebActivity;
import com.lorveto.common.util.PreferencesUtils;
import com.jalmetor.shengchong.PAApp;

public class PAWebViewActivity extends WebActivity {
    /**
     * The four share fields are static, so a value set by one page's script outlives this instance
     * and is seen by later ones. The bridge setters ignore empty input, so a default stays until a
     * page supplies something.
     */
    private static String shareContent = "我在用乐店通，推荐给大家";
    private static String shareTitle = "我在用乐店通，推荐给大家";
    private static String shareImageUrl = "";
    private static String shareUrl = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With no account at all, the token stays empty and the headers are still added. An account
     * whose token is empty instead shows a toast and closes the screen before any header is set.
     */
    @Override protected void onPrepareWebView() {
        String accessToken = "";
        if (((PAApp) PAApp.getInstance()).getAccount() != null) {
            accessToken = ((PAApp) PAApp.getInstance()).getAccount().getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                PAApp.getInstance().showToast("当前账户信息无效，请退出重新登录");
                finish();
                return;
            }
        }
        extraHeaders.put("xcrm-client-id", "xcrm-sp-app");
        extraHeaders.put("xcrm-token", accessToken);

        // 设置webView的UserAgent
        String userAgent = PreferencesUtils.getString("com.jalmetor.shengchong.userAgent", "com.jalmetor.shengchong.userAgent", "");
        // Only a non-empty stored value replaces the WebView's default user agent.
        if (!TextUtils.isEmpty(userAgent)) {
            webView.getSettings().setUserAgentString(userAgent);
            Log.e("pa-webView-userAgent", userAgent);
        }
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // A back-key press is consumed as a history step only while the WebView can go back.
        // Otherwise, and for every other key, the base dispatch runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override protected void onPostInitWebView() {
        // Registered under the name "JsBridge", so page scripts call
        // window.JsBridge.<method>(...). Only the @JavascriptInterface methods below are reachable
        // from the page.
        webView.addJavascriptInterface(new JsBridge(), "JsBridge");
    }

    /**
     * WebView invokes these methods on a background thread rather than the main thread, which is
     * why getShareUrl reports through the handler.
     */
    class JsBridge {

        /**
         * 弹出Toast提示
         */
        @JavascriptInterface public void showAppToast(String msg) {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(PAWebViewActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface public void closePage(String msg) {
            PAWebViewActivity.this.finish();
        }

        /**
         * 获取分享内容
         */
        @JavascriptInterface public void getShareContent(String share_content) {
            if (!TextUtils.isEmpty(share_content)) {
                shareContent = share_content;
                System.out.println("网页获取内容--SHARE_CONTENT" + shareContent);
            }
        }

        /**
         * 获取分享标题
         */
        @JavascriptInterface public void getShareTitle(String share_title) {
            if (!TextUtils.isEmpty(share_title)) {
                shareTitle = share_title;
                System.out.println("网页获取内容--SHARE_TITLE" + shareTitle);
            }
        }

        /**
         * 获取分享图片url
         */
        @JavascriptInterface public void getShareImgUrl(String share_imageUrl) {
            if (!TextUtils.isEmpty(share_imageUrl)) {
                shareImageUrl = share_imageUrl;
                System.out.println("网页获取内容--SHARE_IMAGE_URL" + shareImageUrl);
            }
        }

        /**
         * 获取分享Url
         */
        @JavascriptInterface public void getShareUrl(String share_url) {
            // This is the only setter that signals anything: message 400 after a non-empty URL is
            // stored, and 420 when the URL is empty.
            if (!TextUtils.isEmpty(share_url)) {
                shareUrl = share_url;
                System.out.println("网页获取内容--SHARE_URL" + shareUrl);
                handler.sendEmptyMessage(400);
            } else {
                handler.sendEmptyMessage(420);
            }
        }

    }
}
