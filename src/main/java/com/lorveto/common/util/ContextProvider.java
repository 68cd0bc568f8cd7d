/*
 * Gives its subclasses the application context held by App.
 */
package com.lorveto.common.util;

import android.content.Context;

import com.lorveto.common.App;

public class ContextProvider {

	protected static Context getContext() {
		return App.getAppContext();
	}

}
