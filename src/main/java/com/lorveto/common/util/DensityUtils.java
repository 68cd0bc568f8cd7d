/*
 * Reads the screen density once and caches it, with 0 meaning not yet read.
 */
package com.lorveto.common.util;

public final class DensityUtils extends ContextProvider {

	private static float density = 0f;

	public static float getDensity() {
		if (0f == density) {
			density = getContext().getResources().getDisplayMetrics().density;
		}
		return density;
	}
}
