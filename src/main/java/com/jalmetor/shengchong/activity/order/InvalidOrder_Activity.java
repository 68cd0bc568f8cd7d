/*
 * Shows a list of coupons with status "2". onCreate inflates and binds the layout, registers on
 * the default EventBus, configures the views and requests the coupon list for the account's
 * session. The reply arrives later as a CouponListGetEvent on the main thread and fills the
 * adapter created in initView, so initView must run before the request. The activity unregisters
 * from the bus in onDestroy.
 */
package com.jalmetor.shengchong.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.second_adapter.OrderFormAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.CouponListGetEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvalidOrder_Activity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.rl_no_use)
    RelativeLayout rlNoUse;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_lookout)
    TextView tvLookout;

    OrderFormAdapter adapter;

    private Context context;
    private String orderType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderform_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        initView();
        AppointmentManager.getInstance().couponList(app.getAccount().getSessionId(), "2");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponListGetEvent event) {
        // The default bus delivers every CouponListGetEvent to each registered subscriber. Only a
        // successful reply (status 0) for the status "2" requested in onCreate replaces the list,
        // and any other event is ignored.
        if (event.status == 0 && "2".equals(event.couponStatus)) {
            adapter.setList(event.response.getList());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        title.setText("失效券");
        if(getIntent().getStringExtra("type") != null){
            orderType = getIntent().getStringExtra("type");
        }
        // A missing extra leaves orderType empty and both views as laid out. Any non-empty type
        // hides rlNoUse and shows tvLookout, except "2", which hides both.
        if(orderType.length() > 0){
            rlNoUse.setVisibility(View.GONE);
            tvLookout.setVisibility(View.VISIBLE);
            if(orderType.equals("2")){
                rlNoUse.setVisibility(View.GONE);
                tvLookout.setVisibility(View.GONE);
            }
        }
        // Created before the coupon request is sent, because onEvent dereferences it when the
        // reply arrives.
        adapter = new OrderFormAdapter(context,"1");
        listview.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();

    }
}
