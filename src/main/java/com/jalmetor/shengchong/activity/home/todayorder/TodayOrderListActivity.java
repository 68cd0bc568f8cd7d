/*
 * Shows the signed-in user's orders for a chosen date range in a paged, pull-to-refresh list, and
 * opens an order's detail screen on tap. The range comes either from the title drop-down of preset
 * periods, stored as a timeType code, or from the calendar picker, which sets explicit dates.
 * Either way, loadOrders clears the list, resets to page 1, resolves startDate and endDate, and
 * asks OrderManager for that page. Replies arrive as EventBus events handled on the main thread
 * and are appended to the adapter, so the activity stays registered from onCreate until onDestroy.
 */
package com.jalmetor.shengchong.activity.home.todayorder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.TodayOrderListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.custom.spinner.TopSpinnerPopup;
import com.jalmetor.shengchong.custom.spinner.model.OrderTimeItem;
import com.jalmetor.shengchong.custom.spinner.adapter.OrderTimeSpinnerAdapter;
import com.jalmetor.shengchong.network.order.GetOrderListEvent;
import com.jalmetor.shengchong.network.order.OrderManager;
import com.jalmetor.shengchong.network.order.PostRejectGoodsEvent;
import com.jalmetor.shengchong.utils.DateUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayOrderListActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.calendar_iv)
    ImageView calendarIv;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.spinner_bg)
    View spinnerBg;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;

    TodayOrderListAdapter orderAdapter;

    com.jzxiang.pickerview.PickerView datePicker;

    private TopSpinnerPopup spinnerPopup;
    private List<OrderTimeItem> timeItems;

    /**
     * Inclusive range sent with every page request. loadOrders sets it for preset codes and
     * onDateSelected sets it for a picked range, so loadNextPage reuses whatever range the last
     * full load used.
     */
    String startDate;
    String endDate;
    // 11 today, 21 month, 31 year, 41 week, 51 last three months, 61 picked range
    int timeType = 11;
    /**
     * One-based page index. loadOrders resets it to 1, loadNextPage advances it before requesting,
     * and a failed reply steps it back.
     */
    int pageNo = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_order_list);
        ButterKnife.bind(this);
        // Registered before initViews because its final loadOrders call fires the first request,
        // and the reply must find a subscriber.
        EventBus.getDefault().register(this);

        initViews();
    }

    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetOrderListEvent event) {
        hideLoading();
        ptrframe.refreshComplete();
        // Status 0 means success. Rows are appended, never replaced: loadOrders has already
        // cleared the adapter for a fresh load, and a later page must add to the rows already
        // shown.
        if (event.status == 0) {
            // An empty page leaves the list as it is and only shows a toast, both on a first load
            // and on a load-more.
            if (event.response.getList().size() == 0) {
                showToast("暂无数据");
            } else {
                orderAdapter.addOrders(event.response.getList());
            }
        } else {
            showToast(event.errorMessage);
            // Undoes the increment of a failed next-page request so the next pull-up asks for the
            // same page again; page 1 is never stepped below 1.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostRejectGoodsEvent event) {
        // After a successful goods rejection, the current range is reloaded from page 1 so the
        // list reflects the change.
        if (event.status == 0) {
            loadOrders();
        }
    }

    private void initViews() {
        datePicker = new com.jzxiang.pickerview.PickerView.Builder()
                .setOnPickerSetListener(this)
                .setConfirmText("完成")
                .setTitleText("单日统计查询")
                .setHeaderText("多日统计查询")
                .setSingleChoiceTitle("单日选择")
                .setMultiChoiceTitle("多日选择")
                .setBarColor(Color.parseColor("#FFFFFF"))
                .setHighlighted(false)
                .setCyclic(true)
                .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                .setLabelVisible(true)
                .build();

        // Pulling down starts a fresh load of the current range; pulling up fetches the next page
        // of the same range.
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadNextPage();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadOrders();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TodayOrderListActivity.this, TodayOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen gets the order as a Serializable under key data, inside a
                // Bundle that is itself stored under the extra data.
                bundle.putSerializable("data", orderAdapter.getOrder(position));
                intent.putExtra("data", bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
            }
        });

        orderAdapter = new TodayOrderListAdapter(this);
        listview.setAdapter(orderAdapter);

        initTimeSpinner();

        // The first load uses the default timeType 11, so the screen opens on today's orders.
        loadOrders();
    }

    private void loadOrders() {
        // Clearing first means the next successful reply, appended by onEvent, becomes the whole
        // list.
        orderAdapter.clear();
        pageNo = 1;
        // Code 61 has no case here, so a picked range keeps the dates onDateSelected stored, and a
        // pull-down refresh repeats that same range.
        switch (timeType) {
            case 11:
                endDate = startDate = DateUtils.getToday();
                break;
            case 21:
                startDate = DateUtils.formatDate(DateUtils.getMonthStart(new Date()));
                endDate = DateUtils.formatDate(DateUtils.getMonthEnd(new Date()));
                break;
            case 31:
                String year = DateUtils.getCurrentYear();
                // A year string Y gives the range Y-01-01 to Y-12-31.
                startDate = year + "-01-01";
                endDate = year + "-12-31";
                break;
            case 41:
                startDate = DateUtils.formatDate(DateUtils.getWeekStart(new Date()));
                endDate = DateUtils.formatDate(DateUtils.getWeekEnd(new Date()));
                break;
            case 51:
                // Start is today moved back two months by DateUtils.addMonths, and end is the last
                // day of the current month, so the span reaches into the two previous months.
                startDate = DateUtils.formatDate(DateUtils.addMonths(new Date(), -2));
                endDate = DateUtils.formatDate(DateUtils.getMonthEnd(new Date()));
                break;
        }

        showLoading();
        // The six empty strings fill the other parameters. The user id and page number are sent as
        // strings.
        OrderManager.getInstance().getOrderList(app.getAccount().getSessionId(), "", "", "", "", "", "", startDate, endDate,
                app.getAccount().getUserId() + "", pageNo + "");
    }

    private void loadNextPage() {
        // The page is advanced before the request. There is no loading indicator and no clearing,
        // so the results append below the rows already shown.
        pageNo++;
        OrderManager.getInstance().getOrderList(app.getAccount().getSessionId(), "", "", "", "", "", "", startDate, endDate,
                app.getAccount().getUserId() + "", pageNo + "");
    }

    private void initTimeSpinner() {
        // The menu order differs from the code order. Each item carries its own timeType code, and
        // the click handler reads that code rather than the position.
        timeItems = new ArrayList<>();
        timeItems.add(new OrderTimeItem("今日", DateUtils.getTodayText(), 11));
        timeItems.add(new OrderTimeItem("本周", DateUtils.getWeekText(), 41));
        timeItems.add(new OrderTimeItem("本月", DateUtils.getMonthText(), 21));
        timeItems.add(new OrderTimeItem("近三月", DateUtils.getCurrentYear(), 51));
        timeItems.add(new OrderTimeItem("全年", DateUtils.getCurrentYear(), 31));
        OrderTimeSpinnerAdapter adapter = new OrderTimeSpinnerAdapter(this, timeItems);

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeType = timeItems.get(position).getType();
                loadOrders();
                title.setText(timeItems.get(position).getName() + "订单");
                spinnerPopup.dismiss();
            }
        };

        spinnerPopup = new TopSpinnerPopup(this, adapter, itemClickListener);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it, which runs the dismiss listener below.
        spinnerPopup.setBackgroundDrawable(new BitmapDrawable());
        spinnerPopup.setOutsideTouchable(true);

        spinnerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the backdrop and arrow changes made when the title was tapped, however
                // the popup closes.
                spinnerBg.setVisibility(View.GONE);
                arrow.setImageResource(R.drawable.arrow_down_white);
            }
        });
    }

    @OnClick({R.id.back, R.id.calendar_iv, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.calendar_iv:
                datePicker.show(getSupportFragmentManager(), "type1");
                break;
            case R.id.title:
                // 弹出时间段选择
                spinnerPopup.setWidth(titleBarRl.getWidth());
                spinnerPopup.showAsDropDown(titleBarRl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.arrow_up_white);
                break;
        }
    }

    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView datePicker, boolean isSingle, long start, long end, String startTime, String endTime) {
        // Switching to 61 makes loadOrders keep the dates set here instead of recomputing a preset
        // range.
        timeType = 61;
        startDate = startTime;
        // An end time in 1970 is treated as no end chosen, so the range collapses to the single
        // start day.
        if (endTime.startsWith("1970")) {
            endDate = startDate;
        } else {
            endDate = endTime;
        }
        title.setText(startDate + " 至 " + endDate);
        loadOrders();
    }

}
