/*
 * Lets the user spend a member's card on the card's items, assign commission staff to those items,
 * and post the order. onCreate reads the card, the member and an int type from the intent, then
 * asks CashierManager for the commission user list. The successful reply gives each card item the
 * logged-in user as its default server, builds the item adapter and stores the server list. The
 * server selector overlay lists only items with a count above zero. Confirm turns those same items
 * into PostUseCardBean entries, serialized to JSON for postCardOrder. The result comes back as
 * PostCardOrderEvent, and a TranscationSuccessEvent closes the screen.
 */
package com.jalmetor.shengchong.activity.cashier.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.CardPaymentListAdapter;
import com.jalmetor.shengchong.adapter.SelectServerListAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.entity.PostUseCardBean;
import com.jalmetor.shengchong.entity.ServerBean;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetServerListEvent;
import com.jalmetor.shengchong.network.cashier.PostCardOrderEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardPaymentActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    CardPaymentListAdapter listAdapter;
    SelectServerListAdapter serverAdapter;
    /**
     * Null until a successful GetServerListEvent arrives; while it is null, showServerSelector
     * does nothing.
     */
    List<ServerBean> serverList;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.server_name_tv)
    TextView serverNameTv;
    @BindView(R.id.server_ll)
    LinearLayout serverLl;
    @BindView(R.id.send_message_tv)
    TextView sendMessageTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.server_listview)
    ListView serverListview;
    @BindView(R.id.server_confirm_tv)
    TextView serverConfirmTv;
    @BindView(R.id.select_server_rl)
    RelativeLayout selectServerRl;
    /**
     * Its CardDetailResultVos items get their server maps set in onEvent before they are handed to
     * CardPaymentListAdapter.
     */
    GetMemberCardListResponse.ListBean memberCard;

    GetMemberListResponse.ListBean member;
    /**
     * Read with a default of 0 and passed only to CardPaymentListAdapter.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_payment);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Both bundle extras are required: the caller puts the card under "data" and the member
        // under "member".
        memberCard = (GetMemberCardListResponse.ListBean) bundle.getSerializable("data");
        Bundle bundle1 = getIntent().getBundleExtra("member");
        member = (GetMemberListResponse.ListBean) bundle1.getSerializable("member");
        type = getIntent().getIntExtra("type",0);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerListEvent event) {
        if (event.status == 0) {
            // the logged-in user is the default server for every card item
            for (GetMemberCardListResponse.ListBean.CardDetailResultVosBean cardDetailResultVosBean : memberCard.getCardDetailResultVos()) {
                // Each item gets its own map, keyed by user id with the real name as value, so
                // editing one item's servers leaves the others unchanged.
                Map<String, String> serverMap = new HashMap<>();
                serverMap.put(app.getAccount().getUserId(), app.getAccount().getRealName());
                cardDetailResultVosBean.setSelectedServerMap(serverMap);
            }
            listAdapter = new CardPaymentListAdapter(this, memberCard.getCardDetailResultVos(),type);
            listview.setAdapter(listAdapter);
            // Stored after the adapter is built; until then, tapping the server row has no effect.
            serverList = event.response.getList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCardOrderEvent event) {
        // The loading indicator shown by confirm is hidden whether the post succeeds or fails.
        hideLoading();
        if (event.status == 0) {
            // Success opens the message dialog with empty text; failure shows the server's error
            // message as a toast.
            showMessageDialog("");
        } else {
            showToast(event.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        onBackPressed();
    }

    private void initView() {
        title.setText(memberCard.getCardName());
        // The send-message toggle starts selected. Its state is sent to postCardOrder as the
        // string "true" or "false".
        sendMessageTv.setSelected(true);
        requestUserList();
    }

    private void requestUserList() {
        CashierManager.getInstance().getCommissionUserList(app.getAccount().getSessionId());
    }

    private void showServerSelector() {
        if (serverList != null) {
            // Only items with a positive count are offered. For example, counts 0, 2 and 1 give a
            // selector with two rows.
            List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> beans = new ArrayList<>();
            for (int i = 0; i < listAdapter.getCount(); i++) {
                GetMemberCardListResponse.ListBean.CardDetailResultVosBean cardDetailResultVosBean = listAdapter.getCardDetail(i);
                if (cardDetailResultVosBean.getCurrentCount() > 0) {
                    beans.add(cardDetailResultVosBean);
                }
            }
            // The selector adapter is rebuilt each time it opens, from the current counts.
            serverAdapter = new SelectServerListAdapter(this, beans, serverList);
            serverListview.setAdapter(serverAdapter);
            selectServerRl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back, R.id.server_ll, R.id.send_message_tv, R.id.confirm_tv, R.id.close_iv, R.id.server_confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.server_ll:
                showServerSelector();
                break;
            case R.id.send_message_tv:
                sendMessageTv.setSelected(!sendMessageTv.isSelected());
                break;
            case R.id.confirm_tv:
                // Confirm does nothing until the server-list reply has built the adapter.
                if (listAdapter == null) {
                    break;
                }
                List<PostUseCardBean> beans = new ArrayList<>();
                for (int i = 0; i < listAdapter.getCount(); i++) {
                    GetMemberCardListResponse.ListBean.CardDetailResultVosBean cardDetailResultVosBean = listAdapter.getCardDetail(i);
                    PostUseCardBean postUseCardBeancardDetailResultVo = null;
                    // Items with count 0 are left out, so with no counts set an empty JSON array
                    // is posted.
                    if (cardDetailResultVosBean.getCurrentCount() > 0) {
                        postUseCardBeancardDetailResultVo = new PostUseCardBean();
                        postUseCardBeancardDetailResultVo.setGoodsId(cardDetailResultVosBean.getGoodsId()+"");
                        postUseCardBeancardDetailResultVo.setSalesCount(cardDetailResultVosBean.getCurrentCount() + "");
                        List<PostUseCardBean.PayCashOrderGoodsTcVos> orderGoodsTcVos = new ArrayList<>();
                        // Adds one commission entry per selected server id, each with isDk set to
                        // "false". The names stored in the map are not sent.
                        for (Map.Entry<String, String> stringStringEntry : cardDetailResultVosBean.getSelectedServerMap().entrySet()) {
                            PostUseCardBean.PayCashOrderGoodsTcVos orderGoodsTcVos1 = new PostUseCardBean.PayCashOrderGoodsTcVos();
                            orderGoodsTcVos1.setIsDk("false");
                            orderGoodsTcVos1.setUserId(stringStringEntry.getKey());
                            orderGoodsTcVos.add(orderGoodsTcVos1);
                        }
                        postUseCardBeancardDetailResultVo.setPayCashOrderGoodsTcVos(orderGoodsTcVos);
                        beans.add(postUseCardBeancardDetailResultVo);
                    }
                }
                String json = JSON.toJSONString(beans);
                showLoading();
                // The member id and card id are turned into strings by concatenation; the member's
                // sex is passed unchanged.
                CashierManager.getInstance().postCardOrder(app.getAccount().getSessionId(), member.getId() + "", member.getSex(), this.memberCard.getCardId() + "", sendMessageTv.isSelected() + "", json);
                break;
            case R.id.close_iv:
                hideServerSelector();
                break;
            // Confirming the selector only hides it, exactly like the close icon; nothing is read
            // back here.
            case R.id.server_confirm_tv:
                hideServerSelector();
                break;
        }
    }

    private void hideServerSelector() {
        selectServerRl.setVisibility(View.GONE);
    }
}
