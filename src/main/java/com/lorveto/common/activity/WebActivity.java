package com.lorveto.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen WebView loading the URL in the "webview_url" extra. Subclasses fill extraHeaders
 * (sent with the first load) and adjust the WebView in onPrepareWebView, and add their script
 * interfaces in onPostInitWebView.
 */
public class WebActivity extends BaseActivity {

	protected WebView webView;
	protected Map<String, String> extraHeaders = new HashMap<String, String>();
	protected Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		onPrepareWebView();
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this WebView instead of a browser.
		webView.setWebViewClient(new WebViewClient());
		onPostInitWebView();
		webView.loadUrl(getIntent().getStringExtra("webview_url"), extraHeaders);
	}

	protected void onPrepareWebView() {
	}

	protected void onPostInitWebView() {
	}
}
