/*
 * Keeps the push token in a static field, backed by the "app_usage" preferences file.
 */
package com.lorveto.common;

import android.text.TextUtils;

import com.lorveto.common.util.PreferencesUtils;

/**
 * 推送token信息
 */
public class PushTokenStore {

	private static boolean loaded = true;
	private static String token;

	public static void loadToken() {

		token =  PreferencesUtils.getString("app_usage", "mtscrm_push_token", "");
	}

	public static String getToken() {

		// When the cached token is empty, the value is read from preferences on each call without
		// being cached.
		return TextUtils.isEmpty(token) ?
				PreferencesUtils.getString("app_usage", "mtscrm_push_token", "") : token;

	}

	public static void saveToken(String token) {
		PushTokenStore.token = token;
		PreferencesUtils.putString("app_usage", "mtscrm_push_token", token);
	}

}
