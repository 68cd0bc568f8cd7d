/*
 * Reads the app's version name from the package manager and finds the current process name by
 * matching its pid among the running processes.
 */
package com.lorveto.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

public final class AppInfoUtils extends ContextProvider {

	public static String getVersionName() {
		String versionName;
		try {
			PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(
					getContext().getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The own package is always installed, so this only reports an unexpected package
			// manager failure.
			throw new RuntimeException(AppInfoUtils.class.getName()
					+ "the application not found");
		}
		return versionName;
	}

	public static String getCurrentProcessName() {
		String processName = null;

		int myPid = Process.myPid();
		ActivityManager activityManager = (ActivityManager) getContext()
				.getSystemService(Context.ACTIVITY_SERVICE);

		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			if (appProcess.pid == myPid) {
				processName = appProcess.processName;
				break;
			}
		}

		// Null when no running process matches this pid.
		return processName;
	}
}
