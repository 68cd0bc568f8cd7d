/*
 * Picasso transformation that scales an image to a fixed width while keeping its aspect ratio. For
 * example, 400x300 at width 200 gives 200x150. Differing widths give differing keys, so each is
 * cached apart.
 */
package com.lorveto.common.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class DesiredWidthTransformation implements Transformation {

	private final int desiredWidth;

	public DesiredWidthTransformation(int desiredWidth) {
		this.desiredWidth = desiredWidth;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		double aspectRatio = (double) source.getHeight() / source.getWidth();
		int targetHeight = (int) (desiredWidth * aspectRatio);
		Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, targetHeight, false);
		// The source is recycled only when a new bitmap was made.
		if (result != source) {
			// Same bitmap is returned if sizes are the same
			source.recycle();
		}
		return result;
	}

	@Override
	public String key() {
		return "transformation desiredWidth" + desiredWidth;
	}
}
