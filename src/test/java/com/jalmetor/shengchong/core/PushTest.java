/*
 * Sends the push SDK's broadcast with a reservation payload and checks what the app does with it.
 * With a screen in front, a dialog shows the content, and its button opens the reservation. With
 * no screen, a notification carries the title as its ticker. A separate test checks that the SDK's
 * client id reaches PushTokenStore.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.mine.AboutActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.lorveto.common.PushTokenStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push: the SDK's broadcast with a reservation payload → dialog (foreground) or notification. */
public class PushTest extends GatewayTest {

    /**
     * Payload of type reverse-assign with a title and a v object holding the reservation id, time,
     * and content.
     */
    private static final String PAYLOAD = "{\"mt\":\"reverse-assign\",\"title\":\"新预约\","
            + "\"v\":{\"reserveId\":\"1\",\"time\":\"2024-05-21 10:00\",\"goodsInfo\":\"洗澡美容\"}}";

    private void push(String payload) throws Exception {
        // setPackage limits delivery to this app's receivers; action 10001 and the payload bytes
        // are the extras the receiver reads, and idle() runs the delivery.
        Intent intent = new Intent(PushManager.ACTION).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("action", 10001);
        intent.putExtra("payload", payload.getBytes("UTF-8"));
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    @Test
    public void foregroundPushShowsTheDialogThatOpensTheReservation() throws Exception {
        login();
        // An activity in front makes the push show as a dialog.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        push(PAYLOAD);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("洗澡美容", ((android.widget.TextView) dialog.findViewById(R.id.dialog_push_content_tv)).getText().toString());
        dialog.findViewById(R.id.dialog_push_lookover_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReserveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("reserveId"));
    }

    @Test
    public void backgroundPushIsANotification() throws Exception {
        // No login and no screen: the same payload becomes notification 1246, whose ticker is the
        // title.
        push(PAYLOAD);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1246);
        assertEquals("新预约", n.tickerText);
    }

    @Test
    public void theSdkHandsOverItsClientId() {
        // Idling lets the client id reach PushTokenStore; the expected value is the stub's id for
        // this package.
        idle();
        assertEquals("stub-cid-com.jalmetor.shengchong", PushTokenStore.getToken());
    }
}
