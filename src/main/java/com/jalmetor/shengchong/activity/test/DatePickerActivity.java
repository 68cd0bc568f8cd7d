package com.jalmetor.shengchong.activity.test;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;

/**
 * Opens a year-month-day picker on each tap and receives the result through the a callback this
 * activity implements.
 */
public class DatePickerActivity extends BaseActivity implements com.jzxiang.pickerview.d.a_2 {

    @BindView(R.id.button)
    Button button;

    com.jzxiang.pickerview.a_2 picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // A new picker is built on every tap and replaces the previous reference.
        picker = new com.jzxiang.pickerview.a_2.a_3()
                .a(this)
                .a("取消")
                .b("确定")
                .c("单日统计查询")
                .a(Color.parseColor("#ffffff"))
                .a(false)
                .a(com.jzxiang.pickerview.c.a_2.YEAR_MONTH_DAY)
                .a();
        // The tag names this fragment in the support fragment manager.
        picker.show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    public void a(com.jzxiang.pickerview.a_2 pickerView, boolean selected, long startDate, long endDate, String startMsg, String endMsg) {
        if (selected) {
            showToast(startMsg + "  " + endMsg);
        }else{
            showToast(startMsg + "  " + endMsg);
        }
    }

}
