/*
 * Draws a WheelViewAdapter's rows as a vertical wheel whose position is the pair currentItem and
 * offset. Drags call scrollBy directly. Flings start the Scroller, and computeScroll feeds each
 * step into scrollBy as a delta from lastScrollY. scrollBy moves whole rows out of offset into
 * currentItem and reports each change to listeners through setCurrent. When motion ends, justify
 * animates offset back to zero so the wheel rests on a row. onDraw relies on the itemHeight that
 * onMeasure sets.
 */
package com.jalmetor.shengchong.custom.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel: shows VISIBLE_ITEMS rows of the adapter with the current item in the middle,
 * between two divider lines. Dragging and flinging move it, and it settles on a whole row.
 */
public class WheelViewCoupon extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    /**
     * Row views by index, built once by the adapter and reused for measuring and drawing; emptied
     * when the adapter changes.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final List<OnWheelChangedListener> changedListeners = new ArrayList<>();

    private int currentItem;
    /** Pixels the wheel is moved past the current item, towards later items when positive. */
    private int offset;
    /**
     * Height of every row slot, taken from row 0 in onMeasure, or 40dp when that gives nothing.
     */
    private int itemHeight;
    private boolean cyclic;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The Scroller's y at the previous step. Each fling or justify starts at 0 and resets this, so
     * only the change since the last frame is applied.
     */
    private int lastScrollY;
    private final Paint dividerPaint = new Paint();

    public WheelViewCoupon(Context context) {
        this(context, null);
    }

    public WheelViewCoupon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelViewCoupon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or settling, so the finger takes over at the
                // current position. Returning true keeps the detector receiving the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                int min = Integer.MIN_VALUE / 2;
                int max = Integer.MAX_VALUE / 2;
                // A non-cyclic fling is bounded relative to the start. With rows 100 px high,
                // currentItem 3, offset 20 and 10 rows, position is 320, so travel runs from -320
                // (row 0) to 580 (row 9).
                if (!cyclic) {
                    int position = currentItem * itemHeight + offset;
                    min = -position;
                    max = (getItemCount() - 1) * itemHeight - position;
                }
                // Velocity is negated so an upward fling, whose velocityY is negative, scrolls
                // forward like an upward drag.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, min, max);
                ViewCompat.postInvalidateOnAnimation(WheelViewCoupon.this);
                return true;
            }
        });
        dividerPaint.setColor(0xffd1d1d1);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public interface OnWheelChangedListener {
        /**
         * Called whenever the current item changes, while scrolling too.
         */
        void onChanged(WheelViewCoupon wheel, int oldValue, int newValue);
    }

    public void addOnWheelChangedListener(OnWheelChangedListener listener) {
        changedListeners.add(listener);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Replaces the rows. The current item is kept, or moved to the last row if the new adapter
     * has fewer; no change is reported.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Cached views came from the old adapter, so they are dropped and rebuilt on demand.
        itemViews.clear();
        int count = getItemCount();
        if (currentItem >= count) {
            // For example, currentItem 7 with a new adapter of 5 rows becomes 4; with 0 rows it
            // becomes 0.
            currentItem = Math.max(0, count - 1);
            offset = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index at once and reports the change if it differs from the current item.
     */
    public void setCurrentItem(int index) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // Stopping the scroller and zeroing offset first keeps a running fling or justify from
        // moving the wheel off the new item.
        scroller.forceFinished(true);
        offset = 0;
        // Cyclic indexes wrap: with 5 rows, -1 gives 4 and 7 gives 2. Otherwise they are clamped
        // to 0..count-1.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        setCurrent(index);
        invalidate();
    }

    /** Whether the row after the last is the first again. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    private int getItemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemCount();
    }

    private void setCurrent(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changedListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private void scrollBy(int dy) {
        int count = getItemCount();
        // itemHeight is zero until the first measure, and the divisions below need it to be
        // nonzero.
        if (count == 0 || itemHeight == 0) {
            return;
        }
        offset += dy;
        int index;
        if (cyclic) {
            // Whole rows move out of offset into the index. With rows 100 px high, an offset of
            // 160 gives steps 2 and leaves offset -40.
            int steps = Math.round((float) offset / itemHeight);
            offset -= steps * itemHeight;
            index = (((currentItem + steps) % count) + count) % count;
        } else {
            int position = currentItem * itemHeight + offset;
            // Clamping the absolute position stops the wheel at the first and last rows. With 4
            // rows of 100 px, currentItem 2 and offset 70 give position 270, which rounds to index
            // 3 with offset -30.
            position = Math.max(0, Math.min(position, (count - 1) * itemHeight));
            index = Math.round((float) position / itemHeight);
            offset = position - index * itemHeight;
        }
        setCurrent(index);
        invalidate();
    }

    /** Scrolls the rest of the way onto the current item. */
    private void justify() {
        if (offset != 0) {
            lastScrollY = 0;
            // Scrolls by -offset over 200 ms; computeScroll passes the steps to scrollBy until
            // offset reaches zero.
            scroller.startScroll(0, 0, 0, -offset, 200);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // If the up event started a fling, the scroller is still running and computeScroll settles
        // the wheel when it ends; otherwise the wheel is settled here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollY);
            lastScrollY = y;
            // justify starts a new animation only while offset is nonzero, so this chain ends once
            // the wheel rests on a row.
            if (scroller.isFinished()) {
                justify();
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    /**
     * Returns the row's view, measured to the wheel's content width and laid out at 0,0.
     */
    private View getItemView(int index, int width) {
        View view = itemViews.get(index);
        if (view == null) {
            // No recycled view is offered. A null result is not cached, so the adapter is asked
            // again next time.
            view = viewAdapter.createItemView(index, null, null);
            if (view == null) {
                return null;
            }
            itemViews.put(index, view);
        }
        // A width of 0 measures the row at its natural width, which onMeasure uses when the
        // wheel's width is not fixed. The height is always the row's own.
        if (view.getWidth() != width || view.isLayoutRequested()) {
            view.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getItemCount();
        int width = 0;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            for (int i = 0; i < count; i++) {
                View view = getItemView(i, 0);
                if (view != null) {
                    width = Math.max(width, view.getMeasuredWidth());
                }
            }
            width += getPaddingLeft() + getPaddingRight();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);

        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        itemHeight = 0;
        if (count > 0) {
            View first = getItemView(0, contentWidth);
            if (first != null) {
                itemHeight = first.getMeasuredHeight();
            }
        }
        if (itemHeight == 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        }
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerTop = getPaddingTop() + (contentHeight - itemHeight) / 2;
        // Rows drawn on each side of the middle, plus one for rows partly shown while offset is
        // nonzero. A content height of 600 with 120 px rows gives 3, so 7 rows are drawn.
        int half = contentHeight / itemHeight / 2 + 1;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int i = -half; i <= half && count > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View view = getItemView(index, contentWidth);
            if (view == null) {
                continue;
            }
            // Each row sits i slots from the middle, shifted up by offset and centred in its slot
            // when its own height differs from itemHeight.
            int top = centerTop + i * itemHeight - offset + (itemHeight - view.getHeight()) / 2;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.restore();

        canvas.drawLine(getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerTop + itemHeight, getWidth() - getPaddingRight(), centerTop + itemHeight, dividerPaint);
    }
}
