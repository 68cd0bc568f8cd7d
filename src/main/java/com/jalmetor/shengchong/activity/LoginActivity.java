/*
 * Login screen that handles manual login, a fixed-credential login from the taste view and
 * automatic login when the app already holds an account, and links to the registration and
 * password-reset screens. Requests go through AccountManager, and results return as EventBus
 * events on the main thread. Either success event sends the user agent for the account's user id,
 * sets PetMainBean.userType to 2 for admins and 1 otherwise, opens HomeActivity and finishes. The
 * login button works in two steps: the first tap reveals the password row, and later taps submit.
 */
package com.jalmetor.shengchong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorveto.common.PushTokenStore;
import com.lorveto.common.util.PreferencesUtils;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.login.ForgetPwd_Activity;
import com.jalmetor.shengchong.activity.login.Register_Activity;
import com.jalmetor.shengchong.entity.PetMainBean;
import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.network.account.AutoLoginEvent;
import com.jalmetor.shengchong.network.account.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.logo)
    LinearLayout logo;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.show_password)
    ImageView showPassword;
    @BindView(R.id.password_ll)
    LinearLayout passwordLl;
    @BindView(R.id.login)
    LinearLayout login;
    @BindView(R.id.taste)
    TextView taste;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    /**
     * False until the first tap on login, which only plays the entrance animation.
     */
    boolean loginStarted = false;
    /**
     * Reused for both the register and the forgot-password screens.
     */
    Intent intent;
    /**
     * True when this screen was opened by HomeActivity's logout handler.
     */
    private boolean quitLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        quitLogin = getIntent().getBooleanExtra("com.jalmetor.shengchong.quit_login", false);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        showPassword.setSelected(false);
        // A raw input type is set here alongside the unselected toggle; onClick later replaces it
        // using named InputType constants.
        this.password.setInputType(129);

        // A user agent with id "1" is sent only when none has been stored yet. A successful login
        // sends one again with the real user id.
        if (TextUtils.isEmpty(PreferencesUtils.getString("com.jalmetor.shengchong.userAgent", "com.jalmetor.shengchong.userAgent", ""))) {
            app.sendUserAgent("1", "mtscrm", "com.jalmetor.shengchong.userAgent", "com.jalmetor.shengchong.userAgent");
        }

        // Holding an account triggers auto-login: the loading dialog shown here is hidden by the
        // AutoLoginEvent handler.
        if (app.getAccount() != null) {
            showLoading();
            // The request runs on a background thread after a one-second pause. An interrupt
            // during the pause skips the autoLogin call.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        AccountManager.getInstance().autoLogin(app.getAccount().getAccessToken(), PushTokenStore.getToken());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    private void playEntranceAnimation() {
        // The password row is made visible first so that its animation can be seen.
        passwordLl.setVisibility(View.VISIBLE);
        Animation picAnimation = AnimationUtils.loadAnimation(this, R.anim.login_pic_anim);
        pic.startAnimation(picAnimation);
        Animation passwordAnimation = AnimationUtils.loadAnimation(this, R.anim.login_input_anim);
        passwordLl.startAnimation(passwordAnimation);
        Animation logoAnimation = AnimationUtils.loadAnimation(this, R.anim.login_logo_anim);
        logo.startAnimation(logoAnimation);
    }

    private void doLogin() {
        String accountStr = account.getText().toString();
        String passwordStr = password.getText().toString();
        // The account is checked before the password, so when both are empty only the account
        // toast appears. Both values are sent exactly as typed, without trimming.
        if (TextUtils.isEmpty(accountStr)) {
            showToast("账号不能为空");
        } else if (TextUtils.isEmpty(passwordStr)) {
            showToast("密码不能为空");
        } else {
            showLoading();
            AccountManager.getInstance().login(accountStr, passwordStr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // The dialog is hidden for every status, so a failed login leaves the user on this screen
        // with no further message from this handler.
        hideLoading();
        if (event.status == 0) {   //登陆成功
            //保存登录用户uid的userAgent
            app.sendUserAgent(app.getAccount().getUserId(), "mtscrm", "com.jalmetor.shengchong.userAgent", "com.jalmetor.shengchong.userAgent");
            Log.e("Login-Suc-userAgent", "登录成功--保存登录用户uid的userAgent");

            //保存用户账户信息
            PreferencesUtils.putString("com.jalmetor.shengchong.pre_accountInfo", "com.jalmetor.shengchong.pre_accountInfo.mobile", account.getText().toString().trim());

            //判断用户是否为管理员
            if (event.response.userType.equals("S_YHLX_ADMIN")) {
                PetMainBean.userType = 2;
            } else {
                PetMainBean.userType = 1;
            }

            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutoLoginEvent event) {
        hideLoading();
        // Same success steps as a manual login, except that the mobile number is not saved.
        if (event.status == 0) {
            //保存登录用户uid的userAgent
            app.sendUserAgent(app.getAccount().getUserId(), "mtscrm", "com.jalmetor.shengchong.userAgent", "com.jalmetor.shengchong.userAgent");

            //判断用户是否为管理员
            if (event.response.userType.equals("S_YHLX_ADMIN")) {
                PetMainBean.userType = 2;
            } else {
                PetMainBean.userType = 1;
            }

            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
            Log.e("Spl-AutoSuc-userAgent", "自动登录成功--保存登录用户uid的userAgent");
        }
    }

    @OnClick({R.id.show_password, R.id.login, R.id.taste, R.id.tv_register, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_password: {
                if (!showPassword.isSelected()) {
                    showPassword.setSelected(true);
                    password.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = password.getText();
                    // After the input type changes, the cursor is put back at the end of the text.
                    Selection.setSelection(etable, etable.length());
                } else {
                    showPassword.setSelected(false);
                    password.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = password.getText();
                    Selection.setSelection(etable, etable.length());
                }
                break;
            }
            case R.id.taste: {
                showLoading();
                // Logs in with a fixed account and password. The result arrives as a LoginEvent,
                // like a manual login, and loginStarted is not consulted.
                AccountManager.getInstance().login("<DEMO_ACCOUNT>", "<DEMO_PASSWORD>");
                break;
            }
            case R.id.login: {
                // The first tap only reveals the password row; every later tap validates the
                // fields and submits.
                if (!loginStarted) {
                    loginStarted = true;
                    playEntranceAnimation();
                } else {
                    doLogin();
                }
                break;
            }
            case R.id.tv_register:
                intent = new Intent(this, Register_Activity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget:
                intent = new Intent(this, ForgetPwd_Activity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
