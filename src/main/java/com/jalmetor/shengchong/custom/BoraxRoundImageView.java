/*
 * An image view whose content is clipped to a rectangle with 10-pixel rounded corners. onDraw
 * rebuilds the clip path from the current size on every draw, reusing one Path, and only then lets
 * the parent draw the image.
 */
package com.jalmetor.shengchong.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class BoraxRoundImageView extends AppCompatImageView {
    private Path clipPath;

    public BoraxRoundImageView(Context context) {
        super(context);
        clipPath = new Path();
    }

    public BoraxRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
    }

    public BoraxRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The reset is needed because the path is reused; without it, rectangles from earlier
        // sizes would pile up in the clip.
        clipPath.reset();
        clipPath.addRoundRect(rect, 10, 10, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
