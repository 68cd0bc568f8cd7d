/*
 * Screen that lists the base cards available for one member. It reads the member from the intent,
 * shows a loading indicator and requests the base card list. When the GetBaseCardListEvent reply
 * arrives, it hides the indicator and fills the RecyclerView with a CreateCardRecyclerAdapter that
 * holds the cards and the member. A TranscationSuccessEvent or the back button closes the screen.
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
import com.jalmetor.shengchong.adapter.CreateCardRecyclerAdapter;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetBaseCardListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCardListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    CreateCardRecyclerAdapter recyclerAdapter;
    GetMemberListResponse.ListBean member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_card_list);
        ButterKnife.bind(this);
        // Registered before initView sends the request, so the reply has a subscriber. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The caller must pass a bundle under "member" that holds the member under the same key.
        // It is handed on to the adapter.
        member = (GetMemberListResponse.ListBean) getIntent().getBundleExtra("member").getSerializable("member");

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the loading indicator for both outcomes. On status 0 it sets a new layout manager and
     * adapter for each reply; otherwise it shows the error message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBaseCardListEvent event) {
        hideLoading();
        if (event.status == 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerAdapter = new CreateCardRecyclerAdapter(this, event.response.getList(),member);
            recyclerview.setAdapter(recyclerAdapter);
        } else {
            showToast(event.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event){
        onBackPressed();
    }

    private void initView() {
        title.setText("计次卡办理");
        loadCardList();
    }

    /**
     * The loading indicator shown here stays up until the GetBaseCardListEvent handler runs.
     */
    private void loadCardList() {
        showLoading();
        CashierManager.getInstance().
                getBaseCardList(app.getAccount().getSessionId());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
