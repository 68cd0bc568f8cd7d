/*
 * Shows a paged, pull-to-refresh list of income records with their total, filtered by trade type,
 * server and time range. Three dropdown popups set those filters. Every filter change, and every
 * pull-down, clears the list and requests page 1 again through HomeManager. Replies come back as
 * EventBus events on the main thread. The filter fields, startDate/endDate and pageNum are shared
 * between the request and reply paths, and a reply whose params no longer match the current filter
 * is ignored. The server popup can only be built after the server list reply arrives, so it may
 * still be null when the user taps its selector.
 */
package com.jalmetor.shengchong.activity.home.todayorder;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.TodayIncomeListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.custom.spinner.TopSpinnerPopup;
import com.jalmetor.shengchong.custom.spinner.model.OrderTimeItem;
import com.jalmetor.shengchong.custom.spinner.adapter.ServerSpinnerAdapter;
import com.jalmetor.shengchong.custom.spinner.adapter.TimeSpinnerAdapter;
import com.jalmetor.shengchong.custom.spinner.adapter.TradeTypeAdapter;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.home.GetServerListResponse;
import com.jalmetor.shengchong.network.home.GetTodayOrderEvent;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.utils.DateUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayIncomeDetailActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.selector_left_text)
    TextView selectorLeftText;
    @BindView(R.id.arrow_left)
    ImageView arrowLeft;
    @BindView(R.id.selector_left)
    LinearLayout selectorLeft;
    @BindView(R.id.selector_right_text)
    TextView selectorRightText;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.selector_right)
    LinearLayout selectorRight;
    @BindView(R.id.selector_ll)
    LinearLayout selectorLl;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.spinner_bg)
    View spinnerBg;
    @BindView(R.id.money_count_tv)
    TextView moneyCountTv;


    /**
     * Holds the rows of every page loaded so far. addItems appends to it and resetAndReload clears
     * it, so it shows pages 1 to pageNum of the current filter.
     */
    private TodayIncomeListAdapter orderAdapter;
    private TopSpinnerPopup tradeTypePopup;
    /**
     * Stays null until a successful server list reply arrives, which is why onViewClicked checks
     * it before use.
     */
    private TopSpinnerPopup serverPopup;
    private TopSpinnerPopup timePopup;
    /**
     * Starts empty and is replaced by the server reply, with one extra "全部" entry at index 0.
     * Popup positions therefore map one-to-one onto this list.
     */
    private List<GetServerListResponse.DataBean> servers = new ArrayList<>();
    private List<OrderTimeItem> timeItems;
    /**
     * The empty string is the unfiltered value for both tradeType and serverId. These fields,
     * together with the dates, are compared against each reply's params.
     */
    String tradeType = "";
    String serverId = "";
    // 11 = today, 41 = this week, 21 = this month, 31 = this year
    int timeType = 11;
    /** The time range of the latest request, as sent. */
    String startDate;
    String endDate;
    /**
     * One-based page of the latest request. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_order);
        // Views must be bound before init(), which reads ptrframe, listview and the selector
        // views.
        ButterKnife.bind(this);

        // Registers before init() so the replies to the requests that init() starts have a
        // subscriber.
        EventBus.getDefault().register(this);
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerEvent event) {
        // The loading indicator shown in init() is hidden only here, whatever the status.
        hideLoading();
        // The server popup is built only on success. On failure serverPopup stays null and the
        // right selector does nothing.
        if (event.status == 0) {
            servers = event.response.getData();
            servers.add(0, new GetServerListResponse.DataBean("全部"));
            initServerSpinner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetTodayOrderEvent event) {
        // A reply to a filter that was changed before it arrived is dropped.
        Map<String, String> asked = event.params;
        if (!tradeType.equals(asked.get("transType")) || !serverId.equals(asked.get("operator"))
                || !startDate.equals(asked.get("startDate")) || !endDate.equals(asked.get("endDate"))) {
            return;
        }
        // The spinner stops only for replies that match the current filter, so it keeps running
        // until the current filter's own reply arrives.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            // Appends to the list. A fresh page 1 lands in a list that resetAndReload has already
            // cleared.
            orderAdapter.addItems(event.response.getList());
            moneyCountTv.setText("￥" + event.response.getTotal());
            // hasMore is compared as a string. "false" turns off pull-up loading; any other value
            // keeps both pull directions on.
            if (event.response.getHasMore().equals("false")) {
                ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
            } else {
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    private void init() {
        showLoading();
        initSelectors();
        // Pull-up fetches the next page of the current filter; pull-down restarts from page 1.
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNum++;
                requestOrders();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                resetAndReload();
            }
        });


        orderAdapter = new TodayIncomeListAdapter(this);
        listview.setAdapter(orderAdapter);

        // The first load uses the field defaults: all trade types, all servers, time type 11, page
        // 1.
        requestOrders();
    }


    /**
     * Builds the date range from timeType and stores it in startDate/endDate for the reply check.
     * It then sends the request for pageNum; the reply returns as GetTodayOrderEvent.
     */
    private void requestOrders() {

        String startString = "";
        String endString = "";
        // A timeType outside the four cases leaves both strings empty, so only the time parts are
        // sent.
        switch (timeType) {
            case 11:
                startString = endString = DateUtils.getToday();
                break;
            case 21:
                // Month start and end both come from one Date instance, so they describe the same
                // month.
                Date date = new Date();
                startString = DateUtils.formatDate(DateUtils.getMonthStart(date));
                endString = DateUtils.formatDate(DateUtils.getMonthEnd(date));
                break;
            case 41:
                startString = DateUtils.formatDate(DateUtils.getWeekStart(new Date()));
                endString = DateUtils.formatDate(DateUtils.getWeekEnd(new Date()));
                break;
            case 31:
                String nowYear = DateUtils.getCurrentYear();
                // Example: year Y gives "Y-01-01 00:00:01" to "Y-12-31 23:59:59" once the times
                // are appended below.
                startString = nowYear + "-01-01";
                endString = nowYear + "-12-31";
                break;
        }

        // Appending these times makes each range cover whole days, from the start day's first
        // second after midnight to the end day's last second.
        startDate = startString + " 00:00:01";
        endDate = endString + " 23:59:59";
        HomeManager.getInstance().getTodayOrder(app.getAccount().getSessionId(), tradeType, serverId,
                "" + pageNum, startDate, endDate);
    }

    /**
     * The trade type and time popups are built at once from local data. The server popup waits for
     * the server list reply, which hides the loading indicator.
     */
    private void initSelectors() {
        initTradeTypeSpinner();
        initTimeSpinner();
        HomeManager.getInstance().getServerList(app.getAccount().getSessionId(), "");
    }

    private void initTradeTypeSpinner() {
        TradeTypeAdapter adapter = new TradeTypeAdapter(this);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The filter field is updated before resetAndReload, so the new request and the
                // later reply check both use the new value.
                tradeType = adapter.getTradeTypeAt(position).getId();
                resetAndReload();
                selectorLeftText.setText(adapter.getTradeTypeAt(position).getName());
                // Dismissing runs the dismiss listener set below, which hides the dim overlay and
                // restores the arrow.
                tradeTypePopup.dismiss();
            }
        };
        tradeTypePopup = new TopSpinnerPopup(this, adapter, listener);
        // With a background set and outside touches enabled, a tap outside the popup closes it and
        // runs the same dismiss listener.
        tradeTypePopup.setBackgroundDrawable(new BitmapDrawable());
        tradeTypePopup.setOutsideTouchable(true);
        tradeTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinnerBg.setVisibility(View.GONE);
                arrowLeft.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    /**
     * Runs on each successful server list reply and builds a new popup over the current servers
     * list.
     */
    private void initServerSpinner() {
        ServerSpinnerAdapter adapter = new ServerSpinnerAdapter(this, servers);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A uid of 0 maps to the empty, unfiltered serverId. Any other uid is sent as its
                // decimal string.
                if (servers.get(position).getUid() == 0) {
                    serverId = "";
                } else {
                    serverId = "" + servers.get(position).getUid();
                }
                resetAndReload();
                selectorRightText.setText(servers.get(position).getName());
                serverPopup.dismiss();
            }
        };
        serverPopup = new TopSpinnerPopup(this, adapter, listener);
        serverPopup.setBackgroundDrawable(new BitmapDrawable());
        serverPopup.setOutsideTouchable(true);
        serverPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinnerBg.setVisibility(View.GONE);
                arrowRight.setImageResource(R.drawable.arrow_down);
            }
        });

    }

    private void initTimeSpinner() {
        timeItems = new ArrayList<>();
        // List order sets the popup positions. The third argument is the timeType code stored in
        // each item and read back on click.
        timeItems.add(new OrderTimeItem("今日", DateUtils.getTodayText(), 11));
        timeItems.add(new OrderTimeItem("本周", DateUtils.getWeekText(), 41));
        timeItems.add(new OrderTimeItem("本月", DateUtils.getMonthText(), 21));
        timeItems.add(new OrderTimeItem("本年", DateUtils.getCurrentYear(), 31));
        TimeSpinnerAdapter adapter = new TimeSpinnerAdapter(this, timeItems);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeType = timeItems.get(position).getType();
                resetAndReload();
                title.setText(timeItems.get(position).getName() + "收入明细");
                timePopup.dismiss();
            }
        };
        timePopup = new TopSpinnerPopup(this, adapter, listener);
        timePopup.setBackgroundDrawable(new BitmapDrawable());
        timePopup.setOutsideTouchable(true);
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinnerBg.setVisibility(View.GONE);
                arrow.setImageResource(R.drawable.arrow_down_white);
            }
        });


    }

    /**
     * Each selector opens its popup under a header row, shows the dim overlay and flips its arrow.
     * The dismiss listeners set in the init methods undo the last two steps.
     */
    @OnClick({R.id.back, R.id.selector_left, R.id.selector_right, R.id.title_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.selector_left:
                tradeTypePopup.setWidth(selectorLl.getWidth());
                tradeTypePopup.showAsDropDown(selectorLl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrowLeft.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.selector_right:
                // The server list has not arrived or failed, so there is no popup to show yet.
                if (serverPopup == null) {
                    break;
                }
                serverPopup.setWidth(selectorLl.getWidth());
                serverPopup.showAsDropDown(selectorLl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrowRight.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.title_ll:
                timePopup.setWidth(selectorLl.getWidth());
                // The time popup drops below the title bar but takes the filter row's width.
                timePopup.showAsDropDown(titleRl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.arrow_up_white);
                break;
        }
    }

    /**
     * Used by every filter change and by pull-down. It re-enables load-more, returns to page 1 and
     * clears the rows before requesting, so the reply fills an empty list.
     */
    private void resetAndReload() {
        ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
        pageNum = 1;
        orderAdapter.clear();
        requestOrders();
    }


}
