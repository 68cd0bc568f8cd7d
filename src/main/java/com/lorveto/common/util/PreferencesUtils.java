package com.lorveto.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 保存数据到xml文件
 * <p/>
 */

public class PreferencesUtils extends ContextProvider {

	/**
	 * 获取SharedPreferences
	 *
	 * @param name
	 * @return
	 */
	private static SharedPreferences getPreferences(String name) {
		// Each name is its own preferences file, opened in private mode.
		return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * 获取SharedPreferences.Editor
	 *
	 * @param name
	 * @return
	 */
	public static SharedPreferences.Editor getEditor(String name) {
		// Every call creates a new editor. Nothing is stored until it is committed.
		return getPreferences(name).edit();
	}

	/**
	 * 获取 Boolean 值
	 *
	 * @param name
	 * @param key
	 * @param defValue
	 * @return boolean
	 */
	public static boolean getBoolean(String name, String key, boolean defValue) {
		return getPreferences(name).getBoolean(key, defValue);
	}

	/**
	 * 获取 Long 值
	 */
	public static long getLong(String name, String key, long defValue) {
		return getPreferences(name).getLong(key, defValue);
	}

	/**
	 * 获取 String 值
	 *
	 * @param name
	 * @param key
	 * @param defValue
	 * @return String
	 */
	public static String getString(String name, String key, String defValue) {
		// defValue comes back when the key is missing. A key stored under another type throws
		// ClassCastException.
		return getPreferences(name).getString(key, defValue);
	}

	/**
	 * 获取所有值
	 *
	 * @param name
	 * @return Map<String, ?>
	 */
	public static Map<String, ?> getAll(String name) {
		// The returned map must not be modified. Writes go through the put methods.
		return getPreferences(name).getAll();
	}

	/**
	 * 保存 Boolean 值
	 *
	 * @param name
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean putBoolean(String name, String key, boolean value) {
		// commit() writes to disk synchronously and returns whether it succeeded. Each put opens
		// and commits its own editor.
		return getEditor(name).putBoolean(key, value).commit();
	}

	/**
	 * 保存int值
	 *
	 * @param name
	 * @param key
	 * @param value
	 */
	public static boolean putInt(String name, String key, int value) {
		return getEditor(name).putInt(key, value).commit();
	}

	/**
	 * 保存 long 值
	 */
	public static boolean putLong(String name, String key, long value) {
		return getEditor(name).putLong(key, value).commit();
	}

	/**
	 * 保存 String 值
	 *
	 * @param name
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean putString(String name, String key, String value) {
		return getEditor(name).putString(key, value).commit();
	}

}
