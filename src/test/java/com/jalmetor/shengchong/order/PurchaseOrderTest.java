/*
 * Drives the ordering screens against the stub gateway's store: the order lists opened from the
 * Mine tab, a paid order's detail, paying an unpaid order through the WeChat and Alipay SDKs, and
 * the coupon lists. Each test logs in, starts a screen, then awaits the network events that screen
 * posts before reading any view, so no assert reads a list that is still loading. Tests switch the
 * pay SDKs to answer paid, and the after-hook switches both back.
 */
package com.jalmetor.shengchong.order;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalmetor.shengchong.GatewayTest;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.HomeActivity;
import com.jalmetor.shengchong.activity.cloudorder.OrderForm_Activity;
import com.jalmetor.shengchong.activity.cloudorder.PayOrder_Activity;
import com.jalmetor.shengchong.activity.order.InvalidOrder_Activity;
import com.jalmetor.shengchong.activity.order.OrderDetails_Activity;
import com.jalmetor.shengchong.activity.order.OrderList_Activity;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.network.appointment.AlipayGetEvent;
import com.jalmetor.shengchong.network.appointment.CouponListGetEvent;
import com.jalmetor.shengchong.network.appointment.OrderDetailsGetEvent;
import com.jalmetor.shengchong.network.appointment.OrderListGetEvent;
import com.jalmetor.shengchong.network.appointment.OrderPayListGetEvent;
import com.jalmetor.shengchong.network.appointment.WechtPayGetEvent;
import com.jalmetor.shengchong.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubgateway.OrderMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PurchaseOrderTest extends GatewayTest {

    @After
    public void unpaidAgain() {
        // payWithWechat expects the unpaid answer on its first attempt, so a paid answer left over
        // from another test would break it.
        WXAPIFactory.answerPaidForTest(false);
        PayTask.answerPaidForTest(false);
    }

    /**
     * Returns the list of the fragment at index tab, where 0 holds the unpaid orders and 1 the
     * paid ones. The fragments must already be attached with views, so this is only called after
     * both list events arrived; an index past the attached fragments throws.
     */
    private static ListView list(OrderList_Activity screen, int tab) {
        return (ListView) screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.listvew);
    }

    /** 订货单: the unpaid and paid tabs; a paid row opens its detail. */
    @Test
    public void orderListsAndDetail() {
        login();
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.mine_text).performClick();
        idle();
        home.findViewById(R.id.setting_orderform).performClick();
        OrderList_Activity screen = start(OrderList_Activity.class, nextStarted());
        // The two tabs load separately, one event each.
        await(OrderListGetEvent.class);
        await(OrderPayListGetEvent.class);
        assertEquals(1, list(screen, 0).getCount());
        ListView paid = list(screen, 1);
        assertEquals(1, paid.getCount());
        // The row is built straight from the adapter with no parent layout pass, so its text is
        // readable even if the list never drew it.
        View row = paid.getAdapter().getView(0, null, paid);
        assertEquals("订货单号：DH20240518001", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("共2件商品", ((TextView) row.findViewById(R.id.tv_size)).getText().toString());

        // A paid row must open the detail with type "2"; payWithWechat opens an unpaid detail by
        // hand with type "1".
        paid.performItemClick(row, 0, 0);
        Intent open = nextStarted();
        assertEquals("2", open.getStringExtra("type"));
        OrderDetails_Activity detail = start(OrderDetails_Activity.class, open);
        await(OrderDetailsGetEvent.class);
        View head = detail.findViewById(R.id.order_head);
        assertEquals("收件人：萌宠之家宠物店", ((TextView) head.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("负责管家：赵管家", ((TextView) head.findViewById(R.id.tv_housekeeper)).getText().toString());
        assertEquals("-¥10.00", ((TextView) detail.findViewById(R.id.order_cheap)).getText().toString());
        assertEquals("¥191.00", ((TextView) detail.findViewById(R.id.end_price)).getText().toString());
    }

    /** "去支付" with WeChat: unpaid until the pay SDK answers paid; then the lists reload and move the order. */
    @Test
    public void payWithWechat() {
        login();
        OrderList_Activity screen = start(OrderList_Activity.class, null);
        await(OrderListGetEvent.class);
        await(OrderPayListGetEvent.class);
        // Order "2" is opened directly rather than through a row; its pay button must hand the
        // order's price, 536.00, to the pay screen.
        OrderDetails_Activity detail = start(OrderDetails_Activity.class, new Intent().putExtra("id", "2").putExtra("type", "1"));
        await(OrderDetailsGetEvent.class);
        detail.findViewById(R.id.go_pay).performClick();
        Intent payIntent = nextStarted();
        assertEquals("536.00", payIntent.getStringExtra("price"));
        PayOrder_Activity pay = start(PayOrder_Activity.class, payIntent);

        // First attempt: the WeChat SDK still answers unpaid, so the entry activity shows the
        // cancel toast and the pay screen stays open.
        pay.findViewById(R.id.tv_pay).performClick();
        await(WechtPayGetEvent.class);
        start(WXPayEntryActivity.class, nextStarted());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

        // Second attempt: the SDK answers paid, and the store is notified of payment for order 2
        // before the entry activity runs, so the reload that follows can find it paid.
        WXAPIFactory.answerPaidForTest(true);
        pay.findViewById(R.id.tv_pay).performClick();
        await(WechtPayGetEvent.class);
        OrderMethods.paymentNotified(gateway.store(), "2");
        start(WXPayEntryActivity.class, nextStarted());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Success reloads both lists and finishes the pay and detail screens; the order moves from
        // unpaid (1 to 0) to paid (1 to 2).
        await(OrderListGetEvent.class);
        await(OrderPayListGetEvent.class);
        assertTrue(pay.isFinishing() && detail.isFinishing());
        assertEquals(0, list(screen, 0).getCount());
        assertEquals(2, list(screen, 1).getCount());
    }

    /** Alipay: a paid answer posts ALIPAY and closes the pay screen. */
    @Test
    public void payWithAlipay() {
        login();
        PayOrder_Activity pay = start(PayOrder_Activity.class, new Intent().putExtra("id", "2").putExtra("price", "536.00"));
        // Picking the Alipay row first makes the pay button go through Alipay; without it, as in
        // payWithWechat, it goes through WeChat.
        pay.findViewById(R.id.rl_alipay).performClick();
        PayTask.answerPaidForTest(true);
        pay.findViewById(R.id.tv_pay).performClick();
        await(AlipayGetEvent.class);
        // await hands back the posted MessageEvent, which must be ALIPAY.
        assertEquals(MessageEvent.ALIPAY, await(MessageEvent.class));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    /** Coupons from the Mine tab (type "1"): the usable ones, and "查看失效券" the expired ones. */
    @Test
    public void couponsAndExpiredCoupons() {
        login();
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.mine_text).performClick();
        idle();
        home.findViewById(R.id.setting_ordergoods).performClick();
        OrderForm_Activity coupons = start(OrderForm_Activity.class, nextStarted());
        await(CouponListGetEvent.class);
        // Two usable coupons, so the rl_no_use view is hidden.
        assertEquals(2, ((ListView) coupons.findViewById(R.id.listview)).getCount());
        assertEquals(View.GONE, coupons.findViewById(R.id.rl_no_use).getVisibility());
        // The lookout link opens the expired-coupon screen, which loads its own list with a second
        // CouponListGetEvent.
        coupons.findViewById(R.id.tv_lookout).performClick();
        InvalidOrder_Activity expired = start(InvalidOrder_Activity.class, nextStarted());
        await(CouponListGetEvent.class);
        ListView list = expired.findViewById(R.id.listview);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("春季订货券", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }
}
