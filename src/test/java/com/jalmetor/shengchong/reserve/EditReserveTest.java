/*
 * Opens a seeded reservation's detail, enters edit through the option menu, and checks that the
 * add screen shows the stored day and reminder in its edit form, keeps that day when only a new
 * time comes back, and saves the new remark. The time picker is never run: its result is handed
 * straight to the add screen with start and end extras.
 */
package com.jalmetor.shengchong.reserve;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.reserve.AddReserveActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.network.reserve.EditReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetReserveDetailEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EditReserveTest extends ReserveTestBase {

    @Test
    public void editKeepsDateAndReminderAndSavesRemark() throws Exception {
        login();
        String id = seed(day(2), "16:00", "17:00", "10002", "S_YYZT_DQR");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReserveDetailActivity.class).putExtra("reserveId", id);
        ReserveDetailActivity detail = start(ReserveDetailActivity.class, open);
        await(GetReserveDetailEvent.class);

        detail.findViewById(R.id.option).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0); // 修改预约
        Intent edit = nextStarted();
        AddReserveActivity add = start(AddReserveActivity.class, edit);
        // The title, day and reminder text all come from the seeded record, not from defaults.
        assertEquals("修改预约", ((TextView) add.findViewById(R.id.title)).getText().toString());
        assertEquals(day(2), ((TextView) add.findViewById(R.id.text3)).getText().toString());
        assertEquals("提前30分钟提醒", ((TextView) add.findViewById(R.id.remind)).getText().toString());

        // a new time keeps the reservation's own day
        Intent time = new Intent().putExtra("start", "13:00").putExtra("end", "14:00");
        add.findViewById(R.id.rl4).performClick();
        Intent picker = nextStarted();
        // The time picker is started with the reservation's own day, not today.
        assertEquals(day(2), picker.getStringExtra("date"));
        // The result goes back with code 444 and the 13:00 to 14:00 extras.
        shadowOf(add).receiveResult(picker, 444, time);
        ((EditText) add.findViewById(R.id.describe)).setText("改到下午");
        idle();
        add.findViewById(R.id.finish).performClick();
        await(EditReserveEvent.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = record("reservations", "id", id);
        assertEquals(day(2) + " 13:00:00", saved.get("beginTime").getAsString());
        assertEquals("改到下午", saved.get("remark").getAsString());
        // The reminder was left alone, so the stored 30 minutes remain.
        assertEquals("min", saved.get("notifyUnit").getAsString());
        assertEquals(30, saved.get("notifySec").getAsInt());

        // Worked value: the new begin, 13:00, minus 30 minutes puts the rescheduled alarm at 12:30
        // on the same day.
        long remindAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(day(2) + " 12:30:00").getTime();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) add.getSystemService(Context.ALARM_SERVICE));
        assertEquals(remindAt, alarms.getNextScheduledAlarm().triggerAtTime);
    }
}
