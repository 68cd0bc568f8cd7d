/*
 * Shows one member's count card and lets the user set a new expiry date. onCreate reads the card,
 * the member and an int mode from the launching intent. initData then fills the header views,
 * builds a year-month-day picker and hands the card's detail rows to the list adapter. Tapping the
 * end-date field opens the picker, whose callback writes the picked date into endDateTv. Confirm
 * posts that text with the session id and card id through CashierManager. Replies arrive as
 * EventBus events on the main thread, so the activity has to stay registered from onCreate to
 * onDestroy to receive them.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.ChargeCardDetailListAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.PostCardExpiredEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeCardDetailActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;

    /**
     * Card and member both come from Serializable intent extras; the card feeds every header view
     * and the list, and its id is reused for the expiry request.
     */
    GetMemberCardListResponse.ListBean card;
    GetMemberListResponse.ListBean member;

    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.card_name_tv)
    TextView cardNameTv;
    @BindView(R.id.card_id1_tv)
    TextView cardId1Tv;
    @BindView(R.id.card_id2_tv)
    TextView cardId2Tv;
    @BindView(R.id.card_id3_tv)
    TextView cardId3Tv;
    @BindView(R.id.card_id4_tv)
    TextView cardId4Tv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    ChargeCardDetailListAdapter adapter;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.server_tv)
    TextView serverTv;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.remark_tv)
    TextView remarkTv;

    /**
     * Built once in initData with this activity as its listener, so each selection lands in
     * onDateSelected.
     */
    com.jzxiang.pickerview.PickerView datePicker;

    /**
     * Mode read from the intent extra "type", 0 when absent, and passed only to the list adapter.
     */
    int type;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_card_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Both bundle extras are required: if "data" or "member" is missing, getBundleExtra
        // returns null and the getSerializable call after it throws.
        Bundle b = getIntent().getBundleExtra("data");
        card = (GetMemberCardListResponse.ListBean) b.getSerializable("data");
        b = getIntent().getBundleExtra("member");
        member = (GetMemberListResponse.ListBean) b.getSerializable("member");
        type = getIntent().getIntExtra("type", 0);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCardExpiredEvent e) {
        // Status 0 marks a successful expiry update; any other status shows the server's error
        // text as a toast.
        if(e.status == 0) {
            showMessageDialog("");
        }else{
            showToast(e.errorMessage);
        }
    }

    /**
     * A completed transaction closes this screen the same way the back button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent e) {
        onBackPressed();
    }

    private void initData() {
        title.setText("次卡详情");
        cardNameTv.setText(card.getCardName());
        // Card number is shown in four groups
        String str = card.getCardId()+"";
        // The id string must be at least 12 characters long or these substring calls throw; for
        // example 1234567890123456 splits into 1234, 5678, 9012 and 3456, and everything from
        // index 12 onward goes to the last group.
        String s1 = str.substring(0,4);
        String s2 = str.substring(4,8);
        String s3 = str.substring(8,12);
        String s4 = str.substring(12);
        cardId1Tv.setText(s1);
        cardId2Tv.setText(s2);
        cardId3Tv.setText(s3);
        cardId4Tv.setText(s4);
        // Created and expired values are joined with a dash into one range text.
        dateTv.setText(card.getCreated()+"-"+card.getExpired());
        serverTv.setText(card.getOperatorName());
        remarkTv.setText(card.getRemark());

        datePicker = new com.jzxiang.pickerview.PickerView.Builder()
                .setOnPickerSetListener(this)
                .setConfirmText("完成")
                .setTitleText("选择到期时间")
                .setHeaderText("选择到期时间")
                .setSingleChoiceTitle("单日选择")
                .setMultiChoiceTitle("多日选择")
                .setBarColor(Color.parseColor("#FFFFFF"))
                .setHighlighted(false)
                .setCyclic(false)
                .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                .build();
        initListView();
    }
    private void initListView() {
        adapter = new ChargeCardDetailListAdapter(this, card.getCardDetailResultVos(), type);
        listview.setAdapter(adapter);
    }

    @OnClick({R.id.back, R.id.end_date_tv,R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.end_date_tv:
                datePicker.show(getSupportFragmentManager(), "type1");
                break;
            case R.id.confirm_tv:
                String endDate = endDateTv.getText().toString();
                // endDateTv starts empty and only onDateSelected fills it, so this stops the
                // request until a date has been picked.
                if (TextUtils.isEmpty(endDate)) {
                    showToast("请选择到期时间");
                    return;
                }
                // The result is not returned here; it comes back later as a PostCardExpiredEvent
                // handled in onEvent.
                CashierManager.getInstance().postCardExpired(app.getAccount().getSessionId(), card.getCardId()+"", endDate);
                break;
        }
    }

    /**
     * Only the start string is kept; isSelect, first, second and end are ignored.
     */
    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView pickerView, boolean isSelect, long first, long second, String start, String end) {
        endDateTv.setText(start);
    }

}
