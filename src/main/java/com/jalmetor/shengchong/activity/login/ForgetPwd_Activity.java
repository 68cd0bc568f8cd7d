/*
 * Password-recovery screen. Tapping the code button checks that a phone number was entered and is
 * 11 characters long, then disables the button and runs a 60-second countdown on a background
 * thread. The thread writes the remaining seconds onto the button through runOnUiThread and
 * re-enables the button when it finishes. The submit button only checks that the phone field is
 * not empty.
 */
package com.jalmetor.shengchong.activity.login;

import android.content.Context;
import android.os.Bundle;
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

public class ForgetPwd_Activity extends BaseActivity {
    private Context context;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_rightpwd)
    EditText etRightpwd;
    @BindView(R.id.password_ll)
    LinearLayout passwordLl;
    @BindView(R.id.login)
    LinearLayout login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpwd_activity);
        ButterKnife.bind(this);
        context = this;
        initTitle();
    }

    private void initTitle() {
        title.setText("忘记密码");
    }

    @OnClick({R.id.back, R.id.tv_code, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_code:
                // An empty field gets its own message before the length check, so the user learns
                // what is wrong.
                if (etPhone.getText().toString().length() == 0) {
                    showToast("请输入手机号");
                    return;
                }

                // Only the length is checked, so any 11 characters pass.
                if (etPhone.getText().toString().length() != 11) {
                    showToast("请输入正确手机号格式");
                    return;
                }

                CountdownThread countdownThread = new CountdownThread();
                countdownThread.start();

                showToast("验证码已发送");
                // Disabled right after the thread starts. Only the thread's final UI step enables
                // it again, so a second countdown cannot start while one is running.
                tvCode.setEnabled(false);
                break;
            case R.id.login:
                if (etPhone.getText().toString().length() == 0) {
                    showToast("请输入手机号");
                    return;
                }

                break;
        }
    }

    class CountdownThread extends Thread {
        /**
         * Written by the background thread and read by the posted UI runnables, which show the
         * value the field holds at the moment they run.
         */
        int seconds;

        @Override
        public void run() {
            seconds = 60;
            // Counts from 60 down to 1. Each pass posts the label, sleeps about a second, and then
            // decrements, so the button shows 60 s through 1 s over roughly a minute.
            while (seconds > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCode.setText(seconds + " s");
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interruption is only logged. The loop still decrements and runs to the
                    // end.
                    e.printStackTrace();
                }
                seconds--;
            }
            // Posted after the loop ends, so the button's text and enabled state return only once
            // the count reaches 0.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCode.setEnabled(true);
                    tvCode.setSelected(true);
                    tvCode.setText("获取验证码");
                }
            });
        }
    }
}
