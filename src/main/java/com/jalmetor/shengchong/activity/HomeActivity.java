/*
 * Main screen that stacks four tab fragments in one container and switches tabs by showing one and
 * hiding the rest, so each fragment keeps its state. initFragments fixes the tab order as 0
 * HomeFragment, 1 CloudOrderFragment, 2 MessageFragment and 3 MineFragment, and both switchTab and
 * onViewClicked rely on that order. Through EventBus it handles a logout event, which wipes the
 * stored account and restarts LoginActivity in a new task. It also handles a base-option response,
 * which fills the unread badge. Views are bound before registering, so the handlers always find
 * their views set.
 */
package com.jalmetor.shengchong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorveto.common.util.PreferencesUtils;
import com.jalmetor.shengchong.AccountPrefs;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.entity.Account;
import com.jalmetor.shengchong.events.LogoutEvent;
import com.jalmetor.shengchong.fragment.CloudOrderFragment;
import com.jalmetor.shengchong.fragment.MessageFragment;
import com.jalmetor.shengchong.fragment.MineFragment;
import com.jalmetor.shengchong.fragment.home.HomeFragment;
import com.jalmetor.shengchong.network.app.AppBaseOptEvent;
import com.jalmetor.shengchong.utils.CacheManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.home_text)
    TextView homeText;
    @BindView(R.id.message_text)
    TextView messageText;
    @BindView(R.id.mine_text)
    TextView mineText;
    @BindView(R.id.unread)
    TextView unread;
    @BindView(R.id.red)
    RelativeLayout red;
    @BindView(R.id.cloud_text)
    TextView cloudText;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.alpha_bg)
    View viewBg;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cheap)
    TextView tvCheap;
    @BindView(R.id.ly_bg)
    LinearLayout lyBg;
    @BindView(R.id.ly_cheap)
    LinearLayout lyCheap;
    @BindView(R.id.rl_cheap)
    RelativeLayout rlCheap;


    /**
     * Indexed by tab number: switchTab shows the entry at the given index and hides all the
     * others.
     */
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind so event handlers can touch views; it is unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
        initFragments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // Logout clears the saved account, the app's in-memory account and the cache. It then
        // blanks the stored mobile number that LoginActivity saves after a successful login.
        AccountPrefs.clearAccount();
        ((PAApp) PAApp.getInstance()).setAccount((Account) null);
        CacheManager.getInstance().clearCache();
        PreferencesUtils.putString(
                "com.jalmetor.shengchong.pre_accountInfo",

                "com.jalmetor.shengchong.pre_accountInfo.mobile",
                "");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so pressing back on
        // the login screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // LoginActivity reads this flag into its quitLogin field.
        intent.putExtra("com.jalmetor.shengchong.quit_login", true);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppBaseOptEvent e) {
        // Only status 0 is handled. For example, an unReadedCount of 5 shows the badge with the
        // text "5", while a count of 0 leaves the badge as it was.
        if (e.status == 0) {
            if (e.response.unReadedCount != 0) {
                red.setVisibility(View.VISIBLE);
                unread.setText(e.response.unReadedCount + "");
            }
        }
    }

    private void initFragments() {
        // All four fragments are added to the same container in one transaction. The switchTab(0)
        // commit that follows is queued after this one and hides tabs 1 to 3.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        transaction.add(R.id.container, homeFragment);
        CloudOrderFragment cloudOrderFragment = CloudOrderFragment.newInstance();
        fragments.add(cloudOrderFragment);
        transaction.add(R.id.container, cloudOrderFragment);
        MessageFragment messageFragment = MessageFragment.newInstance();
        fragments.add(messageFragment);
        transaction.add(R.id.container, messageFragment);
        MineFragment mineFragment = MineFragment.newInstance();
        fragments.add(mineFragment);
        transaction.add(R.id.container, mineFragment);
        transaction.commit();

        // Without this call, every added fragment would be visible at once, stacked in the
        // container.
        switchTab(0);
    }

    /**
     * An index outside 0 to 3 hides every fragment and leaves the tab labels' selection unchanged.
     */
    private void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        // Exactly one tab label is marked selected at a time, matching the fragment just shown.
        switch (index) {
            case 0:
                homeText.setSelected(true);
                cloudText.setSelected(false);
                messageText.setSelected(false);
                mineText.setSelected(false);
                break;
            case 1:
                homeText.setSelected(false);
                cloudText.setSelected(true);
                messageText.setSelected(false);
                mineText.setSelected(false);
                break;
            case 2:
                homeText.setSelected(false);
                cloudText.setSelected(false);
                messageText.setSelected(true);
                mineText.setSelected(false);
                // Opening the message tab hides the unread badge; it reappears only after a later
                // event with a nonzero count.
                red.setVisibility(View.GONE);
                break;
            case 3:
                homeText.setSelected(false);
                cloudText.setSelected(false);
                messageText.setSelected(false);
                mineText.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.home_text, R.id.message_text, R.id.mine_text, R.id.cloud_text, R.id.img_close, R.id.alpha_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_text:
                switchTab(0);
                break;
            case R.id.cloud_text:
                switchTab(1);
                break;
            case R.id.message_text:
                switchTab(2);
                break;
            case R.id.mine_text:
                switchTab(3);
                break;
            // Closes the overlay by hiding both the alpha_bg background and the rlCheap panel.
            case R.id.img_close:
                viewBg.setVisibility(View.GONE);
                rlCheap.setVisibility(View.GONE);
                break;
            // No action is taken here, but having a listener makes the background clickable, so
            // taps on it are consumed instead of reaching the views beneath.
            case R.id.alpha_bg:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
