package com.jalmetor.shengchong.member;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.GatewayTest;

import org.robolectric.RuntimeEnvironment;

/** Logged-in member screens against the gateway. */
public abstract class MemberTestBase extends GatewayTest {

    protected static Intent intent(Class<?> type, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    /** The text of the view id in row i of the list (header rows not counted). */
    protected static String rowText(ListView list, int i, int id) {
        int headers = list.getHeaderViewsCount();
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(headers + i, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static void clickRow(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, pos);
    }

    /** A finger drag over the pull frame: down = true pulls down (refresh), false pulls up (more). */
    protected void pull(View frame, boolean down) {
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        float y0 = frame.getHeight() / 2f;
        float sign = down ? 1 : -1;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + sign * 30 * i, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y0 + sign * 300, 0));
    }
}
