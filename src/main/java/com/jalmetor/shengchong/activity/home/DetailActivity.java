/*
 * Shows income, expense and six further finance figures for a day, month or year range, and lets
 * the user pick other ranges. onCreate binds the views, registers on the event bus and calls
 * initView, which takes the starting range from the "type" extra. Each range choice goes through
 * selectDateType, which rebuilds the date picker and calls loadRange. loadRange and onDateSelected
 * both turn a range into start and end date strings and send them through requestDetail. The reply
 * comes back later as a GetDetailEvent on the main thread, and onEvent writes it into the views;
 * dateType is the state shared by the tab, the picker and the date callback.
 */
package com.jalmetor.shengchong.activity.home;

import android.content.Intent;
import android.graphics.Color;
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
import com.jalmetor.shengchong.network.home.GetDetailEvent;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.DateUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.day)
    RelativeLayout day;
    @BindView(R.id.month)
    RelativeLayout month;
    @BindView(R.id.year)
    RelativeLayout year;
    @BindView(R.id.calendar)
    ImageView calendar;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.left_money_first)
    TextView leftMoneyFirst;
    @BindView(R.id.left_money_second)
    TextView leftMoneySecond;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.right_money_first)
    TextView rightMoneyFirst;
    @BindView(R.id.right_money_second)
    TextView rightMoneySecond;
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
    @BindView(R.id.last_ll)
    RelativeLayout lastLl;
    @BindView(R.id.day_line)
    View dayLine;
    @BindView(R.id.month_line)
    View monthLine;
    @BindView(R.id.year_line)
    View yearLine;

    /**
     * Rebuilt by each selectDateType call with 1, 2 or 3, so its mode follows the selected tab. It
     * is null until the first such call; with any other type it is not rebuilt and keeps its
     * previous value.
     */
    com.jzxiang.pickerview.PickerView datePicker;
    /**
     * 1 means day, 2 month and 3 year. onDateSelected reads it to decide how to derive the end
     * date when a single item is picked.
     */
    int dateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve);
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity and would still call onEvent on it.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Delivered on the main thread because it writes to views. Only status 0 updates the screen;
     * any other status leaves the previous figures showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetDetailEvent event) {
        if (event.status == 0) {
            // Each amount is split across two views: the first shows AppUtils.formatThousands of
            // the value and the second AppUtils.getDecimalSuffix of the same value.
            double income = event.response.getData().getFinanceIncome();
            leftMoneyFirst.setText(AppUtils.formatThousands(income));
            leftMoneySecond.setText(AppUtils.getDecimalSuffix(income));

            double outcome = event.response.getData().getFinanceExpense();
            rightMoneyFirst.setText(AppUtils.formatThousands(outcome));
            rightMoneySecond.setText(AppUtils.getDecimalSuffix(outcome));

            // The six detail figures are turned into text by string concatenation, Java's default
            // conversion of the value, with no grouping or rounding applied.
            text1.setText(event.response.getData().getFinanceRealIncome() + "");
            text2.setText(event.response.getData().getConsumeCardMoney() + "");
            text3.setText(event.response.getData().getFinanceIncomeProfit() + "");
            text4.setText(event.response.getData().getFinanceRealProfit() + "");
            text5.setText(event.response.getData().getFinanceBalance() + "");
            text6.setText(event.response.getData().getFinanceBalanceLock() + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Defaults to 1 (day) when the caller sets no extra. It is stored in dateType here as
        // well, so a value outside 1 to 3 still reaches dateType even though selectDateType
        // ignores it.
        int type = getIntent().getIntExtra("type", 1);
        dateType = type;
        // The custom font goes only on the amount and figure views; the title views keep the
        // layout's font.
        AppUtils.applyCustomFont(this, leftMoneyFirst);
        AppUtils.applyCustomFont(this, leftMoneySecond);
        AppUtils.applyCustomFont(this, rightMoneyFirst);
        AppUtils.applyCustomFont(this, rightMoneySecond);
        AppUtils.applyCustomFont(this, text1);
        AppUtils.applyCustomFont(this, text2);
        AppUtils.applyCustomFont(this, text3);
        AppUtils.applyCustomFont(this, text4);
        AppUtils.applyCustomFont(this, text5);
        AppUtils.applyCustomFont(this, text6);

        // Marks the tab, builds the picker for that mode and sends the request for the current
        // range.
        selectDateType(type);
        loadRange(type);
    }

    // Requests the statistics for the current day, month or year
    private void loadRange(int type) {
        // With a type outside 1 to 3 no case matches, so both stay empty and the request carries
        // only the time parts.
        String start = "";
        String end = "";
        switch (type) {
            case 1:
                // A single day starts and ends on the same date; the time parts added in
                // requestDetail widen it to cover the whole day.
                end = DateUtils.getToday();
                start = end;
                break;
            case 2:
                // Both bounds come from the current date at the moment of the call.
                start = DateUtils.formatDate(DateUtils.getMonthStart(new Date()));
                end = DateUtils.formatDate(DateUtils.getMonthEnd(new Date()));
                break;
            case 3:
                // Year Y gives start Y-01-01 and end Y-12-31. parseInt throws
                // NumberFormatException if the year text is not all digits.
                String year = DateUtils.getCurrentYear();
                start = year + "-01-01";
                int i = Integer.parseInt(year);
                end = i + "-12-31";
                break;
        }
        requestDetail(start, end);
    }

    private void requestDetail(String start, String end) {
        // Appends the times, so start "Y-MM-DD" becomes "Y-MM-DD 00:00:01" and end becomes
        // "Y-MM-DD 23:59:59". The result does not come back here but through onEvent; the call
        // reads the session id from the signed-in account in app.
        HomeManager.getInstance().getDetail(app.getAccount().getSessionId(), start + " 00:00:01", end + " 23:59:59");
    }

    @OnClick({R.id.back, R.id.day, R.id.month, R.id.year, R.id.calendar, R.id.last_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.day:
                selectDateType(1);
                break;
            case R.id.month:
                selectDateType(2);
                break;
            case R.id.year:
                selectDateType(3);
                break;
            case R.id.calendar:
                // Shows the picker last built by selectDateType, tagged with the current dateType,
                // for example "type2" for month.
                datePicker.show(getSupportFragmentManager(), "type" + dateType);
                break;
            case R.id.last_ll:
                // Opens CommissionActivity with the same slide animation used by the other
                // screens.
                Intent intent = new Intent(this, CommissionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }

    /**
     * Switching tabs marks one underline view selected and the other two not, swaps in a picker
     * with the labels and mode of that range, then reloads the current range.
     */
    private void selectDateType(int type) {
        switch (type) {
            case 1:
                dateType = 1;
                dayLine.setSelected(true);
                monthLine.setSelected(false);
                yearLine.setSelected(false);
                // Day mode picks year, month and day; the month and year cases differ only in
                // labels and in dropping the day or month column.
                datePicker = new com.jzxiang.pickerview.PickerView.Builder().setOnPickerSetListener(this)
                        .setConfirmText("完成")
                        .setTitleText("单日统计查询")
                        .setHeaderText("多日统计查询")
                        .setSingleChoiceTitle("单日选择")
                        .setMultiChoiceTitle("多日选择")
                        .setBarColor(Color.parseColor("#FFFFFF"))
                        .setCyclic(false)
                        .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                        .build();
                break;
            case 2:
                dateType = 2;
                dayLine.setSelected(false);
                monthLine.setSelected(true);
                yearLine.setSelected(false);
                datePicker = new com.jzxiang.pickerview.PickerView.Builder().setOnPickerSetListener(this)
                        .setConfirmText("完成")
                        .setTitleText("单月统计查询")
                        .setHeaderText("多月统计查询")
                        .setSingleChoiceTitle("单月选择")
                        .setMultiChoiceTitle("多月选择")
                        .setBarColor(Color.parseColor("#FFFFFF"))
                        .setCyclic(false)
                        .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH)
                        .build();
                break;
            case 3:
                dateType = 3;
                dayLine.setSelected(false);
                monthLine.setSelected(false);
                yearLine.setSelected(true);
                datePicker = new com.jzxiang.pickerview.PickerView.Builder().setOnPickerSetListener(this)
                        .setConfirmText("完成")
                        .setTitleText("单年统计查询")
                        .setHeaderText("多年统计查询")
                        .setSingleChoiceTitle("单年选择")
                        .setMultiChoiceTitle("多年选择")
                        .setBarColor(Color.parseColor("#FFFFFF"))
                        .setCyclic(false)
                        .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR)
                        .build();
                break;
        }
        // Runs even when no case matched, in which case the tab and picker stay unchanged but a
        // request is still sent.
        loadRange(type);
    }

    // Called by the date picker with the chosen start and end dates
    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView dialog, boolean contiguousDate, long millisecondsStart, long millisecondsEnd, String dateStart, String dateEnd) {
        String start = "";
        String end = "";
        // The start is always dateStart. For a single pick (contiguousDate false) the end is
        // derived from it; for a multi pick the picker's dateEnd is used as is.
        switch (dateType) {
            case 1:
                start = dateStart;
                if (!contiguousDate) {
                    // A single day: start and end are the same date.
                    end = dateStart;
                } else {
                    end = dateEnd;
                }
                break;
            case 2:
                start = dateStart;
                if (!contiguousDate) {
                    // A single month: the end is the last day of the month holding dateStart,
                    // through parseDate, getMonthEnd and formatDate, so dateStart has to be in the
                    // form parseDate reads.
                    end = DateUtils.formatDate(DateUtils.getMonthEnd(DateUtils.parseDate(dateStart)));
                } else {
                    end = dateEnd;
                }
                break;
            case 3:
                start = dateStart;
                if (!contiguousDate) {
                    // For a year, the first "-" separated field of dateStart must be a number. End
                    // becomes that year's "-12-31".
                    String[] split = dateStart.split("-");
                    int i = Integer.parseInt(split[0]);
                    end = i + "-12-31";
                } else {
                    end = dateEnd;
                }
                break;
        }
        // Takes the same path as loadRange, so the time parts are appended here too; a dateType
        // outside 1 to 3 sends empty dates.
        requestDetail(start, end);
    }

}
