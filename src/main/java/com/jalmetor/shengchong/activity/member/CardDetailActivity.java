/*
 * Shows one member card: a header row per item with its usage count, and below them a paged list
 * of the card's records. onCreate reads userid, cardid, type and a serialized card bean from the
 * intent, then builds the headers and asks for page 1. Replies arrive as GetCardRecordEvent on the
 * main thread through EventBus. They are appended to the adapter and turn pull-up loading on or
 * off. page is shared by the pull handler, refresh and the event handler: pull-up raises it before
 * asking, a failure lowers it, and refresh resets it to 1 after clearing the list.
 */
package com.jalmetor.shengchong.activity.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.CardDetailAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.member.GetCardRecordEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.utils.AppUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    CardDetailAdapter adapter;
    private final int typeLeft = 0;
    private final int typeRight = 1;
    /**
     * Read from the intent with a default of 0. At 0, headers show remaining and total counts; any
     * other value shows the unlimited text. The adapter is given the same value.
     */
    int type;
    private String userId;
    private String cardId;
    GetMemberCardListResponse.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        ButterKnife.bind(this);
        // Registration happens before initViews sends the first request, so the reply has a
        // subscriber.
        EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra("userid");
        cardId=getIntent().getStringExtra("cardid");
        type = getIntent().getIntExtra("type", 0);
        // The intent must carry a Bundle under "data" that holds the card bean under the same key.
        // initViews iterates that bean's detail list.
        listBean= (GetMemberCardListResponse.ListBean) getIntent().getBundleExtra("data").getSerializable("data");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch the views directly. refreshComplete ends the pull
     * indicator whether the load worked or failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetCardRecordEvent event) {
        ptrframe.refreshComplete();
        // On a non-zero status nothing is added and the mode stays as it was. A page number
        // already raised by a pull is lowered again so the next pull asks for the same page.
        if (event.status == 0) {
            adapter.addRecords(event.response.getList());
            if (!event.response.isHasMore()) {
                ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
            } else {
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void initViews() {
        title.setText("次卡详情");
        // Pull-up raises page before asking, so each pull fetches the next page. Pull-down
        // restarts from page 1 through refresh.
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                loadRecords();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
        // All items go into one vertical layout, added as a single list header. Its layout params
        // are the AbsListView kind because it becomes a ListView child. The 10dp bottom padding
        // separates it from the records.
        LinearLayout headerLayout=new LinearLayout(this);
        headerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
        headerLayout.setPadding(0,0,0,AppUtils.dp2px(this,10.0F));
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        for (GetMemberCardListResponse.ListBean.CardDetailResultVosBean bean:listBean.getCardDetailResultVos()) {
            View header=LayoutInflater.from(this).inflate(R.layout.card_list_header,headerLayout, false);
            TextView name= (TextView) header.findViewById(R.id.name);
            TextView num= (TextView) header.findViewById(R.id.num);
            name.setText(bean.getGoodsName());
            // For example, leftTimes 3 and allTimes 10 show as "3/10次".
            if (type==0) {
                num.setText(bean.getLeftTimes()+"/"+bean.getAllTimes()+"次");
            }else {
                num.setText("无限次");
            }
            headerLayout.addView(header);
        }
        // The header is added before setAdapter. On Android releases before 4.4, ListView accepts
        // headers only when added before the adapter is set.
        listview.addHeaderView(headerLayout);
        adapter = new CardDetailAdapter(this, type);
        listview.setAdapter(adapter);
        loadRecords();
    }

    /**
     * A 1-based page number, sent as a string with each request.
     */
    private int page = 1;

    private void loadRecords() {
        // The page goes out as a string, so page 2 is sent as "2".
        MemberManager.getInstance().getCardRecord(app.getAccount().getSessionId(), userId, cardId,"" + page);
    }


    /**
     * Sets mode BOTH to re-enable pull-up. Clears the records so the page 1 reply replaces the old
     * rows instead of being appended after them.
     */
    private void refresh() {
        ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
        page = 1;
        adapter.clearRecords();
        loadRecords();
    }
}
