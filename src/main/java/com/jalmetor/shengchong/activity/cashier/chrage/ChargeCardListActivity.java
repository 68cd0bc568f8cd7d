/*
 * Lists a member's count cards for topping up. onCreate reads the member from the intent, and
 * initView sets the title and starts a card-list request for that member. The reply arrives as a
 * GetMemberCardListEvent, which fills the RecyclerView or shows an error toast. A
 * TranscationSuccessEvent closes the screen. Both handlers rely on the EventBus registration held
 * from onCreate to onDestroy.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.ChargeCardListAdapter;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeCardListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    /**
     * Required intent extra; its id chooses whose cards are loaded, and the adapter also receives
     * it.
     */
    GetMemberListResponse.ListBean member;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ChargeCardListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_charge_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // If the "member" bundle is absent, getBundleExtra gives null and getSerializable throws.
        Bundle b = getIntent().getBundleExtra("member");
        member = (GetMemberListResponse.ListBean) b.getSerializable("member");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberCardListEvent e) {
        // Loading is hidden for success and failure alike, pairing with showLoading in loadCards.
        hideLoading();
        if(e.status == 0) {
            // Layout manager and adapter are built anew for every successful event, replacing any
            // earlier list.
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ChargeCardListAdapter(this, e.response.getList(), member);
            recyclerview.setAdapter(adapter);
        }else{
            showToast(e.errorMessage);
        }
    }

    /**
     * Closes the list once a transaction reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent e) {
        onBackPressed();
    }

    private void initView() {
        title.setText("计次卡储值");
        loadCards();
    }
    private void loadCards() {
        showLoading();
        MemberManager.getInstance().getMemberCardList(app.getAccount().getSessionId(), member.getId()+"");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
