/*
 * Exercises the reservation detail screen on seeded records. It must show the record's fields,
 * open the member, step the status forward when the status is tapped, and cancel and then delete
 * through the option menu. After each change the test reads the record back from the store and
 * reopens the detail, since the screen is expected to finish with result code 999.
 */
package com.jalmetor.shengchong.reserve;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.network.reserve.CancelReserveEvent;
import com.jalmetor.shengchong.network.reserve.ChangeReStatusEvent;
import com.jalmetor.shengchong.network.reserve.DeleteReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetReserveDetailEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReserveDetailTest extends ReserveTestBase {

    /** Opens the detail as the today list does (extra "reserveId") and waits for it to load. */
    private ReserveDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveDetailActivity.class).putExtra("reserveId", id);
        // The activity is returned only after the detail event arrived, so its views already hold
        // the loaded record.
        ActivityController<ReserveDetailActivity> c = controller(ReserveDetailActivity.class, intent);
        await(GetReserveDetailEvent.class);
        return c.get();
    }

    private static String text(ReserveDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the entry of the "option" bottom menu. */
    private static void option(ReserveDetailActivity a, int position) {
        // Opens the popup menu and clicks an entry by position. The entries depend on the status,
        // so the same position can mean a different action.
        a.findViewById(R.id.option).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, position, position);
    }

    @Test
    public void showsConfirmsAndMarksArrived() {
        login();
        String id = seed(day(0), "14:00", "15:30", "10002", "S_YYZT_DQR");
        ReserveDetailActivity detail = open(id);
        assertEquals("周婷", text(detail, R.id.name));
        assertEquals(day(0), text(detail, R.id.date));
        assertEquals("14:00~15:30", text(detail, R.id.time));
        assertEquals("李美容", text(detail, R.id.server));
        assertEquals("怕生", text(detail, R.id.note));
        // The status code S_YYZT_DQR is shown as 待确认.
        assertEquals("待确认", text(detail, R.id.status));

        // Tapping the user area opens the member detail with the reservation's member id "7".
        detail.findViewById(R.id.user_rl).performClick();
        Intent member = nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("7", member.getStringExtra("id"));
        idle();

        // Each status tap moves the record one stage: S_YYZT_DQR to S_YYZT_YQR here, and
        // S_YYZT_YQR to S_YYZT_YDD after reopening, with the label changing to match.
        detail.findViewById(R.id.status).performClick();
        await(ChangeReStatusEvent.class);
        assertEquals("S_YYZT_YQR", record("reservations", "id", id).get("reserveStatus").getAsString());
        assertEquals(999, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        detail = open(id);
        assertEquals("确认到店", text(detail, R.id.status));
        detail.findViewById(R.id.status).performClick();
        await(ChangeReStatusEvent.class);
        assertEquals("S_YYZT_YDD", record("reservations", "id", id).get("reserveStatus").getAsString());
    }

    @Test
    public void cancelsThenDeletes() {
        login();
        String id = seed(day(1), "09:00", "10:00", "10001", "S_YYZT_YQR");
        ReserveDetailActivity detail = open(id);
        option(detail, 1); // 修改预约, 取消预约, 删除预约
        await(CancelReserveEvent.class);
        // For an S_YYZT_YQR record, entry 1 cancels it and the status becomes S_YYZT_YQX.
        assertEquals("S_YYZT_YQX", record("reservations", "id", id).get("reserveStatus").getAsString());

        detail = open(id);
        assertEquals("已取消", text(detail, R.id.status));
        option(detail, 0); // only 删除预约 is left
        await(DeleteReserveEvent.class);
        // Deleting removes the record, so record returns null.
        assertNull(record("reservations", "id", id));
        assertEquals(999, shadowOf(detail).getResultCode());
    }
}
