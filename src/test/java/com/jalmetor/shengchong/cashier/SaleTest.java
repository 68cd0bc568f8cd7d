/*
 * Drives the sale flow under Robolectric against the test gateway, from member selection through
 * goods, cart and payment, and checks both the screens and the gateway's store. Each test logs in,
 * starts a screen, awaits the network events it triggers, and follows every started screen with
 * the base class's next. One test walks the whole flow with a discount, a second staff member, a
 * red packet and stored value. The others cover a refused stored-value payment, a walk-in paying
 * in cash, and paging and searching the goods list.
 */
package com.jalmetor.shengchong.cashier;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.PaymentActivity;
import com.jalmetor.shengchong.activity.cashier.SelectCouponActivity;
import com.jalmetor.shengchong.activity.cashier.SelectGoodsActivity;
import com.jalmetor.shengchong.activity.cashier.SelectMemberActivity;
import com.jalmetor.shengchong.activity.cashier.ShoppingCarActivity;
import com.jalmetor.shengchong.network.cashier.GetCategoryListEvent;
import com.jalmetor.shengchong.network.cashier.GetCouponListEvent;
import com.jalmetor.shengchong.network.cashier.GetGoodsListEvent;
import com.jalmetor.shengchong.network.cashier.GetOperatePayCashFeeEvent;
import com.jalmetor.shengchong.network.cashier.GetServerListEvent;
import com.jalmetor.shengchong.network.cashier.PostCashOrderEvent;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;

import android.content.Intent;
import android.os.Bundle;

import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.lorveto.common.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SaleTest extends CashierTestBase {

    /**
     * The app object, cast to the app's own class to reach the logged-in account.
     */
    private static PAApp app() {
        return (PAApp) App.getInstance();
    }

    /**
     * Reads a TextView's text by id; a missing id throws a NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds a fresh row view from the adapter and clicks its add button, so the list does not
     * need to be laid out first.
     */
    private static void add(ListView goods, int row) {
        goods.getAdapter().getView(row, null, goods).findViewById(R.id.add_iv).performClick();
    }

    /** The position of the row whose goods_name_tv reads name. */
    private int find(ListView list, String name) {
        // Scans every adapter position through row, so header and footer rows are counted, and
        // rows without a goods name are skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView tv = (TextView) row(list, i).findViewById(R.id.goods_name_tv);
            if (tv != null && name.contentEquals(tv.getText())) {
                return i;
            }
        }
        // A name with no row fails the test rather than returning a position.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void memberBuysGoodsWithCouponAndStoredValue() throws Exception {
        login();
        // pick the member by search
        SelectMemberActivity members = start(SelectMemberActivity.class, new Intent());
        // The member screen fetches the full list when it opens; the search sends a second fetch,
        // so the event is awaited twice.
        await(GetMemberListEvent.class);
        ((EditText) members.findViewById(R.id.search_et)).setText("张美丽");
        click(members, R.id.search_tv);
        await(GetMemberListEvent.class);
        ListView memberList = (ListView) members.findViewById(R.id.listview);
        // The search must narrow the list to exactly one member.
        assertEquals(1, memberList.getAdapter().getCount());
        // A click at position 0 with no view selects that member and starts the goods screen.
        memberList.performItemClick(null, 0, 0);

        // goods: the first category is listed once; then food from another category
        SelectGoodsActivity goods = next(members, SelectGoodsActivity.class);
        await(GetCategoryListEvent.class);
        await(GetGoodsListEvent.class);
        // Waits 300 ms of real time and then runs pending work before the goods rows are counted.
        Thread.sleep(300);
        idle();
        ListView right = (ListView) goods.findViewById(R.id.listview_right);
        // The first category holds four goods.
        assertEquals(4, right.getAdapter().getCount());
        add(right, find(right, "小型犬洗澡"));
        ((ListView) goods.findViewById(R.id.listview_left)).performItemClick(null, 2, 2);
        // Clicking the category at position 2 sends a new goods fetch; its first page fills ten
        // rows.
        await(GetGoodsListEvent.class);
        assertEquals(10, right.getAdapter().getCount());
        add(right, find(right, "皇家幼犬粮2kg"));
        add(right, find(right, "皇家幼犬粮2kg"));
        // The badge reads 2 with three units in the basket, so it counts goods lines, not units.
        assertEquals("2", text(goods, R.id.shopping_car_count_tv));
        assertEquals("￥261.0", text(goods, R.id.price_count_tv)); // member prices 25 + 2 x 118

        // cart: 5 off the bath, and a second commission staff on it
        click(goods, R.id.shopping_car_iv);
        // The cart fetches staff for the commission chips on each line.
        ShoppingCarActivity cart = next(goods, ShoppingCarActivity.class);
        await(GetServerListEvent.class);
        ListView lines = (ListView) cart.findViewById(R.id.listview);
        int bath = find(lines, "小型犬洗澡");
        // The discount field of the bath line.
        EditText discount = (EditText) row(lines, bath).findViewById(R.id.price_discount_et);
        discount.setText(".");
        discount.onEditorAction(EditorInfo.IME_ACTION_DONE); // no number: the line keeps no discount
        // The total stays at 261.0 after the input with no number.
        assertEquals("261.0", text(cart, R.id.price_count_tv));
        discount.setText("5");
        discount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The discount is an amount taken off the line, not a percentage: 261 minus 5 gives 256.
        assertEquals("256.0", text(cart, R.id.price_count_tv));
        // Adds the second staff chip on the bath line, then confirm opens payment.
        chip((android.view.ViewGroup) row(lines, bath).findViewById(R.id.flowlayout), "李美容").performClick();
        click(cart, R.id.confirm_tv);

        // payment: priced by the gateway, a red packet of 20, paid from the stored value
        PaymentActivity payment = next(cart, PaymentActivity.class);
        // The payment screen asks the gateway for the price and lists the member's coupons; both
        // are awaited.
        await(GetOperatePayCashFeeEvent.class);
        await(GetCouponListEvent.class);
        // The member's remaining stored value is shown, and the price matches the cart's 256.
        assertEquals("¥900.0", text(payment, R.id.rest_money_tv));
        assertEquals("¥256.0", text(payment, R.id.price_count_tv));
        click(payment, R.id.coupon_ll);
        // Peeked rather than taken, because next consumes the intent and receiveResult below needs
        // it to deliver the coupon screen's result.
        android.content.Intent couponIntent = shadowOf(payment).peekNextStartedActivity();
        SelectCouponActivity coupons = next(payment, SelectCouponActivity.class);
        ListView couponList = (ListView) coupons.findViewById(R.id.listview);
        assertEquals(2, couponList.getAdapter().getCount()); // not the used 美容满减券 nor the expired 春节红包
        // Finds the row named as the red packet; packet stays -1 if no row matches.
        int packet = -1;
        for (int i = 0; i < couponList.getAdapter().getCount(); i++) {
            if ("新客红包".contentEquals(((TextView) row(couponList, i).findViewById(R.id.cashier_coupon_name_tv)).getText())) {
                packet = i;
            }
        }
        // Picking the row sets the coupon screen's result code and intent.
        couponList.performItemClick(null, packet, packet);
        // Robolectric does not return results between screens on its own, so the coupon screen's
        // result is handed to the payment screen by hand.
        shadowOf(payment).receiveResult(couponIntent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The red packet of 20 takes 256 down to 236.
        assertEquals("¥236.0", text(payment, R.id.price_count_tv));
        // Pay type 1 is the stored-value payment checked below in the order.
        click(payment, R.id.pay_type1_iv);
        click(payment, R.id.confirm_tv);
        assertEquals(0, await(PostCashOrderEvent.class).status);

        Dialog done = ShadowDialog.getLatestDialog();
        // The result dialog shows the amount paid.
        assertEquals("¥236.0", ((TextView) done.findViewById(R.id.success_message_tv)).getText().toString());
        JsonObject member = record("members", "id", "1");
        // The store shows the member's stored-value balance, the coupon's new status and the
        // goods' remaining stock after the sale.
        assertEquals(564, member.get("czBalance").getAsInt());
        assertEquals("S_HYYHQZT_YSY", record("memberCoupons", "memberCouponId", "1").get("couponStatus").getAsString());
        assertEquals("28", record("goods", "goodsId", "201").get("stockCount").getAsString());
        // The newest sale order carries the total with two decimals, the pay type code and the
        // second staff member's name.
        JsonObject order = lastOrder("sale");
        assertEquals("236.00", order.get("totalFee").getAsString());
        assertEquals("S_ZFFS_CZK", order.get("payType").getAsString());
        assertTrue(order.toString().contains("李美容"));

        // "continue": the sale's screens close, member selection stays for the next sale
        click(done, R.id.success_continue_tv);
        // Continuing makes the member screen fetch its list again.
        await(GetMemberListEvent.class);
        assertTrue(payment.isFinishing());
        assertTrue(cart.isFinishing());
        assertTrue(goods.isFinishing());
        // Only the member screen stays open.
        assertFalse(members.isFinishing());
    }

    @Test
    public void storedValueShortOfThePriceIsRefused() {
        login();
        GetMemberListResponse.ListBean member = member("赵雪"); // stored value 60
        // Fetches the goods by name for this member directly, so the payment screen can be started
        // without the goods and cart screens.
        CashierManager.getInstance().getGoodsList(app().getAccount().getSessionId(), member.getId() + "", "", "皇家成犬粮", "1", "");
        GetGoodsListResponse.ListBean food = await(GetGoodsListEvent.class).response.getList().get(0);
        // A quantity of one and an empty staff map give the goods line the fields a basket line
        // carries.
        food.setCurrentCount(1);
        food.setSelectedServerMap(new HashMap<String, String>());
        ArrayList<GetGoodsListResponse.ListBean> basket = new ArrayList<GetGoodsListResponse.ListBean>();
        basket.add(food);
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putSerializable("data", basket);
        intent.putExtra("data", data);
        Bundle m = new Bundle();
        m.putSerializable("member", member);
        intent.putExtra("member", m);
        // Starts payment with the same two bundles, "data" and "member", that the base class's
        // payment helper builds.
        PaymentActivity payment = start(PaymentActivity.class, intent);
        await(GetOperatePayCashFeeEvent.class);
        await(GetCouponListEvent.class);

        // Order count before the attempts, to prove below that nothing was written.
        int orders = orderCount();
        // The stored value falls short of the price, so tapping that pay type toasts and leaves it
        // unselected.
        click(payment, R.id.pay_type1_iv);
        assertEquals("余额不足，请充值或选择其他支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.findViewById(R.id.pay_type1_iv).isSelected());
        // Confirming with no pay type selected only toasts.
        click(payment, R.id.confirm_tv);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, orderCount());
    }

    @Test
    public void walkInPaysListPriceInCash() {
        login();
        SelectMemberActivity members = start(SelectMemberActivity.class, new Intent());
        await(GetMemberListEvent.class);
        // The walk-in choice skips picking a member and starts the goods screen.
        click(members, R.id.customer_man_rl);
        SelectGoodsActivity goods = next(members, SelectGoodsActivity.class);
        await(GetCategoryListEvent.class);
        await(GetGoodsListEvent.class);
        ListView right = (ListView) goods.findViewById(R.id.listview_right);
        add(right, find(right, "中型犬洗澡"));
        assertEquals("￥50.0", text(goods, R.id.price_count_tv)); // no member price
        click(goods, R.id.confirm_tv);

        PaymentActivity payment = next(goods, PaymentActivity.class);
        await(GetOperatePayCashFeeEvent.class);
        // With no member, the customer row and the stored-value pay type are hidden.
        assertEquals(android.view.View.GONE, payment.findViewById(R.id.customer_ll).getVisibility());
        assertEquals(android.view.View.GONE, payment.findViewById(R.id.pay_type1_ll).getVisibility());
        // Pay type 4 is recorded below under the pay type code checked in the order.
        click(payment, R.id.pay_type4_iv);
        click(payment, R.id.confirm_tv);
        assertEquals(0, await(PostCashOrderEvent.class).status);
        JsonObject order = lastOrder("sale");
        // A walk-in order has an empty member id, and its sex field is stored as "1".
        assertEquals("", order.get("memberId").getAsString());
        assertEquals("1", order.get("sex").getAsString());
        assertEquals("S_ZFFS_XJ", order.get("payType").getAsString());
        assertEquals("50.00", order.get("totalFee").getAsString());

        // "done": the whole flow closes
        click(ShadowDialog.getLatestDialog(), R.id.success_finish_tv);
        // Finishing from the dialog closes every screen of the flow, member selection included.
        assertTrue(payment.isFinishing());
        assertTrue(goods.isFinishing());
        assertTrue(members.isFinishing());
    }

    @Test
    public void loadsTheNextPageAndSearchesGoods() {
        login();
        // Starts the goods screen directly with a "sex" extra and no member.
        SelectGoodsActivity goods = start(SelectGoodsActivity.class, new Intent().putExtra("sex", "2"));
        await(GetCategoryListEvent.class);
        await(GetGoodsListEvent.class);
        ListView left = (ListView) goods.findViewById(R.id.listview_left);
        left.performItemClick(null, left.getCount() - 1, 0); // the footer row below the categories
        // After the footer click the category at position 2 is chosen; its first page fills ten
        // rows.
        left.performItemClick(null, 2, 2);
        await(GetGoodsListEvent.class);
        ListView right = (ListView) goods.findViewById(R.id.listview_right);
        assertEquals(10, right.getAdapter().getCount());

        // at the end of the list, pull it up: the next page is added
        right.setSelection(9);
        // The window is laid out at 480 by 800 so the pull gesture below has sizes to act on.
        android.view.View root = goods.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        android.view.View frame = goods.findViewById(R.id.ptrframe);
        long t = android.os.SystemClock.uptimeMillis();
        // A drag upward from 1000 to 700 in the frame's coordinates, through a small first move,
        // ending in a release.
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 1000, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 100, 980, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 700, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 100, 700, 0));
        await(GetGoodsListEvent.class);
        // The next page adds two rows to the ten already shown.
        assertEquals(12, right.getAdapter().getCount());

        // a search within the category starts again from its first page
        EditText search = (EditText) goods.findViewById(R.id.search_et);
        // The search key action sends a new fetch for the category, and its results replace the
        // rows rather than adding to them.
        search.setText("冠能");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(GetGoodsListEvent.class);
        assertEquals(2, right.getAdapter().getCount());
    }
}
