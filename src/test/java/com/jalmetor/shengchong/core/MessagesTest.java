/*
 * Checks the two message lists. The system list is fetched from the stub gateway; it must show
 * three entries, mark message 1 as read, and open a reservation on a row click. When the session
 * has ended, the list must log in again and ask once more. The reminder list reads messages stored
 * locally through AppUtils.addMessage and shows only the ones that are due.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.content.Intent;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.message.MessageListActivity;
import com.jalmetor.shengchong.activity.message.MessageListSystemActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.entity.MessageBean;
import com.jalmetor.shengchong.network.account.SessionPageRecallEvent;
import com.jalmetor.shengchong.network.appointment.MessageListGetEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubgateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab's two lists: system messages from the gateway, and the local reminders. */
public class MessagesTest extends GatewayTest {

    private ListView list(android.app.Activity screen) {
        return (ListView) screen.findViewById(R.id.core_list);
    }

    @Test
    public void systemMessagesListAndOpenTheirReservation() {
        login();
        MessageListSystemActivity screen = Robolectric.buildActivity(MessageListSystemActivity.class).setup().get();
        await(MessageListGetEvent.class);
        ListView list = list(screen);
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("库存提醒"));
        // Fetching the list also marks message 1 as read in the store.
        assertTrue(Store.bool(gateway.store().find("messages", "id", "1"), "is_read"));

        // Clicking the row at position 1 must open the reservation detail with reserveId "1".
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReserveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("reserveId"));
    }

    @Test
    public void endedSessionLogsInAgainAndTheListAsksAgain() {
        login();
        gateway.store().expireAllSessions();
        MessageListSystemActivity screen = Robolectric.buildActivity(MessageListSystemActivity.class).setup().get();
        // Sessions end before the screen is built: the re-login event comes first, then the list
        // event, and all three messages still arrive.
        assertEquals(0, await(SessionPageRecallEvent.class).status);
        await(MessageListGetEvent.class);
        assertEquals(3, list(screen).getAdapter().getCount());
    }

    @Test
    public void remindersShowTheDueLocalMessages() {
        long now = System.currentTimeMillis();
        // Two local reminders whose last argument is a time in ms: one a minute in the past, one
        // an hour ahead; only the first is due, so the list has one row.
        AppUtils.addMessage(RuntimeEnvironment.getApplication(),
                new MessageBean("7", "2024-05-20", "2024-05-20 10:00", "张女士的预约", "1", "洗澡", now - 60000));
        AppUtils.addMessage(RuntimeEnvironment.getApplication(),
                new MessageBean("8", "2024-05-20", "2099-01-01 10:00", "以后的预约", "1", "洗澡", now + 3600000));
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertEquals(1, list(screen).getAdapter().getCount());
        assertTrue(list(screen).getAdapter().getItem(0).toString().startsWith("张女士的预约"));
    }
}
