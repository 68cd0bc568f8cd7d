/*
 * Lets the user pick one coupon from the list passed in the intent, or pick none, and returns the
 * choice to the caller. The starting index comes from the "index" extra, with -1 meaning no
 * coupon. Every exit (item tap, the no-coupon button, the back button and system back) goes
 * through onBackPressed, which puts the current selectedIndex into the result.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.SelectCouponListAdapter;
import com.jalmetor.shengchong.network.cashier.GetCouponListResponse;

import java.util.ArrayList;

public class SelectCouponActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.use_coupon_iv)
    ImageView useCouponIv;
    @BindView(R.id.coupon_num_tv)
    TextView couponNumTv;
    @BindView(R.id.listview)
    ListView listview;
    // -1 means no coupon is used
    int selectedIndex;
    SelectCouponListAdapter adapter;
    ArrayList<GetCouponListResponse.DataBean> coupons = new ArrayList<GetCouponListResponse.DataBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        ButterKnife.bind(this);
        Bundle extraData = getIntent().getBundleExtra("data");
        coupons = (ArrayList<GetCouponListResponse.DataBean>) extraData.getSerializable("data");
        // The default of -1 marks the no-coupon option when the caller passes no index.
        selectedIndex = getIntent().getIntExtra("index", -1);
        initViews();
    }

    private void initViews() {
        title.setText("优惠券");
        initAdapter();
        if (selectedIndex == -1) {
            useCouponIv.setSelected(true);
        } else {
            useCouponIv.setSelected(false);
            // selectedIndex must be a valid position in coupons here.
            adapter.getCoupon(selectedIndex).setSelected(true);
            adapter.notifyDataSetChanged();
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                useCouponIv.setSelected(false);
                // The previous coupon is cleared before the new one is set, so at most one coupon
                // is flagged. For example, moving from 2 to 0 clears coupon 2, sets coupon 0, and
                // returns index 0.
                if(selectedIndex != -1)adapter.getCoupon(selectedIndex).setSelected(false);
                selectedIndex = position;
                adapter.getCoupon(selectedIndex).setSelected(true);
                adapter.notifyDataSetChanged();
                // Tapping an item both selects the coupon and closes the screen.
                onBackPressed();
            }
        });
    }

    private void initAdapter() {
        // Concatenating with "" passes a String; setText(int) would instead look the count up as a
        // resource id.
        couponNumTv.setText("" + coupons.size());
        adapter = new SelectCouponListAdapter(this, coupons);
        listview.setAdapter(adapter);
    }

    @OnClick({R.id.back, R.id.use_coupon_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.use_coupon_iv:
                useCouponIv.setSelected(true);
                // Only a real coupon needs clearing; with -1 there is nothing to unflag.
                if(selectedIndex != -1){
                    adapter.getCoupon(selectedIndex).setSelected(false);
                    adapter.notifyDataSetChanged();
                }
                selectedIndex = -1;
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("index", selectedIndex);
        // The result code is 100 rather than RESULT_OK, so callers must check for 100. It is set
        // before the activity finishes so that the result is delivered.
        setResult(100, intent);
        super.onBackPressed();
    }
}
