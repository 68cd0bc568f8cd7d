/*
 * Screen for opening a card for one member. It reads the chosen card and member from the launching
 * intent, lists the card's items, prefills the amount with the card price, and requests the sales
 * user list. Users arrive as GetServerListEvent and are drawn as selectable chips, with the
 * logged-in account chosen by default. The user then picks an end date and a pay type, and may
 * edit the remark and the message toggle. Confirm validates these fields and posts the order, and
 * the reply returns as PostCreateCardEvent. The click handlers and event callbacks share state
 * through the payType, selectedServerIndex and serverList fields.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alibaba.fastjson.JSON;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.CreateCardListAdapter;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.entity.PostCreateCardBean;
import com.jalmetor.shengchong.entity.ServerBean;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetBaseCardListResponse;
import com.jalmetor.shengchong.network.cashier.GetServerListEvent;
import com.jalmetor.shengchong.network.cashier.PostCreateCardEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通次卡
 */
public class CreateCardActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.end_date_ll)
    LinearLayout endDateLl;
    @BindView(R.id.pay_type2_iv)
    ImageView payType2Iv;
    @BindView(R.id.pay_type3_iv)
    ImageView payType3Iv;
    @BindView(R.id.pay_type4_iv)
    ImageView payType4Iv;
    @BindView(R.id.server_tv)
    TextView serverTv;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.current_word_num_tv)
    TextView currentWordNumTv;
    @BindView(R.id.send_message_tv)
    TextView sendMessageTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.bottom_select_title_tv)
    TextView bottomSelectTitleTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.server_confirm_tv)
    TextView serverConfirmTv;
    @BindView(R.id.bottom_select_rl)
    RelativeLayout bottomSelectRl;
    @BindView(R.id.server_ll)
    LinearLayout serverLl;
    @BindView(R.id.actual_money_et)
    EditText actualMoneyEt;


    /**
     * Built once in initView in year-month-day mode. Its result comes back through onDateSelected,
     * which this activity implements.
     */
    com.jzxiang.pickerview.PickerView datePicker;

    /**
     * Set only by selectPayType. It stays null until a pay icon is tapped, and the confirm check
     * relies on that to detect a missing pay type.
     */
    String payType;
    /**
     * Index into serverList and serverViews. It starts at 0, and showServers moves it to the
     * logged-in user's position when that user is in the list.
     */
    int selectedServerIndex;//选中的服务员
    List<ServerBean> serverList = new ArrayList<>();
    /**
     * Chip views in the same order as serverList, so an index into one addresses the other. The
     * chip click handler uses it to deselect the previous chip.
     */
    List<View> serverViews = new ArrayList<>();
    CreateCardListAdapter cardAdapter;

    GetBaseCardListResponse.ListBean cardItem;
    GetMemberListResponse.ListBean member;
    /**
     * Read from the intent extra "type", which is 0 when absent, and passed only to
     * CreateCardListAdapter.
     */
    int createType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_card);
        ButterKnife.bind(this);
        // Registered before initView sends its request, so the reply event has a subscriber. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The caller must put a bundle under "data" that holds the card under the same key. The
        // member is read the same way from a bundle under "member".
        cardItem = (GetBaseCardListResponse.ListBean) getIntent().getBundleExtra("data").getSerializable("data");
        member = (GetMemberListResponse.ListBean) getIntent().getBundleExtra("member").getSerializable("member");

        createType = getIntent().getIntExtra("type",0);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. On status 0 it replaces serverList with the response and rebuilds
     * the chips; otherwise it shows the error message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerListEvent event) {
        if (event.status == 0) {
            serverList = event.response.getList();
            showServers();
        } else {
            showToast(event.errorMessage);
        }
    }

    /**
     * Status 0 means the card was created, and a message dialog is shown. Any other status shows
     * the error message and leaves the form as it was, so the user can correct it and confirm
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCreateCardEvent event) {
        if (event.status == 0) {
            showMessageDialog("");
        } else {
            showToast(event.errorMessage);
        }
    }

    /**
     * A TranscationSuccessEvent closes this screen the same way as the back button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event){
        onBackPressed();
    }

    private void initView() {
        title.setText("开通次卡");

        // The picker is set up for a single date by year, month and day. Only the start string of
        // a selection is used, in onDateSelected.
        datePicker = new com.jzxiang.pickerview.PickerView.Builder()
                .setOnPickerSetListener(this)
                .setConfirmText("完成")
                .setTitleText("选择到期时间")
                .setHeaderText("选择到期时间")
                .setSingleChoiceTitle("单日选择")
                .setMultiChoiceTitle("多日选择")
                .setHighlighted(false)
                .setBarColor(Color.parseColor("#FFFFFF"))
                .setHighlighted(false)
                .setCyclic(false)
                .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                .build();

        // The message toggle starts selected, so the post sends "true" unless the user taps it
        // off.
        sendMessageTv.setSelected(true);
        initData();

    }

    /**
     * Rebuilds the chip row from serverList. Each chip shows the user's real name, and the chip
     * whose user id equals the logged-in account's is preselected and its name copied into
     * serverTv. Chips are appended to serverViews in loop order, so their positions match
     * serverList.
     */
    private void showServers() {

        flowlayout.removeAllViews();
        for (int i = 0; i < serverList.size(); i++) {
            final ServerBean server = serverList.get(i);
            final int position = i;
            View view = LayoutInflater.from(this).inflate(R.layout.shopping_car_waiter_item, flowlayout, false);
            TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
            nameTv.setText(server.getRealName());
            if (server.getUserId().equals(app.getAccount().getUserId())) {
                view.setSelected(true);
                selectedServerIndex = i;
                serverTv.setText(server.getRealName());
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the previously chosen chip before marking the tapped one, so only one
                    // chip shows as selected and serverTv follows it.
                    serverViews.get(selectedServerIndex).setSelected(false);
                    v.setSelected(true);
                    selectedServerIndex = position;
                    serverTv.setText(server.getRealName());
                }
            });

            flowlayout.addView(view);
            serverViews.add(view);
        }

        // Keeps currentWordNumTv equal to the remark's character count after every edit; for
        // example, typing "abc" shows 3.
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentWordNumTv.setText(remarkEt.getText().length() + "");
            }
        });
    }

    /**
     * Fills the item list from the card's detail entries and prefills the amount with the card
     * price. It then asks CashierManager for the sales user list, whose reply arrives later as
     * GetServerListEvent.
     */
    private void initData() {

        cardAdapter = new CreateCardListAdapter(this, cardItem.getCardBaseDetailResultVos(),createType);
        listview.setAdapter(cardAdapter);

        actualMoneyEt.setText(cardItem.getPrice());

        CashierManager.getInstance().
                getSalesUserList(app.getAccount().getSessionId());
    }


    /**
     * One handler for every bound clickable view, chosen by view id. bottom_select_rl has no case,
     * so a tap on it does nothing here.
     */
    @OnClick({R.id.back, R.id.end_date_ll, R.id.pay_type2_iv, R.id.pay_type3_iv, R.id.pay_type4_iv,
            R.id.send_message_tv, R.id.confirm_tv, R.id.close_iv, R.id.server_confirm_tv, R.id.bottom_select_rl, R.id.server_ll})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.end_date_ll:
                datePicker.show(getSupportFragmentManager(), "type1");
                break;
            case R.id.pay_type2_iv:
                // The three pay icons map, in order, to selectPayType indices 0, 1 and 2.
                selectPayType(0);
                break;
            case R.id.pay_type3_iv:
                selectPayType(1);
                break;
            case R.id.pay_type4_iv:
                selectPayType(2);
                break;
            case R.id.send_message_tv:
                sendMessageTv.setSelected(!sendMessageTv.isSelected());
                break;
            case R.id.confirm_tv:
                // The end date is whatever onDateSelected last wrote. The amount may still be the
                // prefilled card price.
                String time = endDateTv.getText().toString();
                String price = actualMoneyEt.getText().toString();
                // Checked in this order: end date, amount, pay type, then server. Only the first
                // missing field is reported and nothing is sent.
                if (TextUtils.isEmpty(time)) {
                    showToast("请选择到期时间");
                } else if (TextUtils.isEmpty(price)) {
                    showToast("请输入实收金额");
                } else if (TextUtils.isEmpty(payType)) {
                    showToast("请选择支付方式");
                } else if (selectedServerIndex >= serverList.size()) {
                    showToast("请选择服务员");
                } else {
                    // Builds one entry per card item, carrying only the goods id and average
                    // price. fastjson then serialises the list into the JSON array string sent as
                    // the detail parameter.
                    List<PostCreateCardBean> beans = new ArrayList<>();
                    for (GetBaseCardListResponse.ListBean.CardBaseDetailResultVosBean item : cardItem.getCardBaseDetailResultVos()) {
                        PostCreateCardBean bean = new PostCreateCardBean();
                        bean.setGoodsId(item.getGoodsId());
                        bean.setAvgPrice(item.getAveragePrice());
                        beans.add(bean);
                    }

                    String detailJsonStr = JSON.toJSONString(beans);
                    // The member id is turned into a string, and the message toggle is sent as
                    // "true" or "false". The reply arrives as PostCreateCardEvent.
                    CashierManager.getInstance().postCreateCard(app.getAccount().getSessionId(), member.getId() + "", cardItem.getCkBaseId(),
                            price, time, payType, serverList.get(selectedServerIndex).getUserId(), remarkEt.getText().toString(), sendMessageTv.isSelected() + "",
                            member.getMobile(), detailJsonStr);
                }
                break;
            case R.id.close_iv:
                bottomSelectRl.setVisibility(View.GONE);
                break;
            // Only hides the panel, because the choice was already stored when a chip was tapped.
            case R.id.server_confirm_tv:
                bottomSelectRl.setVisibility(View.GONE);
                break;
            // Opens the user panel; close_iv and server_confirm_tv hide it again.
            case R.id.server_ll:
                bottomSelectRl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only startTimeStr is shown. The text of endDateTv is what confirm later sends as the end
     * time.
     */
    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView selectView, boolean isStartTime, long startTime, long endTime, String startTimeStr, String endTimeStr) {
        endDateTv.setText(startTimeStr);
    }

    /**
     * Marks exactly one of the three pay icons and stores the matching code in payType. Any other
     * index changes nothing.
     */
    private void selectPayType(int type) {
        switch (type) {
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
