/*
 * Lists the coupons fetched with couponList(session, "1") and, in picking mode, tracks a single
 * choice between the list rows and the "no coupon" row. The "type" extra picks the mode: empty
 * shows the no-use row and enables row clicks, while non-empty hides that row and leaves the rows
 * unclickable. The no-use image's selected flag and the adapter's selected position are kept
 * opposite each other. The reply arrives as CouponListGetEvent and is used only when its
 * couponStatus matches the requested "1".
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.order.InvalidOrder_Activity;
import com.jalmetor.shengchong.adapter.second_adapter.OrderFormAdapter;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.CouponListGetEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券: the shop's usable purchase-order coupons (wms.coupon.list). Extra "type" "1" (from the
 * Mine tab) only shows them; without it (from the confirm-order screen) one can be picked, or
 * "不使用优惠券". "查看失效券" opens the expired ones.
 */
public class OrderForm_Activity extends BaseActivity {
    private OrderFormAdapter adapter;
    private ImageView imgSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderform_activity);
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title)).setText("优惠券");
        // A missing extra becomes "", which means picking mode.
        String type = getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type") : "";
        imgSelect = (ImageView) findViewById(R.id.img_select);
        View rlNoUse = findViewById(R.id.rl_no_use);
        rlNoUse.setVisibility(type.length() > 0 ? View.GONE : View.VISIBLE);
        // "No coupon" starts selected until a row is tapped.
        imgSelect.setSelected(true);
        rlNoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSelect.setSelected(true);
                // Passing -1, a position no row has, clears the row choice alongside the no-use
                // image.
                adapter.setSelected(-1);
            }
        });
        // The adapter also gets the mode string.
        adapter = new OrderFormAdapter(this, type);
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(adapter);
        // Row clicks are wired only in picking mode, so the view-only mode never changes the
        // selection.
        if (type.length() == 0) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    imgSelect.setSelected(false);
                    adapter.setSelected(position);
                }
            });
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_lookout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderForm_Activity.this, InvalidOrder_Activity.class);
                // The expired-coupon screen is opened with type "2".
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        showLoading();
        // The "1" passed here is the status that onEvent checks for, so replies to requests for
        // other statuses are ignored.
        AppointmentManager.getInstance().couponList(app.getAccount().getSessionId(), "1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponListGetEvent event) {
        hideLoading();
        // A failed reply only hides the loading and leaves the list as it was.
        if (event.status == 0 && "1".equals(event.couponStatus)) {
            adapter.setList(event.response.getList());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
