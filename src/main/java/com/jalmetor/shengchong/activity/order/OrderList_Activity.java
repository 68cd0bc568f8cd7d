/*
 * Hosts two order fragments in one container and switches between them with two tabs. initView
 * adds or reuses the fragments by tag, keeps them in a list whose positions are the tab indexes,
 * and selects the first. selectTab shows one fragment, hides the other and updates the tab labels
 * and underlines. The list must be filled before selectTab runs, since selectTab acts only on
 * fragments in it.
 */
package com.jalmetor.shengchong.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.jalmetor.shengchong.fragment.order.HavePayFragment;
import com.jalmetor.shengchong.fragment.order.ToBePayFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderList_Activity extends BaseActivity {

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
    @BindView(R.id.bg)
    View bg;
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

    /**
     * Index 0 is ToBePayFragment and index 1 is HavePayFragment, matching the values selectTab
     * receives from the tab clicks.
     */
    List<Fragment> fragments = new ArrayList<>();

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderlist_activity);
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        title.setText("订货单");

        // Both fragments go into the same container in one transaction unless the fragment
        // manager has restored them, and selectTab(0) then picks the first.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A non-null result is reused as is and not added again, so the container holds one
        // instance per tag.
        ToBePayFragment fragment = (ToBePayFragment) getSupportFragmentManager().findFragmentByTag("tab_to_be_pay");
        if (fragment == null) {
            fragment = ToBePayFragment.newInstance();
            transaction.add(R.id.container, fragment, "tab_to_be_pay");
        }
        fragments.add(fragment);

        HavePayFragment fragment1 = (HavePayFragment) getSupportFragmentManager().findFragmentByTag("tab_have_pay");
        if (fragment1 == null) {
            fragment1 = HavePayFragment.newInstance();
            transaction.add(R.id.container, fragment1, "tab_have_pay");
        }
        fragments.add(fragment1);
        // The add transaction is committed before selectTab's own show/hide transaction, so both
        // are queued in that order.
        transaction.commit();
        selectTab(0);
    }

    /**
     * All three ids share one handler that switches on the clicked view's id; tab_left and
     * tab_right map to indexes 0 and 1.
     */
    @OnClick({R.id.back, R.id.tab_left, R.id.tab_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tab_left:
                selectTab(0);
                break;

            case R.id.tab_right:
                selectTab(1);
                break;
        }
    }

    /**
     * A new transaction shows the fragment at index and hides every other one, then updates
     * the tab labels and underlines for that index.
     */
    private void selectTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commit();
        // Only indexes 0 and 1 update the tab views. An index outside them hides every fragment
        // through the loop and leaves the tabs unchanged.
        switch (index) {
            case 0:
                // Exactly one tab is selected, and only its underline view is visible.
                tabLeft.setSelected(true);
                tabRight.setSelected(false);
                tabViewLeft.setVisibility(View.VISIBLE);
                tabViewRight.setVisibility(View.GONE);
                break;
            case 1:
                tabLeft.setSelected(false);
                tabRight.setSelected(true);
                tabViewLeft.setVisibility(View.GONE);
                tabViewRight.setVisibility(View.VISIBLE);
                break;
        }
    }
}
