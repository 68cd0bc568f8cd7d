/*
 * Test screen that opens a year-month-day picker dialog when its button is pressed and shows the
 * picker's result as a toast. The ButterKnife binding made in onCreate links the button to
 * onViewClicked. onViewClicked builds a new PickerView on every press and shows it as a fragment,
 * and the picker then calls onDateSelected on this activity.
 */
package com.jalmetor.shengchong.activity.test;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;

public class DatePickerActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener {

    @BindView(R.id.button)
    Button button;

    com.jzxiang.pickerview.PickerView picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // The wheels do not wrap around, the bar is white, and the activity itself is registered
        // as the result listener.
        picker = new com.jzxiang.pickerview.PickerView.Builder()
                .setOnPickerSetListener(this)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitleText("单日统计查询")
                .setBarColor(Color.parseColor("#ffffff"))
                .setCyclic(false)
                .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                .build();
        picker.show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView pickerView, boolean selected, long startDate, long endDate, String startMsg, String endMsg) {
        // Both outcomes show the same toast, with the start and end messages joined by two spaces.
        if (selected) {
            showToast(startMsg + "  " + endMsg);
        }else{
            showToast(startMsg + "  " + endMsg);
        }
    }

}
