/*
 * Settings menu in which each row either opens another screen with a slide transition or acts
 * directly. The privacy row opens PAWebViewActivity, passing its page through the "webview_url"
 * extra. The exit row clears stored messages, logs out through AccountManager, posts LogoutEvent
 * and closes this screen. The activity only posts to EventBus and never registers, so it handles
 * no events itself.
 */
package com.jalmetor.shengchong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.PAWebViewActivity;
import com.jalmetor.shengchong.events.LogoutEvent;
import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.arrow1)
    ImageView arrow1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.arrow3)
    ImageView arrow3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.arrow4)
    ImageView arrow4;
    @BindView(R.id.exit)
    RelativeLayout exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        title.setText("设置");
    }

    /**
     * Every listed id must appear as a case in the switch below, or its click does nothing.
     */
    @OnClick({R.id.back, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rl1:
                startActivity(new Intent(this, MessageSettingActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.rl2:
                showToast("缓存已清除");
                break;
            case R.id.rl3:
                Intent intent = new Intent();
                intent.setClass(this, PAWebViewActivity.class);
                // PAWebViewActivity reads the page address from the "webview_url" extra.
                intent.putExtra("webview_url", "http://app.example/xcrm-web/mprivacy.html");
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.rl4:
                startActivity(new Intent(this, AboutActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.exit:
                // Messages are cleared and the account logged out before LogoutEvent is posted, so
                // subscribers handling the event see the session already ended.
                AppUtils.clearMessages(this);
                AccountManager.getInstance().logout();
                EventBus.getDefault().post(new LogoutEvent());
                // finish closes only this screen; other screens are left to react to LogoutEvent.
                finish();
                break;
        }
    }
}
