package com.jalmetor.shengchong.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.TodayOrderSelectActivity;
import com.jalmetor.shengchong.activity.home.todayorder.TodayIncomeDetailActivity;
import com.jalmetor.shengchong.activity.home.todayorder.TodayOrderDetailActivity;
import com.jalmetor.shengchong.activity.home.todayorder.TodayOrderListActivity;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.home.GetTodayOrderEvent;
import com.jalmetor.shengchong.network.order.GetOrderDetailEvent;
import com.jalmetor.shengchong.network.order.GetOrderListEvent;
import com.jalmetor.shengchong.network.order.PostRejectGoodsEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubgateway.Store;

import static com.jalmetor.shengchong.home.IncomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TodayOrderTest extends HomeTestBase {

    /** From the order menu to today's list, to an order's detail with its refund panel open on line 0. */
    private TodayOrderDetailActivity openOrder() throws Exception {
        // The session id from login is needed because cashierSale posts straight to the gateway,
        // outside the app.
        String session = login().response.sessionId;
        // With no arguments this empties the orders, so the sale recorded next is the only order,
        // which later lookups find under id 1.
        orders();
        // a walk-in pays 30.00 cash for a small dog's bath at the cashier
        cashierSale(session, "1101", 1, "S_ZFFS_XJ", "10002");
        // "order_num" "1" matches the single order; the click must start the list screen.
        TodayOrderSelectActivity menu = start(TodayOrderSelectActivity.class, new Intent().putExtra("order_num", "1"));
        click(menu.findViewById(R.id.today_order_ll));
        assertEquals(TodayOrderListActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Robolectric records started activities without launching them, so each next screen is
        // started by hand. The detail screen gets the intent the list produced, so it knows which
        // order to load.
        TodayOrderListActivity list = start(TodayOrderListActivity.class, new Intent());
        await(GetOrderListEvent.class);
        ListView rows = (ListView) list.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        Intent detail = nextStarted();

        TodayOrderDetailActivity screen = start(TodayOrderDetailActivity.class, detail);
        await(GetOrderDetailEvent.class);
        assertEquals(Store.str(record("orders", "id", "1"), "orderCode"), text(screen, R.id.order_num_tv));
        // The sale's 30.00 is shown as 现金￥30.0.
        assertEquals("现金￥30.0", text(screen, R.id.pay_type_tv));
        ListView lines = (ListView) screen.findViewById(R.id.listview);
        View line = lines.getAdapter().getView(0, null, lines);
        // The server's name is shown with a leading space.
        assertEquals(" 李美容", ((TextView) line.findViewById(R.id.server_name_tv)).getText().toString());
        click(line.findViewById(R.id.reject_tv));
        return screen;
    }

    @Test
    public void refundsALineByBankCard() throws Exception {
        TodayOrderDetailActivity screen = openOrder();
        ((EditText) screen.findViewById(R.id.reject_reject_money_et)).setText("20");
        // Choosing the card option marks it selected, which is checked before confirming.
        click(screen.findViewById(R.id.reject_card_tv));
        assertTrue(screen.findViewById(R.id.reject_card_tv).isSelected());
        click(screen.findViewById(R.id.reject_confirm_tv));
        // Status 0 means the gateway accepted the refund.
        assertEquals(0, await(PostRejectGoodsEvent.class).status);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());

        // The first stored refund records the card option as S_ZFFS_SK and a tkFee of 20.
        JsonObject refund = record("orders", "id", "1").getAsJsonArray("refunds").get(0).getAsJsonObject();
        assertEquals("S_ZFFS_SK", refund.get("payType").getAsString());
        assertEquals(20, refund.get("tkFee").getAsInt());
        // After the refund the screen reloads the order, and the refundable maximum falls from 30
        // to 10.
        await(GetOrderDetailEvent.class);
        assertEquals("￥10.0", text(screen, R.id.reject_money_max_tv));
    }

    @Test
    public void refundAboveWhatIsLeftIsRefused() throws Exception {
        TodayOrderDetailActivity screen = openOrder();
        // a lone decimal point counts as no amount: the missing method is reported
        ((EditText) screen.findViewById(R.id.reject_reject_money_et)).setText(".");
        click(screen.findViewById(R.id.reject_confirm_tv));
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.reject_reject_money_et)).setText("30.5");
        // 30.5 exceeds the 30.0 paid, so with reject_money_tv chosen as the method the refusal
        // toast appears.
        click(screen.findViewById(R.id.reject_money_tv));
        click(screen.findViewById(R.id.reject_confirm_tv));
        assertEquals("退款金额不得大于可退金额", ShadowToast.getTextOfLatestToast());
        // No request reached the gateway, so the order never gains a refunds array.
        assertFalse(record("orders", "id", "1").has("refunds"));
    }

    @Test
    public void incomeListShowsPaymentsAndRefundsWithTheirTotal() {
        login();
        // The same 100 sale with 20 refunded that IncomeTest uses.
        orders(sale("1", "100", "S_ZFFS_XJ").replace("goods:", "tkFee:'20',refunds:[{goodsId:'101',tkFee:'20',"
                + "payType:'S_ZFFS_XJ',transTime:'" + day(0) + " 11:00:00'}],goods:"));
        TodayIncomeDetailActivity screen = start(TodayIncomeDetailActivity.class, new Intent());
        await(GetServerEvent.class);
        await(GetTodayOrderEvent.class);
        ListView rows = (ListView) screen.findViewById(R.id.listview);
        // Two rows, the payment and its refund, for a total of ￥80 = 100 − 20.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("￥80", text(screen, R.id.money_count_tv));

        // trade type: 1 is payments, then 2 refunds before the payments' reply is in: refunds only
        click(screen.findViewById(R.id.selector_left));
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 1, 1);
        types.performItemClick(null, 2, 2);
        // One reply is awaited for each pick; the list must show the later pick's result even if
        // the earlier pick's reply lands after it.
        await(GetTodayOrderEvent.class);
        await(GetTodayOrderEvent.class);
        assertEquals(1, rows.getAdapter().getCount());
        // Refunds only: a single row and a total of ￥-20.
        assertEquals("￥-20", text(screen, R.id.money_count_tv));
    }
}
