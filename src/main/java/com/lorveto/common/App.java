/*
 * Application subclass that publishes itself and its context through static getters once onCreate
 * runs. It keeps a registry of activities and their lifecycle states in insertion order, which the
 * base activity classes fill. getTopActivity treats the last entry as top, and getResumedActivity
 * returns it only when its recorded state is RESUMED. Toasts are sent to the main thread and
 * throttled to one every two seconds, and a user-agent string and upload token are kept in
 * preferences.
 */
package com.lorveto.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.lorveto.common.util.AppInfoUtils;
import com.lorveto.common.util.AppVerifier;
import com.lorveto.common.util.PreferencesUtils;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 *
 *
 *
 * 应用实例，包含了一些应用程序级别使用的变量。
 */
public class App extends Application {

	// 调试模式开关
	public static boolean debugEnabled = true;

	/**
	 * Both stay null until onCreate runs, so the static getters return null before then.
	 */
	protected static App instance;
	protected static Context appContext;


	public static App getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return appContext;
	}


	/** 主线程id */
	private long mainThreadId = Thread.currentThread().getId();

	/** 主线程handler */
	private Handler mainHandler = new Handler();

	/** 各activity及其状态，按加入顺序排列 */
	private LinkedHashMap<Activity, ActivityState> activityStates = new LinkedHashMap<Activity, ActivityState>();




	/** 当前进程是否为主进程 */
	protected boolean packageVerified;


	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appContext = getApplicationContext();

		// 比较当前进程名与包名，判断是否为主进程
		String packageName = getPackageName();
		String processName = AppInfoUtils.getCurrentProcessName();
		// Compares the package name with the current process name; the result is kept in
		// packageVerified.
		packageVerified = AppVerifier.isMainProcess(packageName, processName);

		if (packageVerified) {
		}
	}

	private boolean initialized = false;
	public boolean isInitialized() {
		return initialized;
	}

	public boolean pendingFlag;

	protected Handler getMainHandler() {
		return mainHandler;
	}

	public void setActivityState(Activity activity, ActivityState state) {
		activityStates.put(activity, state);
	}

	public void removeActivityState(Activity activity) {
		this.activityStates.remove(activity);
	}

	/**
	 * LinkedHashMap keeps insertion order and put on an existing key does not move it, so the last
	 * entry is the activity registered most recently for the first time, not the one that changed
	 * state last.
	 */
	public Activity getTopActivity() {
		if (!activityStates.isEmpty()) {
			Collection<Activity> all = activityStates.keySet();
			Activity current = null;
			for (Activity i : all) {
				current = i;
			}
			return current;
		}
		return null;
	}

	public Activity getResumedActivity() {
		Activity current = getTopActivity();
		if (current == null) return null;
		return ActivityState.RESUMED == activityStates.get(current) ? current : null;
	}

	protected long lastToastTime;
	public void showToast(int resId) {
		String content = getString(resId);
		showToast(content);
	}

	public void showToast(final CharSequence text) {
		// mainThreadId is captured when App is constructed; calls from any other thread are posted
		// to mainHandler, which belongs to the constructing thread's looper.
		if (mainThreadId == Thread.currentThread().getId()) {
			doShowToast(text);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					doShowToast(text);
				}
			});
		}
	}

	protected void doShowToast(CharSequence text) {
		long curTime = System.currentTimeMillis();
		// Math.abs also covers a clock that moved backwards. Example: after a toast at 10000 ms
		// nothing else shows until 12000 ms, and texts dropped in between are not queued.
		if (Math.abs(curTime - lastToastTime) >= 2000L) {
			Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
			lastToastTime = curTime;
		}
	}


	public void sendUserAgent( final String origin, final String product, final String prefsName, final String prefsKey) {
		getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				// The WebView is built inside the posted runnable so it is created on the main
				// thread, and it is destroyed as soon as its default user agent has been read. The
				// stored value is that agent followed by " product/versionName o/origin".
				WebView view = new WebView(App.this);
				view.layout(0, 0, 0, 0);
				WebSettings settings = view.getSettings();
				String userAgent = settings.getUserAgentString() + " " + product + "/" + AppInfoUtils.getVersionName() + " o/" + origin;
				view.destroy();
				PreferencesUtils.putString(prefsName, prefsKey, userAgent);
			}
		});
	}


	private String uploadToken = "";
	private long uploadTokenExpire = 0;
	public String getUploadToken() {
		// An empty cache triggers a preferences read on every call until a non-empty token is
		// found.
		if (TextUtils.isEmpty(uploadToken)) {
			uploadToken = PreferencesUtils.getString("uploadToken", "uploadToken", "");
		}
		return uploadToken;
	}

	public long getUploadTokenExpire() {
		// A cached value of 0 is treated as not loaded and read again from preferences.
		if (uploadTokenExpire == 0) {
			uploadTokenExpire = PreferencesUtils.getLong("uploadToken", "uploadTokenExpire", 0L);
		}
		return uploadTokenExpire;
	}

}
