/*
 * Lets the user change the account password. Finish runs validateInput; only when every check
 * passes does it send accountPasswordUpdate with the trimmed old password, the first new password
 * and the session id. The AccountPasswordUpdateEvent hides loading and closes the screen on status
 * 0. The bus registration in onCreate is what lets that event arrive.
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
import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.network.account.AccountPasswordUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码
 */
public class PasswordModifyActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.oldpassword)
    EditText oldpassword;
    @BindView(R.id.newpassword1)
    EditText newpassword1;
    @BindView(R.id.newpassword2)
    EditText newpassword2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_modify);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        title.setText("修改密码");
        finish.setText("保存");
    }

    /**
     * A non-zero status only hides loading, so the user can correct the input and retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountPasswordUpdateEvent event) {
        hideLoading();

        if (0 == event.status) {
            app.showToast("修改密码成功");
            onBackPressed();
        }
    }

    @OnClick({R.id.back, R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.finish:
                if (validateInput()) {
                    showLoading();

                    String token = app.getAccount().getSessionId();
                    // Only newpassword1 is sent. The confirmation field is used solely for the
                    // local comparison in validateInput.
                    boolean ret = AccountManager.getInstance().accountPasswordUpdate(oldpassword.getText().toString().trim(),
                            newpassword1.getText().toString().trim(), token);
                    // A false return clears loading at once, because no event is expected.
                    if (!ret) {
                        hideLoading();
                    }
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows a toast. For example, old
     * "abc12345", new "pass1234" and confirm "pass1235" pass the emptiness and length checks and
     * stop at the mismatch check.
     */
    private boolean validateInput() {
        boolean ret = false;

        // All three values are trimmed, so surrounding spaces count neither toward the length nor
        // in the comparison.
        String password0 = oldpassword.getText().toString().trim();
        String password1 = newpassword1.getText().toString().trim();
        String password2 = newpassword2.getText().toString().trim();

        if (TextUtils.isEmpty(password0)) {
            app.showToast("请输入原密码");
        } else if (TextUtils.isEmpty(password1)) {
            app.showToast("请输入新密码");
        } else if (TextUtils.isEmpty(password2)) {
            app.showToast("请再次输入新密码");
        } else if (password0.length() < 8) {
            app.showToast("原密码为8位以上数字或字母");
        } else if (password1.length() < 8) {
            app.showToast("新密码为8位以上数字或字母");
        } else if (!password1.equals(password2)) {
            app.showToast("两次输入的新密码不一致");
        } else {
            ret = true;
        }

        return ret;
    }
}
