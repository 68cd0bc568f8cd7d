/*
 * Shows the details of one order. onCreate binds the layout, registers on the default EventBus and
 * calls initView, which reads the id and type extras, sets the status header and starts the detail
 * request. The reply comes back as an OrderDetailsGetEvent on the main thread. It fills the goods
 * list and the text views and keeps the order data for the pay button. Clicks expand or collapse
 * the goods list or open the payment screen, a MessageEvent for either payment channel closes the
 * activity, and onDestroy unregisters it from the bus.
 */
package com.jalmetor.shengchong.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.cloudorder.PayOrder_Activity;
import com.jalmetor.shengchong.adapter.second_adapter.ResultOrderAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.OrderDetailsGetEvent;
import com.jalmetor.shengchong.network.appointment.OrderDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetails_Activity extends BaseActivity {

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
    @BindView(R.id.img_pay_type)
    ImageView imgPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_housekeeper)
    TextView tvHousekeeper;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_pay)
    TextView orderPay;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.order_freight)
    TextView orderFreight;
    @BindView(R.id.order_cheap)
    TextView orderCheap;
    @BindView(R.id.end_price)
    TextView endPrice;
    @BindView(R.id.result_price)
    TextView resultPrice;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;

    /**
     * Replaced rather than updated on each showGoods call.
     */
    ResultOrderAdapter adapter;
    /**
     * Starts empty so showGoods works before any reply; onEvent replaces it with the server's
     * list.
     */
    List<OrderDetailsResponse.DataBean.GoodsBean> goods = new ArrayList<>();
    private Context context;
    private String orderId = "";
    private String payType = "";
    private Intent intent;
    /**
     * Stays null until a successful detail reply arrives; the pay click checks it.
     */
    OrderDetailsResponse.DataBean orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdetails_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        initView();
    }

    private void initView() {
        imgRight.setImageResource(R.drawable.ic_share);
        imgRight.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("id");
        // Only types "1" and "2" change the header, and the bottom pay bar is shown only for "1".
        // A missing or other type leaves the layout's defaults.
        if(getIntent().getStringExtra("type") != null){
            payType = getIntent().getStringExtra("type");
            if(payType.equals("1")){
                tvPayType.setText("待支付");
                lyBottom.setVisibility(View.VISIBLE);
                imgPayType.setImageResource(R.drawable.ic_tobipay);
                title.setText("待支付");
            }else if(payType.equals("2")){
                tvPayType.setText("已发货");
                title.setText("已发货");
                lyBottom.setVisibility(View.GONE);
                imgPayType.setImageResource(R.drawable.ic_finish);
            }
        }
        showLoading();
        loadDetails();
    }

    @OnClick({R.id.back, R.id.img_right, R.id.rl_more, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.go_pay:
                // Before the reply arrives there is no order to pay, so the click does nothing.
                if (orderData == null) {
                    break;
                }
                intent = new Intent(context,PayOrder_Activity.class);
                // Both extras are sent as strings, made by concatenating each getter's value onto
                // an empty string.
                intent.putExtra("id",""+orderData.getOrderId());
                intent.putExtra("price",""+orderData.getPayMoney());
                startActivity(intent);
                break;

            case R.id.rl_more:
                // The selected state of imgMore records whether the list is expanded. With 5
                // goods, the first click selects it and shows all 5, and the next deselects it and
                // shows 2.
                if(imgMore.isSelected()){
                    imgMore.setSelected(false);
                    imgMore.setImageResource(R.drawable.ic_more_down);
                    tvMore.setText("查看更多");
                    showGoods(2);
                }else {
                    imgMore.setSelected(true);
                    imgMore.setImageResource(R.drawable.ic_more_top);
                    tvMore.setText("收起列表");
                    showGoods(goods.size());
                }
                break;
        }
    }

    /**
     * Passes size, the full goods list and the account's pUrl to a fresh ResultOrderAdapter.
     * Collapsing and expanding therefore rebuild the list instead of notifying an existing
     * adapter.
     */
    private void showGoods(int size) {
        adapter = new ResultOrderAdapter(context,size,goods, app.getAccount().getpUrl());
        listview.setAdapter(adapter);
    }

    private void loadDetails() {
        showLoading();
        AppointmentManager.getInstance().orderdetails(app.getAccount().getSessionId(), orderId);
    }

    /**
     * 订单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderDetailsGetEvent event)  {
        // Runs before the status check, so the loading indicator is hidden for failed replies too.
        hideLoading();
        Logger.d(JSON.toJSON(event.response));
        if(event.status == 0){
            goods = event.response.getData().getGoods();
            // More than two goods start collapsed at two, with the toggle row shown; two or fewer
            // show all and hide the toggle. For example, 3 goods give showGoods(2) with the
            // toggle, and 2 goods give showGoods(2) without it.
            if(goods.size() > 2){
                rlMore.setVisibility(View.VISIBLE);
                showGoods(2);
            }else {
                rlMore.setVisibility(View.GONE);
                showGoods(goods.size());
            }

            orderData = event.response.getData();

            // A null seller field clears the text instead of showing the label with "null"
            // appended by string concatenation.
            if(orderData.getSellerName() != null){
                tvHousekeeper.setText("负责管家：" + orderData.getSellerName());
            }else {
                tvHousekeeper.setText("");
            }
            if(orderData.getSellerPhone() != null){
                tvPhone.setText("电话：" + orderData.getSellerPhone());
            }else {
                tvPhone.setText("");
            }
            tvName.setText("收件人："+orderData.getReceiveInfo());
            tvAddPhone.setText(orderData.getReceiveMobile());
            tvAddress.setText(orderData.getDeliveryAddr());
            orderNum.setText(orderData.getOrderCode());
            orderTime.setText(orderData.getCreated());
            goodsPrice.setText("¥"+orderData.getTotalFee());
            orderFreight.setText("¥"+orderData.getShipment());
            // The coupon amount is shown after a minus sign, and the pay amount is written to both
            // endPrice and resultPrice.
            orderCheap.setText("-¥"+orderData.getCouponMoney());
            endPrice.setText("¥"+orderData.getPayMoney());
            resultPrice.setText("¥"+orderData.getPayMoney());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*支付信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Either payment message closes the screen; other MessageEvent values are ignored.
        if (messageEvent == MessageEvent.ALIPAY) {
            finish();
        }
        if (messageEvent == MessageEvent.WECHT) {
            finish();
        }
    }
}
