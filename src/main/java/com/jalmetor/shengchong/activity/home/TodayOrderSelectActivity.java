/*
 * Shows today's order count handed over by the caller and offers two links: one to the order list
 * and one to the income detail. onCreate reads the count before initView because showOrderNum
 * displays the stored field.
 */
package com.jalmetor.shengchong.activity.home;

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

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.home.todayorder.TodayIncomeDetailActivity;
import com.jalmetor.shengchong.activity.home.todayorder.TodayOrderListActivity;
import com.jalmetor.shengchong.utils.AppUtils;

public class TodayOrderSelectActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.today_order_num_tv)
    TextView todayOrderNumTv;
    @BindView(R.id.today_order_ll)
    LinearLayout todayOrderLl;
    @BindView(R.id.today_income_detail_ll)
    LinearLayout todayIncomeDetailLl;
    /**
     * Set from the "order_num" extra; it is null when the caller sets no such extra, and a
     * TextView shows null text as empty.
     */
    String orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_order_select);
        ButterKnife.bind(this);
        // Must be read before initView, which displays it.
        orderNum = getIntent().getStringExtra("order_num");
        initView();
    }

    private void initView() {
        title.setText("今日订单");
        AppUtils.applyCustomFont(this, todayOrderNumTv);
        showOrderNum();
    }

    private void showOrderNum() {
        todayOrderNumTv.setText(orderNum);
    }

    /**
     * Both links open the next screen with the same slide transition as other screens; back leaves
     * this one.
     */
    @OnClick({R.id.back, R.id.today_order_ll, R.id.today_income_detail_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.today_order_ll:
                Intent intent1 = new Intent(this, TodayOrderListActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.today_income_detail_ll:
                startActivity(new Intent(this, TodayIncomeDetailActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }
}
