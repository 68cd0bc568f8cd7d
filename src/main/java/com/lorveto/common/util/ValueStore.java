/*
 * Keeps values in a static map keyed by integer, shared across the process; put replaces any
 * earlier value.
 */
package com.lorveto.common.util;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {

	@SuppressLint("UseSparseArrays")
	private static Map<Integer, Object> cache = new HashMap<Integer, Object>();

	public static void put(Integer key, Object value) {
		cache.put(key, value);
	}

}
