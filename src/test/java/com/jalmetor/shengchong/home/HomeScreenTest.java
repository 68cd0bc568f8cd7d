/*
 * Seeds two of today's sales and three reservations, hosts HomeFragment in a bare
 * FragmentActivity, and waits for the app list, onload and three detail replies. It then checks
 * the counters, the income figure and where two taps lead.
 */
package com.jalmetor.shengchong.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.CouponManagerActivity;
import com.jalmetor.shengchong.activity.home.TodayOrderSelectActivity;
import com.jalmetor.shengchong.fragment.home.HomeFragment;
import com.jalmetor.shengchong.network.app.AppListGetEvent;
import com.jalmetor.shengchong.network.home.GetDetailEvent;
import com.jalmetor.shengchong.network.home.OnloadEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeScreenTest extends HomeTestBase {

    @Test
    public void showsCountersIncomeAndOpensTheGridApps() {
        login();
        orders(sale("1", "1234.59", "S_ZFFS_XJ"), sale("2", "100", "S_ZFFS_XJ"));
        // Two reservations fall today, by users 10001 and 10002, and one tomorrow by 10002; the
        // today count of 1 shows that only one user's reservation is counted.
        reservation(day(0), "10001");
        reservation(day(0), "10002");
        reservation(day(1), "10002");

        FragmentActivity host = start(FragmentActivity.class, new Intent());
        // commitNow attaches the fragment synchronously, so its views and requests exist before
        // the awaits start.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        await(AppListGetEvent.class);
        await(OnloadEvent.class);
        // The fragment issues three detail requests, and all three replies must land before the
        // figures are stable.
        for (int i = 0; i < 3; i++) {
            await(GetDetailEvent.class);
        }

        assertEquals("1", text(host, R.id.today_work_num));
        assertEquals("1", text(host, R.id.tomorrow_num));
        assertEquals("2", text(host, R.id.today_order_num));
        ViewPager pager = (ViewPager) host.findViewById(R.id.viewpager);
        TextView first = (TextView) pager.getChildAt(0).findViewById(R.id.money_first);
        TextView second = (TextView) pager.getChildAt(0).findViewById(R.id.money_second);
        // 1234.59 plus 100 gives 1334.59, which is shown split across two text views that together
        // read "1,334.59" with a grouping comma.
        assertEquals("1,334.59", first.getText().toString() + second.getText());

        GridView grid = (GridView) host.findViewById(R.id.gridview);
        // Four grid apps; the fourth, at index 3, opens the coupon manager.
        assertEquals(4, grid.getAdapter().getCount());
        grid.getAdapter().getView(3, null, grid).performClick();
        assertEquals(CouponManagerActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(host.findViewById(R.id.today_order_ll));
        Intent next = nextStarted();
        assertEquals(TodayOrderSelectActivity.class.getName(), next.getComponent().getClassName());
        // The order count shown on the counter is passed on as the "order_num" extra.
        assertEquals("2", next.getStringExtra("order_num"));
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
