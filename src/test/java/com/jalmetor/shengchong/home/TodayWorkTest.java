/*
 * Checks the reservation lists reached from the home counters. The today's-work list opens today's
 * reservations of the user, and tomorrow's list opens a reservation's detail. Reservations are
 * seeded for today and tomorrow under users 10001 and 10002.
 */
package com.jalmetor.shengchong.home;

import android.content.Intent;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.TodayReserveActivity;
import com.jalmetor.shengchong.activity.home.TodayWorkActivity;
import com.jalmetor.shengchong.activity.home.TomorrowReserveActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.reserve.GetReserveEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TodayWorkTest extends HomeTestBase {

    @Test
    public void todaysWorkOpensTheUsersReservationsOfToday() {
        login();
        // Two reservations today by different users, of which today's list must show just one.
        reservation(day(0), "10001");
        reservation(day(0), "10002");
        TodayWorkActivity work = start(TodayWorkActivity.class, new Intent().putExtra("num", "1"));
        ((ListView) work.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // Row 0 of the work list leads to today's reservations.
        assertEquals(TodayReserveActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Started by hand with an empty intent, as the next screen is not launched automatically.
        TodayReserveActivity screen = start(TodayReserveActivity.class, new Intent());
        await(GetReserveEvent.class);
        assertEquals(1, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void tomorrowsReservationsOpenTheirDetail() {
        login();
        // The tomorrow reservation's id is kept to compare with the extra; the today reservation
        // for the same user must not appear.
        String tomorrow = reservation(day(1), "10002");
        reservation(day(0), "10002");
        TomorrowReserveActivity screen = start(TomorrowReserveActivity.class, new Intent());
        await(GetServerEvent.class);
        await(GetReserveEvent.class);
        ListView rows = (ListView) screen.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        Intent next = nextStarted();
        assertEquals(ReserveDetailActivity.class.getName(), next.getComponent().getClassName());
        // The "reserveId" extra carries the tapped reservation's id.
        assertEquals(tomorrow, next.getStringExtra("reserveId"));
    }
}
