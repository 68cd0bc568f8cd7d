/*
 * Lists a member's cards, loaded from one request with no paging. onCreate reads the id extra, and
 * initViews sets up the list and sends the first request. Pull-down clears the adapter and asks
 * again. Replies arrive as GetMemberCardListEvent on the main thread and are appended. The pull
 * frame is set to REFRESH mode, so pull-up never starts, and the load-more handler is left empty.
 */
package com.jalmetor.shengchong.activity.member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.CardListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.member.GetMemberCardListEvent;
import com.jalmetor.shengchong.network.member.MemberManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    /**
     * Taken from the "id" extra. It is sent with each card request and given to the adapter.
     */
    private String listId;
    CardListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        listId = getIntent().getStringExtra("id");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberCardListEvent event) {
        ptrframe.refreshComplete();
        if (event.status == 0) {
            adapter.addCards(event.response.getList());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void initViews() {
        title.setText("次卡列表");
        // Only pull-down is enabled, so onLoadMoreBegin below is not reached.
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing before the request makes the reply replace the old cards rather than be
                // added after them.
                adapter.clearCards();
                loadCards();
            }
        });
        adapter = new CardListAdapter(this, listId);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        loadCards();
    }

    private void loadCards() {
        MemberManager.getInstance().getMemberCardList(app.getAccount().getSessionId(), listId);
    }
}
