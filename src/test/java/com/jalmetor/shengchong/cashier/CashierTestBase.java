package com.jalmetor.shengchong.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.GatewayTest;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.activity.cashier.PaymentActivity;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.lorveto.common.App;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubgateway.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the cashier tests: the next screen a screen starts, list rows, gateway records. */
public abstract class CashierTestBase extends GatewayTest {

    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

    /** Starts the screen with the intent; it is destroyed after the test, so none stays subscribed. */
    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void endScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed by the app
            }
        }
    }

    /** Starts the screen the given screen started last, with the intent it started it with. */
    protected <A extends Activity> A next(Activity from, Class<A> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    /** The member as the member list hands it on, found by name through member.list.get. */
    protected GetMemberListResponse.ListBean member(String name) {
        MemberManager.getInstance().getMemberList(((PAApp) App.getInstance()).getAccount().getSessionId(), name, "1");
        return await(GetMemberListEvent.class).response.getList().get(0);
    }

    /** The payment screen for the member, with no goods, as the goods screen opens it. */
    protected PaymentActivity payment(GetMemberListResponse.ListBean member) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putSerializable("data", new ArrayList<GetGoodsListResponse.ListBean>());
        intent.putExtra("data", data);
        Bundle m = new Bundle();
        m.putSerializable("member", member);
        intent.putExtra("member", m);
        return start(PaymentActivity.class, intent);
    }

    protected void click(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** The row view at position of a ListView's adapter (headers and footers counted). */
    protected View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Lays the RecyclerView out and taps its row. */
    protected void tapRow(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.getChildAt(position).performClick();
    }

    /** The first child of the group whose name_tv reads text (staff and level chips). */
    protected View chip(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            android.widget.TextView name = (android.widget.TextView) v.findViewById(com.jalmetor.shengchong.R.id.name_tv);
            if (name != null && text.contentEquals(name.getText())) {
                return v;
            }
        }
        throw new AssertionError("no chip " + text);
    }

    /** The newest order of the type ("sale", "cardUse", "topUp", "cardSale"). */
    protected JsonObject lastOrder(String type) {
        List<JsonObject> orders = records("orders", "orderType", type);
        return orders.get(orders.size() - 1);
    }

    protected int orderCount() {
        Store store = gateway.store();
        synchronized (store) {
            return store.list("orders").size();
        }
    }

    protected List<JsonObject> records(String collection, String field, String value) {
        Store store = gateway.store();
        synchronized (store) {
            return store.findAll(collection, field, value);
        }
    }
}
