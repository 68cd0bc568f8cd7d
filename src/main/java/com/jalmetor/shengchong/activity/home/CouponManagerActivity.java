/*
 * Shows a two-tab coupon manager in which a red packet list and a coupon list live as fragments in
 * one container, and the tab header picks the visible one. init adds both fragments in a single
 * transaction and then selects tab 0. selectTab shows the fragment at the chosen index, hides the
 * other, and updates the tab text state and underline views. The order of the fragments list is
 * the tab index: 0 red packets, 1 coupons.
 */
package com.jalmetor.shengchong.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.fragment.home.CouponFragment;
import com.jalmetor.shengchong.fragment.home.RedPacketFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description：优惠券管理
 */
public class CouponManagerActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.tab_left)
    TextView tabLeft;
    @BindView(R.id.tab_view_left)
    View tabViewLeft;
    @BindView(R.id.tab_right)
    TextView tabRight;
    @BindView(R.id.tab_view_right)
    View tabViewRight;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.bg)
    View bg;

    /**
     * Indexes match the selectTab positions used by the tab_left and tab_right clicks; init fills
     * it once.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_manager);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText("优惠券管理");

        // Both fragments go into the same container; without the hide in selectTab both would be
        // visible at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        RedPacketFragment redPacketFragment = RedPacketFragment.newInstance();
        fragments.add(redPacketFragment);
        transaction.add(R.id.container,redPacketFragment);

        CouponFragment couponFragment = CouponFragment.newInstance();
        fragments.add(couponFragment);
        transaction.add(R.id.container,couponFragment);

        // Both adds are committed together, then selectTab commits a second transaction that hides
        // the coupon fragment.
        transaction.commit();

        selectTab(0);
    }

    private void selectTab(int position){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the fragment at position is shown; a position outside the list hides both.
        for (int i = 0;i<fragments.size();i++){
            if (i == position){
                transaction.show(fragments.get(i));
            }else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        // The selected state styles the tab text and the matching underline becomes visible; a
        // position other than 0 or 1 leaves the header unchanged.
        switch (position){
            case 0:
                //红包
                tabLeft.setSelected(true);
                tabRight.setSelected(false);
                tabViewLeft.setVisibility(View.VISIBLE);
                tabViewRight.setVisibility(View.GONE);
                break;
            case 1:
                //优惠券
                tabLeft.setSelected(false);
                tabRight.setSelected(true);
                tabViewLeft.setVisibility(View.GONE);
                tabViewRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.back, R.id.tab_left, R.id.tab_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tab_left:
                selectTab(0);
                break;
            case R.id.tab_right:
                selectTab(1);
                break;
        }
    }
}
