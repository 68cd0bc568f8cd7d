/*
 * A button that paints its own rounded, bordered background before the normal text drawing. The
 * constructor reads background color, border color, border width and corner radius from XML
 * attributes; onDraw fills a rounded rectangle and strokes a border over it, and each setter
 * stores a new value and invalidates so the next draw uses it.
 */
package com.jalmetor.shengchong.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.jalmetor.shengchong.R;

public class BoraxRoundButton extends AppCompatButton {

    Paint fillPaint;
    Paint strokePaint;

    // 背景色
    private int bg_color;
    // 圆角大小
    private float cornerRadius;
    // 边框宽度
    private float borderWidth;
    // 边框背景颜色
    private int borderColor;


    public BoraxRoundButton(Context context) {
        this(context, null);
    }

    public BoraxRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoraxRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);//抗锯齿

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);//抗锯齿


        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.BoraxRoundButton, defStyleAttr, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            // indices into R.styleable.BoraxRoundButton
            switch (attr) {
                case 0:
                    bg_color = ta.getColor(attr, 0xFF000000);
                    break;
                case 1:
                    borderColor = ta.getColor(attr, 0xFF000000);
                    break;
                case 2:
                    borderWidth = ta.getDimension(attr, 0f);
                    break;
                case 3:
                    cornerRadius = ta.getDimension(attr, 0f);
                    break;
            }
        }
        // recycle hands the TypedArray back to the framework, so it must not be read after this.
        ta.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // 填充背景
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(bg_color);
        // The fill is inset by half the border width so its edge sits under the middle of the
        // stroke; a border of 6 insets the fill by 3.
        RectF innerRect = new RectF(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
        canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, fillPaint);


        // 描边
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(borderColor);
        strokePaint.setStrokeWidth(borderWidth);
        // The stroke rectangle is inset by borderWidth times (1 - 1/√3), about 0.42 of the width:
        // 6 gives about 2.54.
        double offset = borderWidth - borderWidth / Math.pow(3, 0.5);
        RectF rect = new RectF((float) offset, (float) offset, getWidth() - (float) offset, getHeight() - (float) offset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);

        // Calling the parent last draws the text over the custom background.
        super.onDraw(canvas);
    }


    public int getBg_color() {
        return bg_color;
    }

    public void setBg_color(int bg_color) {
        // Each setter invalidates so the change shows on the next draw.
        this.bg_color = bg_color;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }
}
