/*
 * Shows a read-only profile for the member passed as the "id" extra. onCreate registers on
 * EventBus, requests the member detail and styles the fields; a successful MemberDetailGetEvent
 * then fills the avatar and eight text fields. MemberDetailActivity, which opens this screen,
 * subscribes to the same event and stays registered underneath, so one reply updates both screens.
 */
package com.jalmetor.shengchong.activity.member;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.network.member.MemberDetailGetEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员基本资料
 */
public class MemberInfoActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;

    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        memberId = getIntent().getStringExtra("id");
        // Sent before init sets the title; the reply is handled later on the main thread.
        MemberManager.getInstance().memberDetailGet(memberId, app.getAccount().getSessionId());

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberDetailGetEvent event) {
        if (event.status == 0) {
            MemberDetailGetResponse.DataBean data = event.response.getData();
            event.response.toString();

            // The avatar URL is the account's pUrl prefix joined with the head image path; the
            // avatar drawable shows while it loads.
            Glide.with(this).load(app.getAccount().getpUrl() + data.getHeadImage()).placeholder(R.drawable.avatar)
                    .dontAnimate().into(avatar);
            text1.setText(data.getCardId()); //会员卡号
            text2.setText(data.getMemberName()); //会员名称
            text3.setText(data.getMobile()); //Phone
            text4.setText(data.getNick()); //昵称
            // Only "1" shows 男; any other value shows 女.
            text5.setText(data.getSex().equals("1") ? "男" : "女"); //性别
            // A null address or birthday shows as blank rather than the text "null".
            text6.setText(data.getAddress() == null ? "" : data.getAddress() + "");
            text7.setText(data.getBirthday() == null ? "" : data.getBirthday() + "");
            text8.setText(data.getLevelName());
        }
    }

    private void init() {
        title.setText("会员基本资料");
        // The custom font goes to the card number, phone and birthday only.
        AppUtils.applyCustomFont(this, text1);
        AppUtils.applyCustomFont(this, text3);
        AppUtils.applyCustomFont(this, text7);
    }

    /**
     * back is the only clickable view on this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
