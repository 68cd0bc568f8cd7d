package com.lorveto.common.util;

import android.os.Environment;

import java.io.File;

public class StorageUtil extends ContextProvider {

	/**
	 * The app's external pictures directory, created if missing, with a trailing "/".
	 */
	public static String getPhotoDir() {
		File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		return dir.getAbsolutePath() + "/";
	}

	/**
	 * A new file name for a camera photo, from the current time.
	 */
	public static String getPhotoFileName() {
		return "IMG_" + System.currentTimeMillis() + ".jpg";
	}

}
