/*
 * Queries the connectivity service for three checks: any network connected, an active network
 * available, or Wi-Fi available.
 */
package com.lorveto.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import com.lorveto.common.App;

public class NetworkUtils extends ContextProvider {

	public static boolean isAnyNetworkConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo[] = connectivityManager.getAllNetworkInfo();
		if (networkinfo != null) {
			for (int i = 0; i < networkinfo.length; i++) {
				// Only the CONNECTED state counts, so a network still connecting returns false
				// here.
				if (networkinfo[i].getState() == State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 可用网络,连接或连接中
	 */
	public static boolean isActiveNetworkAvailable() {
		boolean available = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
		if (networkinfo != null) {
			available = networkinfo.isAvailable();
		} else {
			// With no active network a toast is shown as a side effect, and false is returned.
			App.getInstance().showToast("当前没有网络连接");
		}
		return available;
	}
	
	public static boolean isWifiAvailable() {
		NetworkInfo networkInfo = null;
		ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		networkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A missing Wi-Fi entry counts as unavailable.
		return networkInfo != null ? networkInfo.isAvailable() : false;
	}
}
