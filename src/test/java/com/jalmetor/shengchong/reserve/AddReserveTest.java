/*
 * Walks the add-reservation screen through its pickers in turn (member, services, day, time span),
 * then sets a reminder and a remark, submits, and checks the stored record, the saved message list
 * and the scheduled alarm. Each picker is its own activity: the test starts it from the intent the
 * add screen fired, acts on it through a PickerAction, and hands its result back to the add screen
 * by hand through receiveResult. A second test submits with nothing chosen and expects a refusal
 * that stores nothing.
 */
package com.jalmetor.shengchong.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.MemberListActivity;
import com.jalmetor.shengchong.activity.reserve.AddReserveActivity;
import com.jalmetor.shengchong.activity.reserve.CalendarListActivity;
import com.jalmetor.shengchong.activity.reserve.SelectTimeActivity;
import com.jalmetor.shengchong.activity.reserve.ServiceActivity;
import com.jalmetor.shengchong.custom.wheelview.WheelViewCoupon;
import com.jalmetor.shengchong.entity.MessageBean;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.reserve.AddReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetGoodsListEvent;
import com.jalmetor.shengchong.network.reserve.GetGoodsTypeEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;

import android.app.AlarmManager;
import android.content.Context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddReserveTest extends ReserveTestBase {

    /** Runs the picker the add screen started, and hands its result back to the add screen. */
    private void pick(AddReserveActivity add, Class<? extends android.app.Activity> picker, PickerAction action) throws Exception {
        // Fails when the add screen opened some other activity than the expected picker. The
        // result goes back paired with that same started intent as the request, along with
        // whatever code and data the picker set.
        Intent started = nextStarted();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        android.app.Activity screen = start(picker, started);
        action.run(screen);
        shadowOf(add).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * One step per picker; run may throw so a step can use calls with checked exceptions.
     */
    interface PickerAction {
        void run(android.app.Activity screen) throws Exception;
    }

    @Test
    public void addsAReservationWithReminder() throws Exception {
        login();
        // Declared final so the anonymous PickerActions below can reach it.
        final AddReserveActivity add = start(AddReserveActivity.class, new Intent());

        add.findViewById(R.id.rl1).performClick();
        pick(add, MemberListActivity.class, new PickerAction() {
            public void run(android.app.Activity screen) {
                await(GetMemberListEvent.class);
                // Gives the member list a calling activity, as a screen started for a result has,
                // before its first row is clicked.
                shadowOf(screen).setCallingActivity(add.getComponentName());
                ((ListView) screen.findViewById(R.id.listview)).performItemClick(null, 0, 0);
            }
        });
        // Kept to compare later with the member record the saved reservation points to.
        String member = ((android.widget.TextView) add.findViewById(R.id.text1)).getText().toString();
        idle();

        add.findViewById(R.id.rl2).performClick();
        pick(add, ServiceActivity.class, new PickerAction() {
            public void run(android.app.Activity screen) {
                await(GetGoodsTypeEvent.class);
                await(GetGoodsListEvent.class);
                ListView right = (ListView) screen.findViewById(R.id.reserve_service_right);
                // tick the first two services of the first category
                right.getAdapter().getView(0, null, right).findViewById(R.id.select).performClick();
                right.getAdapter().getView(1, null, right).findViewById(R.id.select).performClick();
                screen.findViewById(R.id.finish).performClick();
            }
        });
        String services = ((android.widget.TextView) add.findViewById(R.id.text2)).getText().toString();
        // Both ticked services must appear in the text; the message shows the actual text on
        // failure.
        assertTrue(services, services.contains("小型犬洗澡") && services.contains("大型犬洗澡"));

        add.findViewById(R.id.rl3).performClick();
        pick(add, CalendarListActivity.class, new PickerAction() {
            public void run(android.app.Activity screen) {
                ListView list = (ListView) screen.findViewById(R.id.reserve_calendar_list);
                list.performItemClick(null, 1, 1); // tomorrow
            }
        });

        add.findViewById(R.id.rl4).performClick();
        pick(add, SelectTimeActivity.class, new PickerAction() {
            public void run(android.app.Activity screen) {
                // The two clicks mark start and end. The saved times tie position 20 to 10:00 and
                // 23 to 11:30, which fits one cell per half hour from midnight (20 × 30 min = 600
                // min = 10:00).
                GridView grid = (GridView) screen.findViewById(R.id.reserve_time_grid);
                grid.performItemClick(null, 20, 20); // 10:00
                grid.performItemClick(null, 23, 23); // 11:30
                screen.findViewById(R.id.finish).performClick();
            }
        });

        add.findViewById(R.id.remind).performClick();
        // The reminder popup is the latest popup window the app opened. Item 1 of the unit wheel
        // and item 1 of the value wheel end up stored as unit "hour" and amount 2.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelViewCoupon) popup.getContentView().findViewById(R.id.popup_remind_wheel_unit)).setCurrentItem(1); // 小时
        ((WheelViewCoupon) popup.getContentView().findViewById(R.id.popup_remind_wheel)).setCurrentItem(1); // 2
        ((android.widget.EditText) add.findViewById(R.id.describe)).setText("先洗后剪");

        // Queued work is run before the submit click.
        idle();
        add.findViewById(R.id.finish).performClick();
        AddReserveEvent event = await(AddReserveEvent.class);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // The id comes from the gateway's response; it keys the stored record, the message entry
        // and the alarm's intent.
        String id = "" + event.response.getData().getId();
        JsonObject saved = record("reservations", "id", id);
        JsonObject picked = record("members", "id", saved.get("memberId").getAsString());
        assertEquals(member, picked.get("memberName").getAsString());
        assertEquals(picked.get("mobile").getAsString(), saved.get("mobile").getAsString());
        // Day list position 1 and the two time cells give tomorrow from 10:00 to 11:30.
        assertEquals(day(1) + " 10:00:00", saved.get("beginTime").getAsString());
        assertEquals(day(1) + " 11:30:00", saved.get("endTime").getAsString());
        assertEquals("hour", saved.get("notifyUnit").getAsString());
        assertEquals(2, saved.get("notifySec").getAsInt());
        assertEquals("先洗后剪", saved.get("remark").getAsString());
        assertEquals("S_YYZT_DQR", saved.get("reserveStatus").getAsString());

        // Worked value: begin 10:00 minus the 2-hour reminder gives 08:00 on the same day. The
        // first entry of the message list in shared preferences and the next alarm must both carry
        // this instant and the reservation id.
        long remindAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(day(1) + " 08:00:00").getTime();
        List<MessageBean> stored = com.alibaba.fastjson.JSON.parseArray(
                RuntimeEnvironment.getApplication().getSharedPreferences("peterinary", Context.MODE_PRIVATE).getString("messagelist", ""), MessageBean.class);
        assertEquals(id, stored.get(0).getId());
        assertEquals(remindAt, stored.get(0).getTime());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) add.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(remindAt, alarm.triggerAtTime);
        assertEquals(id, shadowOf(alarm.operation).getSavedIntent().getStringExtra("reserveId"));
    }

    @Test
    public void refusesAReservationWithoutMember() {
        login();
        AddReserveActivity add = start(AddReserveActivity.class, new Intent());
        // Counting before and after shows the refused submit added no reservation; the toast asks
        // for a member first.
        int before = gateway.store().list("reservations").size();
        add.findViewById(R.id.finish).performClick();
        idle();
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        assertEquals(before, gateway.store().list("reservations").size());
    }
}
