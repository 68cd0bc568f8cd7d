/*
 * Shows the order confirmation screen. loadCartData reads the current user's cached cart, keeps
 * only the tagged items, lists them and totals their quantity and price, then asks the server for
 * the recipient's name, phone and address. The UserInfoGetEvent handler stores the recipient
 * details in fields and shows them. Tapping the submit view sends the stored recipient and the
 * comma-joined goods ids and quantities to create the order, and the CreatOrderEvent handler opens
 * the order list on success. Both server replies arrive through EventBus, so the activity
 * registers in onCreate and unregisters in onDestroy.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.order.OrderList_Activity;
import com.jalmetor.shengchong.adapter.second_adapter.OrderResultAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.entity.ShoppingCarBean;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.CreatOrderEvent;
import com.jalmetor.shengchong.network.appointment.UserInfoGetEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结果页面
 */
public class ResultOrder_Activity extends BaseActivity {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_cheap)
    TextView tvCheap;
    @BindView(R.id.rl_cheap)
    RelativeLayout rlCheap;
    @BindView(R.id.tv_shopnum)
    TextView tvShopnum;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_result)
    TextView tvResult;
    /**
     * A new holder is created for every cart item, even an untagged one that is then dropped, so
     * each goodsList entry is a distinct object.
     */
    ShoppingCarBean.ListBean listBean;
    @BindView(R.id.img_more)
    ImageView imgMore;
    private Context context;
    private Intent intent;
    OrderResultAdapter orderAdapter;
    /**
     * Holds the tagged cart items in cart order; it feeds the list rows, the totals and the id and
     * quantity strings sent on submit.
     */
    List<ShoppingCarBean.ListBean> goodsList = new ArrayList<>();

    /**
     * These stay empty until a successful UserInfoGetEvent fills them, and are sent exactly as
     * stored when the order is submitted.
     */
    private String tenantName = "";//收货人姓名
    private String tel = "";//收货人手机号
    private String address = "";//收货人地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultorder_activity);
        ButterKnife.bind(this);
        // Registration comes before loadCartData, because that method sends the user info request
        // whose reply is posted as an event.
        EventBus.getDefault().register(this);
        context = this;
        loadCartData();
    }

    /*
   *
   * 购物车读取缓存
   *
   * */
    @SuppressWarnings("unchecked")
    private void loadCartData() {
        title.setText("确认订单");
        ShoppingCarBean shoppingCarBean2 = null;
        boolean flag = false;
        // The cache is one JSON object whose keys are compared with the current user id. When it
        // is empty, nothing is parsed, goodsList stays empty and the screen shows 0 items and a
        // zero total.
        if (AppUtils.getMapList(context).length() > 0) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<String, Object>();
            // Gson yields a map of generic values, so each matching cart is serialized again with
            // fastjson and parsed as ShoppingCarBean.
            map = gson.fromJson(AppUtils.getMapList(context), map.getClass());

            Logger.d(JSON.toJSON(map));
            for (Map.Entry<String, Object> entity : map.entrySet()) {
                Object key = entity.getKey();
                Object val = entity.getValue();
                // Only the logged-in user's entry is used. If none matches, shoppingCarBean2 stays
                // null and the copy loop below does not run.
                if (key.equals(app.getAccount().getUserId())) {
                    flag = true;
                    String s = "" + JSON.toJSON(val);
                    shoppingCarBean2 = JSON.parseObject(s, ShoppingCarBean.class);
                }
            }

        }
        for (int i = 0; shoppingCarBean2 != null && i < shoppingCarBean2.getList().size(); i++) {
            listBean = new ShoppingCarBean.ListBean();
            // Only items with a non-null tag are copied, with just their quantity, id, image,
            // price and name; three cached items of which two are tagged give two entries.
            if (shoppingCarBean2.getList().get(i).getTag() != null) {
                listBean.setGoods_num(shoppingCarBean2.getList().get(i).getGoods_num());
                listBean.setGoods_id(shoppingCarBean2.getList().get(i).getGoods_id());
                listBean.setGoods_image(shoppingCarBean2.getList().get(i).getGoods_image());
                listBean.setGoods_price(shoppingCarBean2.getList().get(i).getGoods_price());
                listBean.setGoods_name(shoppingCarBean2.getList().get(i).getGoods_name());
                goodsList.add(listBean);
            }
        }
        if (shoppingCarBean2 != null) {
            shoppingCarBean2.setList(goodsList);
            Logger.d(JSON.toJSON(shoppingCarBean2));
        }
        int numlist;

        // The collapsed list shows at most two rows, and the more row appears only when there is a
        // third item: 5 items show 2 rows plus the toggle, while 2 items show both rows and hide
        // it.
        if (goodsList.size() > 2) {
            rlMore.setVisibility(View.VISIBLE);
            numlist = 2;
        } else {
            numlist = goodsList.size();
            rlMore.setVisibility(View.GONE);

        }
        bindListAdapter(numlist);
        //获取用户信息
        requestUserInfo();
        //总共多少件商品
        //总共多少金额
        int count = 0;
        double moneyCount = 0;
        // goods_num and goods_price are strings, and a non-numeric value throws
        // NumberFormatException. With quantities 2 and 1 at prices "12.5" and "3", count is 3 and
        // the total prints as "¥28.0" (rounded to cents, as the cart does).
        for (int i = 0; i < goodsList.size(); i++) {
            count += Integer.valueOf(goodsList.get(i).getGoods_num());
            double price = Double.parseDouble(goodsList.get(i).getGoods_price());
            moneyCount += price * Double.parseDouble(goodsList.get(i).getGoods_num());
        }
        tvShopnum.setText("共" + count + "件商品");
        // Locale.US symbols make the separator a dot, which Double.parseDouble requires; the parse
        // then drops trailing zeros, so 28.50 is shown as 28.5.
        tvAllprice.setText("¥" + Double.parseDouble(new DecimalFormat("#####0.00", new DecimalFormatSymbols(Locale.US)).format(moneyCount)));
    }

    @OnClick({R.id.back, R.id.rl_cheap, R.id.rl_more, R.id.tv_result})
    public void onViewClicked(View view) {
        // One handler serves all four bound click targets and picks the action by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_cheap:
                // Opens OrderForm_Activity without passing any data; this screen stays underneath
                // it.
                intent = new Intent(context, OrderForm_Activity.class);
                startActivity(intent);
                break;
            case R.id.rl_more:
                // The selected state of imgMore records whether the list is expanded. Selected
                // shows every item, unselected shows the first two, and each toggle builds a new
                // adapter with that row count.
                if (imgMore.isSelected()) {
                    imgMore.setSelected(false);
                    imgMore.setImageResource(R.drawable.ic_more_down);
                    tvMore.setText("查看更多");
                    bindListAdapter(2);
                } else {
                    imgMore.setSelected(true);
                    imgMore.setImageResource(R.drawable.ic_more_top);
                    tvMore.setText("收起列表");
                    bindListAdapter(goodsList.size());
                }
                break;
            case R.id.tv_result:
                String shopIds = "";
                String num = "";
                // Builds two parallel comma-separated strings in goodsList order, so the nth id
                // matches the nth quantity: ids 7 and 9 with quantities 2 and 1 give "7,9" and
                // "2,1". An empty goodsList sends two empty strings.
                for (int i = 0; i < goodsList.size(); i++) {
                    if (i == 0) {
                        shopIds = goodsList.get(i).getGoods_id();
                        num = goodsList.get(i).getGoods_num();
                    } else {
                        shopIds += "," + goodsList.get(i).getGoods_id();
                        num += "," + goodsList.get(i).getGoods_num();
                    }
                }
                // Uses whatever recipient values are stored at the moment of the tap; the outcome
                // comes back as a CreatOrderEvent.
                AppointmentManager.getInstance().CreatOrder(app.getAccount().getSessionId(), tenantName, tel, address, shopIds, num, "");
                break;
        }
    }

    /**
     * Replaces the adapter on every call, passing the caller's row count (2 when collapsed,
     * goodsList.size() when expanded) and the account's image base URL.
     */
    private void bindListAdapter(int number) {
        orderAdapter = new OrderResultAdapter(context, number, goodsList, app.getAccount().getpUrl());
        listview.setAdapter(orderAdapter);
    }

    /*
     *
     * 请求服务端获取用户信息
     *
     * */
    private void requestUserInfo() {
        // Only sends the request; the reply is handled by onEvent(UserInfoGetEvent).
        AppointmentManager.getInstance().infoGet(app.getAccount().getSessionId());
    }

    // This method will be called when a UserInfoGetEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoGetEvent event) {
        hideLoading();
        Logger.d(JSON.toJSON(event));
        // On a non-zero status the recipient fields keep their earlier values (empty at first) and
        // the recipient views are left unchanged.
        if (event.status == 0) {
            tenantName = event.response.getData().getTenantName();
            tel = event.response.getData().getTel();
            address = event.response.getData().getAddress();
            tvName.setText("收货人：" + tenantName);
            tvPhone.setText(tel);
            tvAddress.setText(address);
        }
    }

    // This method will be called when a CreatOrderEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreatOrderEvent event) {
        hideLoading();
        Logger.d(JSON.toJSON(event));
        // On failure nothing is shown and the user stays here. On success the order list opens,
        // and finish() removes this screen so back does not return to it.
        if (event.status == 0) {
            showToast("创建订单成功");
            intent = new Intent(context, OrderList_Activity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // replies to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
