/*
 * Lays out children left to right, wrapping to a new row when the next child would not fit the
 * inner width, with fixed gaps between items and rows and an optional row limit. onMeasure sorts
 * visible children into FlowLine rows and sizes the layout from their heights; onLayout then has
 * each row place its views, centered vertically. The rows built in onMeasure are read by onLayout,
 * so a layout pass relies on the measure before it.
 */
package com.jalmetor.shengchong.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalmetor.shengchong.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    // 水平间距
    private int horizontalSpacing = 20;
    // 垂直间距
    private int verticalSpacing = 20;

    /**
     * Starts true; layout passes are skipped until one arrives with changed true, after which
     * every pass lays out.
     */
    boolean needsLayout = true;


    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context) {
        super(context);
    }


    /**
     * Each setter only requests a new layout when the value actually changes.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        if (this.horizontalSpacing != horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            requestLayoutDeferred();
        }
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (this.verticalSpacing != verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            requestLayoutDeferred();
        }
    }


    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            requestLayoutDeferred();
        }
    }


    private void requestLayoutDeferred() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }


    /**
     * Rows from the last onMeasure; currentLine and currentLineWidth are the row being filled and
     * its width so far, trailing gaps included.
     */
    private final List<FlowLine> lines = new ArrayList<FlowLine>();
    private FlowLine currentLine = null;
    private int currentLineWidth = 0;

    /**
     * Once this many rows are closed, the remaining children get no row and are not positioned.
     */
    private int maxLines = Integer.MAX_VALUE;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingRight() - getPaddingLeft();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec)
                - getPaddingTop() - getPaddingBottom();

        // 获取宽高模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);


        // Rows are rebuilt from scratch on every measure pass, so repeated measures don't pile up
        // rows.
        resetLines();

        int childCount = getChildCount();


        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children take no row. The others are measured against the inner width and
            // height, with EXACTLY loosened to AT_MOST so a child can be narrower than the whole
            // row.
            if (child.getVisibility() != View.GONE) {
                // Ask the child to place itself as it wants given a specific width.
                child.measure(
                        MeasureSpec.makeMeasureSpec(
                                widthSize,
                                widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST
                                        : widthMode),
                        MeasureSpec.makeMeasureSpec(
                                heightSize,
                                heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST
                                        : heightMode));

                if (currentLine == null) {
                    currentLine = new FlowLine();
                }
                int childWidth = child.getMeasuredWidth();
                // The child's width is added before the fit test, so the test covers earlier
                // items, their gaps and this child; with inner width 300 and gap 20, widths 100,
                // 100, 100 reach 120, 240, then 340, which moves the third child to a new row.
                currentLineWidth += childWidth;
                if (currentLineWidth <= widthSize) {
                    // the view can be added to the current line
                    currentLine.addView(child);
                    currentLineWidth += horizontalSpacing;
                    // The trailing gap can close a row early: inner width 240 with two 100-wide
                    // items reaches 240 and starts a new row.
                    if (currentLineWidth >= widthSize) {
                        // the current line is full, create a new line
                        if (!startNewLine()) {
                            break;
                        }
                    }
                } else {
                    // A child wider than the whole row gets a row of its own rather than being
                    // dropped.
                    if (currentLine.getViewCount() == 0) {
                        // the view is bigger than width
                        // the view should be added and create a new line
                        currentLine.addView(child);
                        if (!startNewLine()) {
                            break;
                        }
                    } else {
                        // the width of current line exceeds and should be changed to a new line.
                        if (!startNewLine()) {
                            break;
                        }
                        // add the view to new line
                        currentLine.addView(child);
                        // currentLineWidth was just reset, so this counts only the moved child and
                        // its trailing gap.
                        currentLineWidth += childWidth + horizontalSpacing;
                    }
                }
            }
        }

        // The unfinished last row is added unless a break already appended it through
        // startNewLine.
        if (currentLine != null && currentLine.getViewCount() > 0) {
            if (!lines.contains(currentLine)) {
                lines.add(currentLine);
            }
        }

        /*
        onMeasure() should be implemented by subclasses to implement
        the measuring of their contents. In their implementation, it
        is required that they call setMeasuredDimension() with
        their measured width and height.
         */
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = 0;
        int numberOfLines = lines.size();
        for (int i = 0; i < numberOfLines; i++) {
            measuredHeight += lines.get(i).lineHeight;
        }
        // Gaps go only between rows: three rows of 40 with spacing 20 measure 160 before padding.
        measuredHeight += Math.max(numberOfLines - 1, 0) * verticalSpacing;
        measuredHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (needsLayout && !changed) {
            return;
        }

        needsLayout = false;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int currentY = paddingTop;

        for (int i = 0, size = lines.size(); i < size; i++) {
            FlowLine line = lines.get(i);
            // layout the views
            line.layoutViews(paddingLeft, currentY);
            currentY += line.lineHeight + verticalSpacing;
        }

    }


    class FlowLine {
        int lineWidth = 0;
        int lineHeight = 0;

        List<View> views = new ArrayList<View>();

        public void addView(View view) {
            views.add(view);
            lineWidth += view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            lineHeight = lineHeight < viewHeight ? viewHeight : lineHeight;
        }

        public int getViewCount() {
            return views.size();
        }

        public void layoutViews(int startX, int startY) {
            int offsetX = startX;
            int numberOfViews = getViewCount();
            int freeWidth = getMeasuredWidth()
                    - getPaddingLeft() - getPaddingRight()
                    - lineWidth - (numberOfViews - 1) * horizontalSpacing;

            // By the measuring rules a row of several views fits the inner width, so an overflow
            // comes from one oversized view, which is placed at the row start at its own size.
            if (freeWidth < 0) {
                // The view is too large
                if (numberOfViews == 1) {
                    View view = views.get(0);
                    int l = startX;
                    int t = startY;
                    int r = l + view.getMeasuredWidth();
                    int b = t + view.getMeasuredHeight();
                    view.layout(l, t, r, b);
                }
                return;
            }

            for (int i = 0; i < numberOfViews; i++) {
                View view = views.get(i);
                int l = offsetX;
                int t = startY;

                int childHeight = view.getMeasuredHeight();
                // Centers the child vertically, rounding half up: row height 40 and child height
                // 25 give 7.5 + 0.5, truncated to 8.
                int deltaY = (int) ((lineHeight - childHeight) / 2d + 0.5);
                deltaY = deltaY < 0 ? 0 : deltaY;

                // Each child is widened by one pixel and re-measured at exactly that size before
                // layout, so a row spans one extra pixel per view beyond its measured width.
                int childWidth = view.getMeasuredWidth() + 1;


                view.getLayoutParams().width = childWidth;
                view.measure(
                        MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() + 1, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY)
                );

                view.layout(l, t + deltaY, l + childWidth, t + deltaY + childHeight);

                offsetX += childWidth + horizontalSpacing;
            }

        }
    }

    private void resetLines() {
        lines.clear();
        currentLine = new FlowLine();
        currentLineWidth = 0;
    }

    /**
     * Closes the current row; returns false once the row count reaches maxLines, telling onMeasure
     * to stop placing children.
     */
    private boolean startNewLine() {
        lines.add(currentLine);
        if (lines.size() < maxLines) {
            currentLine = new FlowLine();
            currentLineWidth = 0;
            return true;
        }
        return false;
    }
}
