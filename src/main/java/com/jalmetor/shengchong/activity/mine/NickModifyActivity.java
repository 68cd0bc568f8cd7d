/*
 * Lets the user edit the account's real name. The field is prefilled with the current name. Finish
 * sends accountInfoUpdate with the trimmed text, the unchanged head image key and the session id.
 * The AccountInfoUpdateEvent then stores the name, posts a refresh event and closes the screen.
 * Loading is shown before the request and hidden by the event, or at once when the request call
 * returns false.
 */
package com.jalmetor.shengchong.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.events.RefreshUserInfoEvent;
import com.jalmetor.shengchong.network.account.AccountInfoUpdateEvent;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改姓名
 */
public class NickModifyActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.name_et)
    EditText nameEt;

    /**
     * Captured on create so the update resends the existing avatar key unchanged.
     */
    private String headImage;
    private String originalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_modify);
        ButterKnife.bind(this);

        // Needed to receive AccountInfoUpdateEvent; onDestroy removes it.
        EventBus.getDefault().register(this);

        originalName = app.getAccount().getRealName();
        headImage = app.getAccount().getHeadImage();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On success, the name written to the account is read again from the field when the event
     * arrives. A non-zero status only hides loading and leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountInfoUpdateEvent event) {
        hideLoading();

        if (0 == event.status) {
            app.showToast("修改成功");
            app.getAccount().setRealName(nameEt.getText().toString().trim());
            EventBus.getDefault().post(new RefreshUserInfoEvent());
            onBackPressed();
        }
    }

    public void initViews() {
        title.setText("修改昵称");
        finish.setText("完成");

        nameEt.setText(originalName);
    }

    @OnClick({R.id.back, R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.finish:
                // Trimming makes whitespace-only input such as "  " count as empty, which shows a
                // prompt instead of sending.
                if (!TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    showLoading();

                    String token = app.getAccount().getSessionId();
                    boolean ret = AccountManager.getInstance().accountInfoUpdate(nameEt.getText().toString().trim(),
                            headImage, token);
                    // A false return clears loading here, because no event is expected.
                    if (!ret) {
                        hideLoading();
                    }
                } else {
                    app.showToast("请输入要保存的内容");
                }
                break;
        }
    }
}
