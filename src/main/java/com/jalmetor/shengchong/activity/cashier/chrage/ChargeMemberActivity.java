/*
 * Lets a cashier top up a member's stored balance. The member passed in the launching Intent is
 * shown, then member levels and staff lists are requested through CashierManager. They come back
 * as EventBus events that fill two bottom-sheet FlowLayouts. Taps on a level or staff chip update
 * selectedLevelIndex or selectedServerIndex, the three payment icons set payType, and the confirm
 * button checks the inputs and posts the charge. The activity must stay registered on EventBus
 * from onCreate to onDestroy, because every server reply and the success signal that closes the
 * screen come through that bus.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.entity.ServerBean;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListEvent;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListResponse;
import com.jalmetor.shengchong.network.cashier.GetServerListEvent;
import com.jalmetor.shengchong.network.cashier.PostMemberChargeEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员充值
 */
public class ChargeMemberActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.card_money_tv)
    TextView cardMoneyTv;
    @BindView(R.id.present_money_tv)
    TextView presentMoneyTv;
    @BindView(R.id.regulation_tv)
    TextView regulationTv;
    @BindView(R.id.regulation_ll)
    LinearLayout regulationLl;
    @BindView(R.id.charge_money_et)
    EditText chargeMoneyEt;
    @BindView(R.id.charge_present_money_et)
    EditText chargePresentMoneyEt;
    @BindView(R.id.pay_type2_iv)
    ImageView payType2Iv;
    @BindView(R.id.pay_type3_iv)
    ImageView payType3Iv;
    @BindView(R.id.pay_type4_iv)
    ImageView payType4Iv;
    @BindView(R.id.actual_money_et)
    EditText actualMoneyEt;
    @BindView(R.id.actual_grade_tv)
    TextView actualGradeTv;
    @BindView(R.id.server_name_tv)
    TextView serverNameTv;
    @BindView(R.id.select_server_ll)
    LinearLayout selectServerLl;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.current_word_num_tv)
    TextView currentWordNumTv;
    @BindView(R.id.send_message_tv)
    TextView sendMessageTv; //发送短信
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.bottom_level_title_tv)
    TextView bottomLevelTitleTv;
    @BindView(R.id.level_close_iv)
    ImageView levelCloseIv;
    @BindView(R.id.level_flowlayout)
    FlowLayout levelFlowlayout;
    @BindView(R.id.level_confirm_tv)
    TextView levelConfirmTv;
    @BindView(R.id.bottom_level_rl)
    RelativeLayout bottomLevelRl;
    @BindView(R.id.bottom_server_title_tv)
    TextView bottomServerTitleTv;
    @BindView(R.id.server_close_iv)
    ImageView serverCloseIv;
    @BindView(R.id.server_flowlayout)
    FlowLayout serverFlowlayout;
    @BindView(R.id.server_confirm_tv)
    TextView serverConfirmTv;
    @BindView(R.id.bottom_server_select_rl)
    RelativeLayout bottomServerSelectRl;

    /**
     * Code sent as the payment method. It stays null until setPayType runs, and the confirm branch
     * refuses to submit while it is empty.
     */
    String payType; //支付方式
    /**
     * Member being charged, read from the Intent in onCreate. Its id, name, balance and mobile go
     * into the charge request.
     */
    GetMemberListResponse.ListBean member;
    /**
     * Replaced by each level-list reply, then given an extra first entry by showLevelList, so
     * index 0 is never a server level.
     */
    List<GetMemberLevelListResponse.DataBean> levelList = new ArrayList<>();
    /**
     * Replaced by each staff-list reply; selectedServerIndex indexes into it at submission.
     */
    List<ServerBean> serverList = new ArrayList<>();

    /**
     * Binding must follow setContentView so the views exist. EventBus registration must come
     * before showMemberInfo, which sends the requests whose replies arrive as events. The Intent
     * must carry a bundle extra named "member" holding a serialized ListBean; a missing bundle
     * makes the lookup throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_charge);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        member = (GetMemberListResponse.ListBean) getIntent().getBundleExtra("member").getSerializable("member");
        showMemberInfo();
    }

    /**
     * Unregisters what onCreate registered, so the bus stops delivering events to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Status 0 counts as success: the server levels replace levelList and the rule chips are
     * rebuilt, while any other status shows the error text. This reply is the one that hides the
     * loading indicator shown by requestData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberLevelListEvent event) {
        hideLoading();
        if (event.status == 0) {
            levelList = event.response.getData();
            showLevelList();
        } else {
            showToast(event.errorMessage);
        }
    }

    /**
     * Staff-list reply. On success the list replaces serverList and the staff chips are rebuilt
     * with the current user preselected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerListEvent event) {
        if (event.status == 0) {
            serverList = event.response.getList();
            showServerList();
        } else {
            showToast(event.errorMessage);
        }
    }

    /**
     * Result of the charge posted from the confirm branch: success opens a message dialog, failure
     * shows the server's error text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostMemberChargeEvent event) {
        hideLoading();
        if (event.status == 0) {
            showMessageDialog("");
        } else {
            showToast(event.errorMessage);
        }
    }

    /**
     * Any TranscationSuccessEvent on the bus closes this screen through the back action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        onBackPressed();
    }

    /**
     * Fills the header from the member record, each amount prefixed with the yuan sign, so a
     * balance of 120.5 shows as ￥120.5. Selecting sendMessageTv here makes the SMS flag default to
     * true, and then the remote lists are requested.
     */
    private void showMemberInfo() {
        title.setText("会员储值");
        totalMoneyTv.setText("￥" + member.getBalance());
        cardMoneyTv.setText("￥" + member.getCzBalance());
        presentMoneyTv.setText("￥" + member.getGiveBalance());
        actualGradeTv.setText(member.getLevelName());
        sendMessageTv.setSelected(true);
        requestData();
    }

    /**
     * Fires both requests back to back with the logged-in session id. Their replies arrive
     * independently as the two events above, in either order.
     */
    private void requestData() {
        showLoading();
        CashierManager.getInstance().getMemberLevelList(app.getAccount().getSessionId());
        CashierManager.getInstance().getSalesUserList(app.getAccount().getSessionId());
    }

    /**
     * Rebuilds the rule chips from levelList after putting a synthetic "any amount" entry, with
     * only a name set, at index 0. For example, a reply of [A, B] becomes [any, A, B], and tapping
     * B sets selectedLevelIndex to 2. Each chip is added to levelViews in the same order, so one
     * index addresses both lists.
     */
    private void showLevelList() {
        bottomLevelTitleTv.setText("选择储值规则");
        levelFlowlayout.removeAllViews();

        GetMemberLevelListResponse.DataBean bean = new GetMemberLevelListResponse.DataBean();
        bean.setLevelName("任意金额");
        levelList.add(0, bean);

        for (int i = 0; i < levelList.size(); i++) {
            GetMemberLevelListResponse.DataBean levelBean = levelList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.shopping_car_waiter_item, levelFlowlayout, false);
            TextView mTextView = view.findViewById(R.id.name_tv);
            mTextView.setText(levelBean.getLevelName());

            // Copied on each iteration because the anonymous listener can only capture an
            // effectively final local.
            int mIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects the previously chosen chip before marking this one, so only one
                    // chip appears selected.
                    levelViews.get(selectedLevelIndex).setSelected(false);
                    v.setSelected(true);
                    selectedLevelIndex = mIndex;
                    // Index 0 is the any-amount entry: the amount field is cleared and left
                    // editable, and the grade shows the member's current level. Any other rule
                    // fills the field with the level's fromValue, locks it, and shows that level
                    // as the resulting grade.
                    if (selectedLevelIndex == 0) {
                        //任意金额
                        chargeMoneyEt.setText("");
                        chargeMoneyEt.setEnabled(true);
                        regulationTv.setText(levelBean.getLevelName());
                        actualGradeTv.setText(member.getLevelName());
                    } else {
                        chargeMoneyEt.setEnabled(false);
                        chargeMoneyEt.setText(levelBean.getFromValue());
                        regulationTv.setText(levelBean.getLevelName());
                        actualGradeTv.setText(levelBean.getLevelName());
                    }
                }
            });

            // The first chip starts selected to match the initial selectedLevelIndex of 0.
            if (i == 0) view.setSelected(true);
            levelFlowlayout.addView(view);
            levelViews.add(view);
        }
    }

    /**
     * Rebuilds the staff chips from serverList. The entry whose userId equals the logged-in user's
     * is preselected and named in serverNameTv. If none matches, selectedServerIndex keeps its
     * previous value and no chip is highlighted.
     */
    private void showServerList() {
        bottomServerTitleTv.setText("选择储值人员");
        serverFlowlayout.removeAllViews();  //先清空

        for (int i = 0; i < serverList.size(); i++) {
            ServerBean serverBean = serverList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.shopping_car_waiter_item, serverFlowlayout, false);
            TextView mTextView = view.findViewById(R.id.name_tv);
            mTextView.setText(serverBean.getRealName());

            if (serverBean.getUserId().equals(app.getAccount().getUserId())) {
                view.setSelected(true);
                selectedServerIndex = i;
                serverNameTv.setText(serverBean.getRealName());
            }
            int mIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    serverViews.get(selectedServerIndex).setSelected(false);
                    v.setSelected(true);
                    selectedServerIndex = mIndex;
                    // serverBean is the entry captured for this chip, so the label always matches
                    // the tapped staff member.
                    serverNameTv.setText(serverBean.getRealName());
                }
            });
            serverFlowlayout.addView(view);
            serverViews.add(view);
        }
    }

    /**
     * Selection state shared by the chip builders and the confirm branch. Each index points into
     * both the bean list and the matching view list.
     */
    int selectedLevelIndex = 0;
    List<View> levelViews = new ArrayList<>();
    int selectedServerIndex = 0;
    List<View> serverViews = new ArrayList<>();

    /**
     * Single dispatcher for every view bound for clicks; the view id picks the action.
     */
    @OnClick({R.id.back, R.id.regulation_ll, R.id.pay_type2_iv,
            R.id.pay_type3_iv, R.id.pay_type4_iv, R.id.select_server_ll,
            R.id.send_message_tv, R.id.confirm_tv, R.id.level_close_iv,
            R.id.level_confirm_tv, R.id.bottom_level_rl, R.id.server_close_iv,
            R.id.server_confirm_tv, R.id.bottom_server_select_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.regulation_ll:
                //储值规则弹框显示
                bottomLevelRl.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_type2_iv:
                setPayType(0);
                break;
            case R.id.pay_type3_iv:
                setPayType(1);
                break;
            case R.id.pay_type4_iv:
                setPayType(2);
                break;
            case R.id.select_server_ll:
                //下方选择人员弹框
                bottomServerSelectRl.setVisibility(View.VISIBLE);
                break;
            case R.id.send_message_tv:
                // Flips the SMS flag; its selected state is sent as "true" or "false" in the
                // charge request.
                sendMessageTv.setSelected(sendMessageTv.isSelected() ? false : true);
                break;
            case R.id.confirm_tv:
                //储值提交
                String chargeMoney = chargeMoneyEt.getText().toString(); //充值的钱
                String presentMoney = chargePresentMoneyEt.getText().toString(); //赠送的钱
                String actualMoney = actualMoneyEt.getText().toString(); // 收款的钱

                // At least one of card money or bonus money is required; either may be blank as
                // long as the other is filled.
                if (TextUtils.isEmpty(chargeMoney) && TextUtils.isEmpty(presentMoney)) {
                    showToast("请填写卡金或赠送金");
                    break;
                }

                if (TextUtils.isEmpty(payType)) {
                    showToast("请选择支付方式");
                    break;
                }

                // Blank amounts are sent as "0". For example, charge 500 with bonus and received
                // left empty submits 500, 0 and 0.
                if (TextUtils.isEmpty(actualMoney)) actualMoney = "0";
                if (TextUtils.isEmpty(presentMoney)) presentMoney = "0";
                if (TextUtils.isEmpty(chargeMoney)) chargeMoney = "0";

                // Guards the staff lookup below: with an empty serverList, index 0 is not below
                // size 0, so submission stops here.
                if (selectedServerIndex >= serverList.size()) {
                    showToast("请选择储值人员");
                    break;
                }

                // The last argument is "false" when the any-amount entry is chosen and "true" for
                // a fixed rule. The reply arrives as PostMemberChargeEvent.
                showLoading();
                CashierManager.getInstance().postMemberCharge(app.getAccount().getSessionId(), member.getId() + "",
                        member.getMemberName(), member.getBalance() + "", chargeMoney, presentMoney, actualMoney, payType,
                        serverList.get(selectedServerIndex).getUserId(),
                        sendMessageTv.isSelected() + "", member.getMobile(), remarkEt.getText().toString(),
                        selectedLevelIndex == 0 ? "false" : "true");
                break;
            // Closing and confirming both just hide the sheet, because a tap on a chip has already
            // applied the choice.
            case R.id.level_close_iv:
                bottomLevelRl.setVisibility(View.GONE);
                break;
            case R.id.level_confirm_tv:
                bottomLevelRl.setVisibility(View.GONE);
                break;
            case R.id.server_close_iv:
                bottomServerSelectRl.setVisibility(View.GONE);
                break;
            case R.id.server_confirm_tv:
                bottomServerSelectRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Keeps exactly one of the three payment icons selected and stores its code in payType;
     * arguments other than 0, 1 or 2 change nothing. 0 maps to the pay_type2_iv icon, 1 to
     * pay_type3_iv and 2 to pay_type4_iv.
     */
    private void setPayType(int pay) {
        switch (pay) {
            case 0:
                payType2Iv.setSelected(true);
                payType3Iv.setSelected(false);
                payType4Iv.setSelected(false);
                payType = "S_ZFFS_WXJZ";
                break;
            case 1:
                payType2Iv.setSelected(false);
                payType3Iv.setSelected(true);
                payType4Iv.setSelected(false);
                payType = "S_ZFFS_ZFB";
                break;
            case 2:
                payType2Iv.setSelected(false);
                payType3Iv.setSelected(false);
                payType4Iv.setSelected(true);
                payType = "S_ZFFS_XJ";
                break;
        }
    }
}
