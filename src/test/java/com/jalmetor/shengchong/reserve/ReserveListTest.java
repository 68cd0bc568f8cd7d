/*
 * Checks the day view of reservations: the rows for a day, the server and status filters, the
 * month calendar that marks days holding reservations, the jump back to today, and the taps that
 * open a detail or the add screen. Every filter or date change reloads the rows, so each step
 * awaits the reserve event, plus the has-reserve event where the month marks reload as well.
 * Helpers click entries in the filter popups and find cells in the calendar grid. A second test
 * reloads through a simulated pull-down gesture.
 */
package com.jalmetor.shengchong.reserve;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.reserve.AddReserveActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveListActivity;
import com.jalmetor.shengchong.adapter.DateViewPagerGridAdapter;
import com.jalmetor.shengchong.adapter.ReserveListActivityAdapter;
import com.jalmetor.shengchong.entity.DateBean;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.reserve.GetHasReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetReserveEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReserveListTest extends ReserveTestBase {

    /**
     * Set by each test once its screen exists; rows reads its adapter.
     */
    private ListView list;

    private ReserveListActivityAdapter rows() {
        return (ReserveListActivityAdapter) list.getAdapter();
    }

    /** Picks an entry of the bottom popup the view opens (server or status filter). */
    private void filter(ReserveListActivity screen, int viewId, int position) {
        // Clicks the view to open its popup, then the entry at position; entry 0 of either filter
        // is the all entry.
        screen.findViewById(viewId).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, position, position);
    }

    /** The month grid shown in the calendar (this month's page). */
    private DateViewPagerGridAdapter thisMonth(ReserveListActivity screen) {
        // The pager can hold neighbouring months as children too, so the page is chosen by the
        // grid with a clickable today cell, not by child index; null if none has one.
        ViewPager pager = (ViewPager) screen.findViewById(R.id.dateviewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i).findViewById(R.id.gridview);
            DateViewPagerGridAdapter adapter = (DateViewPagerGridAdapter) grid.getAdapter();
            for (int j = 0; j < adapter.getCount(); j++) {
                if (adapter.getDate(j).isToday() && adapter.getDate(j).isClickable()) {
                    return adapter;
                }
            }
        }
        return null;
    }

    /**
     * Finds a day number's index among the clickable cells only, so the same number from a
     * neighbouring month is skipped; -1 if no such cell.
     */
    private static int position(DateViewPagerGridAdapter month, int dayOfMonth) {
        for (int j = 0; j < month.getCount(); j++) {
            if (month.getDate(j).isClickable() && month.getDate(j).getDay() == dayOfMonth) {
                return j;
            }
        }
        return -1;
    }

    @Test
    public void showsTheDayWithFiltersCalendarAndRows() {
        login();
        // another day of this month
        int other = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < 28 ? 1 : -1;
        // Two rows today at 10:00 and 14:00 plus one on the other day; the 10:00 one must come
        // back as row 0.
        String first = seed(day(0), "10:00", "11:00", "10002", "S_YYZT_DQR");
        seed(day(0), "14:00", "15:00", "10001", "S_YYZT_YQR");
        seed(day(other), "09:00", "10:00", "10001", "S_YYZT_DQR");

        ReserveListActivity screen = start(ReserveListActivity.class, new Intent());
        list = (ListView) screen.findViewById(R.id.listview);
        await(GetServerEvent.class);
        await(GetReserveEvent.class);
        await(GetHasReserveEvent.class);
        assertEquals(2, rows().getCount());
        assertEquals(Long.parseLong(first), rows().getReserve(0).getReserveId());

        screen.findViewById(R.id.calendar).performClick();
        idle();
        DateViewPagerGridAdapter month = thisMonth(screen);
        assertNotNull(month);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Both seeded days are marked; the day two steps further on has nothing seeded and stays
        // unmarked.
        assertTrue(month.getDate(position(month, today)).isMission());
        assertTrue(month.getDate(position(month, today + other)).isMission());
        assertFalse(month.getDate(position(month, today + 2 * other)).isMission());

        // Entry 2 leaves one of today's two rows and writes the chosen server's name into the
        // filter view.
        filter(screen, R.id.server, 2); // 全部, 王店长, 李美容, ...
        await(GetReserveEvent.class);
        await(GetHasReserveEvent.class);
        assertEquals(1, rows().getCount());
        assertEquals("李美容", ((android.widget.TextView) screen.findViewById(R.id.server)).getText().toString());

        // The server filter goes back to all first, so the status filter acts alone.
        filter(screen, R.id.server, 0);
        await(GetReserveEvent.class);
        await(GetHasReserveEvent.class);
        // Status entry 2 leaves only the S_YYZT_YQR row, checked through its time cell.
        filter(screen, R.id.status, 2); // 已确认
        await(GetReserveEvent.class);
        assertEquals(1, rows().getCount());
        assertEquals("14:00-15:00", ((android.widget.TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.reserve_item_time)).getText().toString());

        filter(screen, R.id.status, 0);
        await(GetReserveEvent.class);
        // the other day, picked in the month calendar
        GridView grid = (GridView) ((View) screen.findViewById(R.id.dateviewpager)).findViewById(R.id.gridview);
        // Clicking the other day's cell loads that day's single row.
        month.getView(position(month, today + other), null, grid).performClick();
        await(GetReserveEvent.class);
        assertEquals(1, rows().getCount());
        assertEquals(day(other) + " 09:00:00", rows().getReserve(0).getBeginTime());

        // The today button resets the header text and reloads today's two rows.
        screen.findViewById(R.id.today).performClick();
        await(GetReserveEvent.class);
        assertEquals(2, rows().getCount());
        assertEquals("今日预约", ((android.widget.TextView) screen.findViewById(R.id.date)).getText().toString());
        idle();

        // A row click opens the detail with the row's id as a string extra.
        list.performItemClick(null, 0, 0);
        Intent detail = nextStarted();
        assertEquals(ReserveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("" + rows().getReserve(0).getReserveId(), detail.getStringExtra("reserveId"));

        screen.findViewById(R.id.add).performClick();
        assertEquals(AddReserveActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pullDownReloadsTheDay() {
        login();
        ReserveListActivity screen = start(ReserveListActivity.class, new Intent());
        list = (ListView) screen.findViewById(R.id.listview);
        await(GetReserveEvent.class);
        assertEquals(0, rows().getCount());
        // Seeded after the first empty load, so only a reload can show it.
        seed(day(0), "10:00", "11:00", "10002", "S_YYZT_DQR");

        View frame = screen.findViewById(R.id.ptrframe);
        long t = SystemClock.uptimeMillis();
        // Worked value: 200 dp times the density, so at density 2 the pull is 400 px. The ten
        // moves go y = 50, 90, up to 410, and the up event lands at 410, 120 ms after the down.
        float pull = 200 * screen.getResources().getDisplayMetrics().density;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 10 + pull * i / 10, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 10 + pull, 0));
        await(GetReserveEvent.class);
        assertEquals(1, rows().getCount());
    }
}
