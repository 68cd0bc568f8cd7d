/*
 * Shows the payment screen for a list of goods. It reads the goods from the intent's "data"
 * bundle. When the "sex" extra is empty, it also reads a member from the "member" bundle and shows
 * that member's header with three tabbed fragments; otherwise only the cashier fragment is used.
 * The activity is registered with EventBus from onCreate until onDestroy, so a
 * TranscationSuccessEvent triggers back navigation. Tab clicks go through selectTab, which shows
 * one fragment and hides the others.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.fragment.cashiser.CardListFragment;
import com.jalmetor.shengchong.fragment.cashiser.CashierFragment;
import com.jalmetor.shengchong.fragment.cashiser.CreateCardFragment;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.customer_id_tv)
    TextView customerIdTv;
    @BindView(R.id.customer_phone_tv)
    TextView customerPhoneTv;
    @BindView(R.id.customer_ll)
    LinearLayout customerLl;
    @BindView(R.id.tab1_tv)
    TextView tab1Tv;
    @BindView(R.id.tab2_tv)
    TextView tab2Tv;
    @BindView(R.id.tab3_tv)
    TextView tab3Tv;
    @BindView(R.id.container_fl)
    FrameLayout containerFl;
    /**
     * Set only when "sex" is empty; in simple mode it stays null and is passed as null to
     * CashierFragment.
     */
    private GetMemberListResponse.ListBean member;
    /**
     * The order is fixed: index 0 is the cashier, 1 the card list and 2 card creation, which
     * matches the positions given to selectTab. In simple mode the list holds one fragment.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<GetGoodsListResponse.ListBean> goodsList;
    private String sex = "";
    // true when no member is passed (a "sex" extra is given instead): only the cashier tab is used
    boolean simpleMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so events reach this activity only while it
        // exists.
        EventBus.getDefault().register(this);
        Bundle extraData = getIntent().getBundleExtra("data");
        // The "data" bundle extra must be present; the goods list is stored in it under the same
        // key "data".
        goodsList = (ArrayList<GetGoodsListResponse.ListBean>) extraData.getSerializable("data");
        sex = getIntent().getStringExtra("sex");
        // TextUtils.isEmpty treats null and "" alike, so a missing "sex" extra selects member
        // mode, which then requires the "member" bundle.
        if (TextUtils.isEmpty(sex)) {
            simpleMode = false;
            extraData = getIntent().getBundleExtra("member");
            member = (GetMemberListResponse.ListBean) extraData.getSerializable("member");
        } else {
            simpleMode = true;
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        onBackPressed();
    }

    private void initViews() {
        title.setText("选择支付方式");
        if (simpleMode) {
            customerLl.setVisibility(View.GONE);
        } else {
            // member is non-null on this branch because member mode read it in onCreate.
            AppUtils.loadAvatarImage(this, member.getHeadImage(), avatarIv);
            customerNameTv.setText(member.getMemberName());
            customerPhoneTv.setText(member.getMobile());
            // The card id is prefixed for display, so a card id of 123 shows as "No.123".
            customerIdTv.setText("No." + member.getCardId());
        }
        // All fragments are added in one transaction (or reused when restored) and stay attached.
        // selectTab only hides and shows them, so switching tabs keeps each fragment's state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the fragment manager already holds a fragment under the tag, the newly created
        // instance is neither added nor kept.
        fragments.add(restoreOrAdd(transaction, "tab0", CashierFragment.newInstance(goodsList, member, sex)));
        if (!simpleMode) {
            fragments.add(restoreOrAdd(transaction, "tab1", CardListFragment.newInstance(member)));
            fragments.add(restoreOrAdd(transaction, "tab2", CreateCardFragment.newInstance(member)));
        }
        // Committing before selectTab means its show/hide transaction runs after these adds.
        transaction.commit();
        // Shows the cashier fragment first and marks the first tab selected.
        selectTab(0);
    }

    /**
     * Returns the fragment restored under tag, or adds created under tag when none was restored.
     */
    private Fragment restoreOrAdd(FragmentTransaction transaction, String tag, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
        if (restored != null) return restored;
        transaction.add(R.id.container_fl, created, tag);
        return created;
    }

    @OnClick({R.id.back, R.id.tab1_tv, R.id.tab2_tv, R.id.tab3_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tab1_tv:
                selectTab(0);
                break;
            case R.id.tab2_tv:
                // In simple mode fragments has one entry, so selectTab(1) would hide the cashier
                // and show nothing; this guard keeps the cashier visible.
                if (!simpleMode) selectTab(1);
                break;
            case R.id.tab3_tv:
                if (!simpleMode) selectTab(2);
                break;
        }
    }

    /**
     * In one transaction, shows the fragment at position and hides every other one. A position
     * with no fragment hides them all and leaves the tab states unchanged.
     */
    private void selectTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Exactly one tab text view ends up selected, letting its selected state drive the
        // highlight.
        switch (position) {
            case 0:
                tab1Tv.setSelected(true);
                tab2Tv.setSelected(false);
                tab3Tv.setSelected(false);
                break;
            case 1:
                tab1Tv.setSelected(false);
                tab2Tv.setSelected(true);
                tab3Tv.setSelected(false);
                break;
            case 2:
                tab1Tv.setSelected(false);
                tab2Tv.setSelected(false);
                tab3Tv.setSelected(true);
                break;
        }
    }
}
