/*
 * Application object that records the main thread and handler and initialises sharing and push.
 * When the inherited packageVerified flag is set, it also loads the saved push token and account
 * on a background thread. Successful login or auto-login events trigger an appBaseOpt request. The
 * reply event caches the shop's reservation hours and, 2500 ms later, stores update details and
 * may show a dialog that starts UpdateService with the download URL. The loader thread and
 * setAccount write the account field, which getAccount and requestAppBaseOpt read.
 */
package com.jalmetor.shengchong;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.lorveto.common.App;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.util.AppInfoUtils;
import com.lorveto.common.util.NetworkUtils;
import com.lorveto.common.util.PreferencesUtils;
import com.jalmetor.shengchong.entity.Account;
import com.jalmetor.shengchong.events.AppDataInitedEvent;
import com.jalmetor.shengchong.network.account.AutoLoginEvent;
import com.jalmetor.shengchong.network.account.LoginEvent;
import com.jalmetor.shengchong.network.app.AppBaseOptEvent;
import com.jalmetor.shengchong.network.app.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PAApp extends App {

    private static Thread mainThread;
    /**
     * Stays -1 until onCreate records the main thread id.
     */
    private static int mainTid = -1;
    private static Handler mainHandler2;
    private boolean ready = false;
    private Account account;

    private String appVersion;
    private String appDownUrl;
    private boolean forcedUpdate;
    private String updateMessage;

    private int unreadCount;

    @Override
    public void onCreate() {
        super.onCreate();
        debugEnabled = true;
        mainHandler2  = new Handler();
        mainThread = Thread.currentThread();
        mainTid= android.os.Process.myTid();
        ShareSDK.initSDK(this);
        // EventBus registration happens only in this branch. Without it none of the @Subscribe
        // handlers below run and no account is preloaded.
        if(packageVerified){
            PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
            EventBus.getDefault().register(this);
            //处理app数据初始化任务
            initAppData();
        }

    }

    /**
     * 用于处理程序启动时的一些数据初始化操作
     */
    private void initAppData() {
        // Runs off the main thread. The token is loaded before the account, and AppDataInitedEvent
        // is posted only after both, so receiving that event means both reads have finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //同步Token
                PushTokenStore.loadToken();
                //初始化用户账号数据
                account = AccountPrefs.loadAccount();

                EventBus.getDefault().post(new AppDataInitedEvent());
            }
        }).start();
    }

    public Account getAccount(){
        // Falls back to reading preferences while the field is null, for example before
        // initAppData finishes. The loaded copy is not kept, so every such call rebuilds it and
        // may still return null.
        return account == null? AccountPrefs.loadAccount() : account;
    }

    /**
     * Writes through to preferences. Passing null clears the field, but saveAccount then returns
     * false and leaves stored entries untouched, so getAccount would reload the old values.
     */
    public void setAccount(Account account) {
        this.account = account;
        AccountPrefs.saveAccount(account);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppDataInitedEvent event){
        pendingFlag = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event){
        // Status 0 counts as success; any other status leaves app options unrequested.
        if(event.status == 0){
            requestAppBaseOpt();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AutoLoginEvent event){
        if(event.status == 0){
            requestAppBaseOpt();
        }
    }

    public void requestAppBaseOpt(){
        // Reads the field directly rather than getAccount, so nothing is sent until an account
        // sits in memory.
        if(account != null){
            AppManager.getInstance().appBaseOpt(AppInfoUtils.getVersionName(), PushTokenStore.getToken(),  "android",  account.getSessionId());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AppBaseOptEvent event){
        if(event.status == 0){
            //处理预约时间段缓存
            int startTime = Integer.parseInt(event.response.reserveMin);
            int endTime = Integer.parseInt(event.response.reserveMax);
            int sHour = startTime/100;
            int eHour = endTime % 100 == 0 ? endTime/100 : endTime/100 + 1;
            PreferencesUtils.putInt("com.jalmetor.shengchong.pre_shop", "com.jalmetor.shengchong.pre_shop.startTime", sHour);
            PreferencesUtils.putInt("com.jalmetor.shengchong.pre_shop", "com.jalmetor.shengchong.pre_shop.endTime", eHour);

            //处理app版本更新事件
            getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    appVersion = event.response.appVer;
                    appDownUrl = event.response.appDownUrl;
                    forcedUpdate = event.response.forced;
                    updateMessage = event.response.upt;
                    unreadCount = event.response.unReadedCount;
                    if(hasNewVersion()){
                        // The dialog appears only on Wi-Fi or for a forced update, and only when
                        // an activity is resumed at that moment. Otherwise this reply shows no
                        // prompt.
                        if(NetworkUtils.isWifiAvailable() || forcedUpdate){
                            final Activity activity = PAApp.this.getResumedActivity();
                            if(activity != null){
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                                builder.setTitle("新版更新");
                                // Turns literal backslash-n sequences in the server text into real
                                // line breaks.
                                builder.setMessage(updateMessage.replace("\\n", "\n"));
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The URL goes under the extra key that
                                        // UpdateService.onStartCommand reads.
                                        Intent it = new Intent(activity, com.jalmetor.shengchong.UpdateService.class);
                                        it.putExtra("com.jalmetor.shengchong.update_app_url", appDownUrl);
                                        activity.startService(it);
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }
                        }
                    }
                }
            }, 2500);
        }
    }

    /**
     * 是否存在新版本
     * @return true 有
     */
    public boolean hasNewVersion() {
        // Compares versions by deleting dots and comparing the integers: server 1.2.4 becomes 124
        // and beats current 1.2.3 as 123. A null or empty appVersion returns false without
        // parsing. Any non-digit other than a dot throws NumberFormatException.
        boolean result = false;
        if(!TextUtils.isEmpty(appVersion)){
            int currentVersionCode = Integer.parseInt(AppInfoUtils.getVersionName().replace(".", ""));
            if(Integer.parseInt(appVersion.replace(".", "")) > currentVersionCode){
                result = true;
            }
        }
        return result;
    }

    public static Handler getMainHandler2() {
        return mainHandler2;
    }


    public static int getMainTid() {
        return mainTid;
    }

}
