/*
 * Shows a commission summary screen. It sums six commission amounts over the entries of a
 * GetCommissionEvent and writes them into text1 to text6, filtered by a period picked in the left
 * drop-down and a server picked in the right one. onCreate binds the views, registers with
 * EventBus and runs init, which builds the period popup, asks HomeManager for the server list and
 * sends the first commission request. The fields timeType and serverId hold the current filter; a
 * pick in either popup updates one of them and calls loadCommission again. The right popup is
 * built only after a successful GetServerEvent.
 */
package com.jalmetor.shengchong.activity.home;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.custom.spinner.TopSpinnerPopup;
import com.jalmetor.shengchong.custom.spinner.model.OrderTimeItem;
import com.jalmetor.shengchong.custom.spinner.adapter.ServerSpinnerAdapter;
import com.jalmetor.shengchong.custom.spinner.adapter.TimeSpinnerAdapter;
import com.jalmetor.shengchong.network.home.GetCommissionEvent;
import com.jalmetor.shengchong.network.home.GetCommissionResponse;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.home.GetServerListResponse;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.arrow_left)
    ImageView arrowLeft;
    @BindView(R.id.selector_left)
    LinearLayout selectorLeft;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.selector_right)
    LinearLayout selectorRight;
    @BindView(R.id.selector_ll)
    LinearLayout selectorLl;
    @BindView(R.id.spinner_bg)
    View spinnerBg;
    @BindView(R.id.selector_left_text)
    TextView selectorLeftText;
    @BindView(R.id.selector_right_text)
    TextView selectorRightText;

    /**
     * Built once by initTimeSpinner during init, before any click on the left selector can show
     * it.
     */
    private TopSpinnerPopup leftSpinner;
    /**
     * Null until the first successful GetServerEvent runs initServerSpinner; each later success
     * replaces it with a new popup.
     */
    private TopSpinnerPopup rightSpinner;
    private List<OrderTimeItem> timeItems;
    /**
     * Starts empty and is replaced by the server list, with the added all entry at index 0;
     * positions clicked in the right popup index into this list.
     */
    private List<GetServerListResponse.DataBean> serverItems = new ArrayList<>();

    /**
     * Period code read by loadCommission: 11 today, 41 week, 21 month, 31 year; init overwrites
     * this default from the "type" extra.
     */
    private int timeType = 11;
    /**
     * Empty means no server filter; otherwise it holds the decimal uid of the chosen server, e.g.
     * uid 42 gives "42".
     */
    private String serverId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
        // Binding has to come before init, because init reads the bound views and turns off the
        // right selector that binding made clickable.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so both onEvent handlers receive events on the
        // main thread only while this activity exists.
        EventBus.getDefault().register(this);
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerEvent event){
        // Only status 0 is handled; any other status leaves the right selector disabled and the
        // list unchanged.
        if (event.status == 0){
            selectorRight.setClickable(true);
            serverItems = event.response.getData();
            // Prepends an all entry (全部) so the popup offers it first; initServerSpinner turns a
            // uid of 0 into an empty serverId.
            serverItems.add(0,new GetServerListResponse.DataBean("全部"));
            // Builds a new rightSpinner over the updated list each time this event succeeds.
            initServerSpinner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetCommissionEvent event){
        // On a non-zero status the six figures keep whatever text they showed before.
        if (event.status == 0){
            double allTotal = 0;
            double spTotal = 0;
            double fwTotal = 0;
            double czTotal = 0;
            double xsyjTotal = 0;
            double zhyjTotal = 0;
            // Each entry adds its six amounts to the matching totals; an empty list leaves every
            // total at 0.
            for (GetCommissionResponse.ListBean listBean : event.response.getList()){
                allTotal += listBean.getAllCommission();
                spTotal += listBean.getSpCommission();
                fwTotal += listBean.getFwCommission();
                czTotal += listBean.getCzCommission();
                xsyjTotal += listBean.getXsyjCommission();
                zhyjTotal += listBean.getZhyjCommission();
            }
            // Concatenating a double always shows a decimal part, so a total of 3 reads "3.0" and
            // 12.5 reads "12.5".
            text1.setText(""+allTotal);
            text2.setText(""+spTotal);
            text3.setText(""+fwTotal);
            text4.setText(""+czTotal);
            text5.setText(""+xsyjTotal);
            text6.setText(""+zhyjTotal);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        title.setText("提成统计");
        // Must run after ButterKnife.bind, whose setOnClickListener marks the view clickable. It
        // stays off until onEvent(GetServerEvent) has built rightSpinner, which the click handler
        // uses.
        selectorRight.setClickable(false);

        // The custom font goes only on the six amount views.
        AppUtils.applyCustomFont(this,text1);
        AppUtils.applyCustomFont(this,text2);
        AppUtils.applyCustomFont(this,text3);
        AppUtils.applyCustomFont(this,text4);
        AppUtils.applyCustomFont(this,text5);
        AppUtils.applyCustomFont(this,text6);

        // loadData builds leftSpinner before any click can show it. The first commission request
        // uses the period of the home page that opened it ("type" 1 today, 2 month, 3 year), no
        // server filter.
        int period = new int[]{0, 0, 2, 3}[getIntent().getIntExtra("type", 1)];
        loadData();
        // Needs timeItems, which loadData fills, so it must follow that call. timeType is taken
        // from the item itself so it matches the label shown. A "type" extra outside 0 to 3 fails
        // in the array lookup before this point.
        timeType = timeItems.get(period).getType();
        selectorLeftText.setText(timeItems.get(period).getName());
        // serverId is still empty here, so the first request covers all servers.
        loadCommission();
    }

    /**
     * Turns timeType into a start and an end date, pads them to 00:00:01 and 23:59:59, and asks
     * HomeManager for the commissions of serverId in that span. For today both dates are the same,
     * giving a one-day span. Any other timeType leaves both dates empty, so only the time parts
     * are sent.
     */
    private void loadCommission(){
        String startDate = "";
        String endDate = "";
        switch (timeType){
            //今日
            case 11:
                endDate = DateUtils.getToday();
                startDate = endDate;
                break;
            // Month span: first to last day of the month containing now, as DateUtils computes and
            // formats them.
            case 21:
                //具体时间
                startDate = DateUtils.formatDate(DateUtils.getMonthStart(new Date()));
                endDate = DateUtils.formatDate(DateUtils.getMonthEnd(new Date()));
                break;
            // Built as text from the current year string rather than through DateUtils.formatDate,
            // so the start is always January 1 of that year.
            case 31:
                //具体时间
                String thisYear = DateUtils.getCurrentYear();
                startDate = thisYear+"-01-01";
                // The range ends on the last day of this year, so year Y yields Y-12-31.
                endDate = thisYear+"-12-31";
                break;
            // Week span: DateUtils decides which weekday opens and closes the week containing now.
            case 41:
                //具体时间
                startDate = DateUtils.formatDate(DateUtils.getWeekStart(new Date()));
                endDate = DateUtils.formatDate(DateUtils.getWeekEnd(new Date()));
                break;
        }
        //获取统计
        HomeManager.getInstance().getCommisson(app.getAccount().getSessionId(),serverId,startDate+" 00:00:01",endDate+" 23:59:59");
    }

    /**
     * Builds the period popup synchronously, then requests the server list; that list is applied
     * later in onEvent(GetServerEvent), not here.
     */
    private void loadData() {
        //初始化日期
        initTimeSpinner();
        //初始话代表列表
        HomeManager.getInstance().getServerList(app.getAccount().getSessionId(),"");
    }



    /**
     * 时间列表
     */
    private void initTimeSpinner() {
        // List order is what the click switch below relies on. timeType is set from the switch,
        // not from the item's type, so reordering these items means changing the switch to match.
        timeItems = new ArrayList<>();
        timeItems.add(new OrderTimeItem("今日",DateUtils.getTodayText(),11));
        timeItems.add(new OrderTimeItem("本周",DateUtils.getWeekText(),41));
        timeItems.add(new OrderTimeItem("本月",DateUtils.getMonthText(),21));
        timeItems.add(new OrderTimeItem("本年",DateUtils.getCurrentYear(),31));
        TimeSpinnerAdapter adapter = new TimeSpinnerAdapter(this,timeItems);
        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps a position to the code of the item at that position, e.g. position 2 is the
                // month item and sets 21.
                switch (position){
                    case 0:
                        timeType = 11;
                        break;
                    case 1:
                        timeType = 41;
                        break;
                    case 2:
                        timeType = 21;
                        break;
                    case 3:
                        timeType = 31;
                        break;
                }
                // The request is sent first; the label and the popup are updated next, all within
                // the same click on the main thread.
                loadCommission();
                selectorLeftText.setText(timeItems.get(position).getName());
                // Dismissing fires the OnDismissListener below, which hides the dim background and
                // restores the down arrow.
                leftSpinner.dismiss();
            }
        };
        leftSpinner = new TopSpinnerPopup(this,adapter,clickListener);
        // A background is set so the outside-touch setting below can close the popup; older
        // Android PopupWindow versions ignore outside touches without one.
        leftSpinner.setBackgroundDrawable(new BitmapDrawable());
        leftSpinner.setOutsideTouchable(true);
        leftSpinner.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The same reset runs whether the popup closes after a pick or after an outside
                // touch.
                spinnerBg.setVisibility(View.GONE);
                arrowLeft.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    private void initServerSpinner(){
        ServerSpinnerAdapter adapter = new ServerSpinnerAdapter(this,serverItems);
        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A uid of 0 clears the server filter; any other uid is sent as its decimal
                // string.
                if (serverItems.get(position).getUid() == 0){
                    serverId = "";
                }else {
                    serverId = ""+serverItems.get(position).getUid();
                }
                selectorRightText.setText(serverItems.get(position).getName());
                loadCommission();
                rightSpinner.dismiss();
            }
        };
        rightSpinner = new TopSpinnerPopup(this,adapter,clickListener);
        rightSpinner.setBackgroundDrawable(new BitmapDrawable());
        rightSpinner.setOutsideTouchable(true);
        rightSpinner.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinnerBg.setVisibility(View.GONE);
                arrowRight.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    @OnClick({R.id.back, R.id.selector_left, R.id.selector_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.selector_left:
                // The width is copied from the selector bar on each show, so the popup spans the
                // whole bar under both selectors.
                leftSpinner.setWidth(selectorLl.getWidth());
                leftSpinner.showAsDropDown(selectorLl);
                // The dim overlay and the up arrow are undone by this popup's OnDismissListener.
                spinnerBg.setVisibility(View.VISIBLE);
                arrowLeft.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.selector_right:
                // rightSpinner can be used here because selectorRight stays unclickable until
                // initServerSpinner has run.
                rightSpinner.setWidth(selectorLl.getWidth());
                rightSpinner.showAsDropDown(selectorLl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrowRight.setImageResource(R.drawable.arrow_up);
                break;
        }
    }
}
