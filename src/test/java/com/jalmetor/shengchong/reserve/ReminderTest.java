/*
 * Calls the reminder scheduler directly, with no screen. Firing the alarm it sets must post a
 * notification that opens the reservation's detail, and scheduling for two reservations must leave
 * two alarms, neither replacing the other.
 */
package com.jalmetor.shengchong.reserve;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends ReserveTestBase {

    /**
     * Both fields are built per test instance; the alarm shadow wraps the same application context
     * the scheduler is given.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void alarmNotifiesAndOpensTheReservation() {
        AppUtils.scheduleReminder(context, day(1) + " 10:00:00", 1, "天", "12");
        // The alarm is fired by hand instead of waiting for its time; idle is called before the
        // notification is read.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        // The notification is looked up under id 1; its content intent must target the detail with
        // reserveId "12".
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ReserveDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("12", open.getStringExtra("reserveId"));
    }

    @Test
    public void eachReservationKeepsItsOwnReminder() {
        AppUtils.scheduleReminder(context, day(1) + " 10:00:00", 30, "分钟", "12");
        AppUtils.scheduleReminder(context, day(2) + " 10:00:00", 30, "分钟", "13");
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Different reserve ids give separate alarms, listed in the order they were scheduled.
        assertEquals(2, scheduled.size());
        assertEquals("12", shadowOf(scheduled.get(0).operation).getSavedIntent().getStringExtra("reserveId"));
        assertEquals("13", shadowOf(scheduled.get(1).operation).getSavedIntent().getStringExtra("reserveId"));
    }
}
