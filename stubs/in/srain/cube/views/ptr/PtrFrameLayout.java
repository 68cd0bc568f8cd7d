/* Small replacement for the ultra-ptr load-more fork, which isn't served: pull down to refresh, pull up to load more. */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one content child. A pull down while the content can't scroll up calls onRefreshBegin,
 * a pull up while it can't scroll down calls onLoadMoreBegin, each only if the mode allows it and
 * the finger travelled far enough. No further call comes until refreshComplete().
 */
public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        REFRESH, BOTH
    }

    private Mode mode = Mode.BOTH;
    private PtrDefaultHandler2 handler;
    private View content;
    private TextView indicator;
    private final int touchSlop;
    private final int triggerDistance;
    private float downX, downY, lastY, startY;
    private int direction; // 1 pulling down, -1 pulling up, 0 not dragging
    private float offset;
    private boolean busy;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull needed is a fixed 80 dp (240 px at density 3), whereas ultra-ptr triggers at
        // 1.2 times its header's height.
        triggerDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        indicator = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setPtrHandler(PtrDefaultHandler2 handler) {
        this.handler = handler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Ends a refresh or load-more, so that the next pull asks again. */
    public void refreshComplete() {
        busy = false;
        if (indicator != null) {
            indicator.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content == null || handler == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                direction = 0;
                offset = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (direction == 0 && !busy) {
                    float dx = ev.getX() - downX;
                    float dy = y - downY;
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        if (y > lastY && !content.canScrollVertically(-1)) {
                            direction = 1;
                        } else if (y < lastY && mode == Mode.BOTH && !content.canScrollVertically(1)) {
                            direction = -1;
                        }
                        if (direction != 0) {
                            startY = y;
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                }
                lastY = y;
                if (direction == 0) {
                    return super.dispatchTouchEvent(ev);
                }
                offset = Math.max(0, (y - startY) * direction);
                // The content moves half the finger's travel in this stub, whereas ultra-ptr
                // divides the travel by its resistance, which is 1.7 by default.
                content.setTranslationY(direction * offset / 2);
                showIndicator(offset >= triggerDistance
                        ? (direction == 1 ? "松开刷新" : "松开加载")
                        : (direction == 1 ? "下拉刷新" : "上拉加载"));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction == 0) {
                    return super.dispatchTouchEvent(ev);
                }
                // The content snaps back as soon as the finger lifts, and only the text shows
                // progress, unlike ultra-ptr, which by default keeps the header pulled out until
                // refreshComplete().
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance) {
                    busy = true;
                    if (direction == 1) {
                        showIndicator("刷新中...");
                        handler.onRefreshBegin(this);
                    } else {
                        showIndicator("加载中...");
                        handler.onLoadMoreBegin(this);
                    }
                } else {
                    indicator.setVisibility(GONE);
                }
                direction = 0;
                return true;
            default:
                return direction != 0 || super.dispatchTouchEvent(ev);
        }
    }

    private void showIndicator(String text) {
        indicator.setText(text);
        ((LayoutParams) indicator.getLayoutParams()).gravity =
                (direction == 1 ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        indicator.setVisibility(VISIBLE);
        indicator.requestLayout();
    }
}
