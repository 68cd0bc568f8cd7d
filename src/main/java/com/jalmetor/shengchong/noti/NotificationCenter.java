/*
 * Turns parsed push events into either an in-app dialog or a system notification, choosing by
 * whether an activity is currently resumed. In the foreground a logged-in session is required, and
 * a PushDialog's positive button either refreshes an already open detail screen through EventBus
 * or starts a new one. In the background the notification is built with the inherited builder and
 * manager, and tapping it opens HomeActivity when the app is initialized or LoginActivity
 * otherwise. The event itself is parked in ValueStore under its hash code, and only that key and
 * the event category travel in the intent extras.
 */
package com.jalmetor.shengchong.noti;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lorveto.common.App;
import com.lorveto.common.NotificationHelper;
import com.lorveto.common.util.PreferencesUtils;
import com.lorveto.common.util.ValueStore;
import com.lorveto.common.util.VibratorUtils;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.HomeActivity;
import com.jalmetor.shengchong.activity.LoginActivity;
import com.jalmetor.shengchong.activity.PushDialog;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.entity.Account;
import com.jalmetor.shengchong.events.PushReserveMsgEvent;
import com.jalmetor.shengchong.events.PushWorkMsgEvent;
import com.jalmetor.shengchong.events.RefreshAppointmentDetailEvent;
import com.jalmetor.shengchong.events.RefreshWorkDetailEvent;
import com.jalmetor.shengchong.events.WorkPublishSuccessEvent;

import org.greenrobot.eventbus.EventBus;

public class NotificationCenter extends NotificationHelper {
    /**
     * Both overloads post under this one id, so each new push notification replaces the previous
     * one instead of stacking.
     */
    private static final int pushNotiId = 1246;
    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization guarantees it is built once even under concurrent first calls.
     */
    private static class InstanceHolder {
        private static NotificationCenter instance = new NotificationCenter();
    }

    public static NotificationCenter getInstance() {
        return InstanceHolder.instance;
    }

    protected NotificationCenter() {
    }

    /**
     * Reserve push: the dialog shows the event time and goods info, and the notification uses the
     * time as its content text.
     */
    public void notifyPush(final PushReserveMsgEvent event) {
        Log.e("NotificationCenter","notifyReservePush-->"+event.toString());
        // Both settings default to true when never saved, so a fresh install gets sound and
        // vibration on background notifications.
        boolean isBell = PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", "com.jalmetor.shengchong.pre_setting_bell", true);
        boolean isVibra = PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", "com.jalmetor.shengchong.pre_setting_vibra", true);
        //应用在前台
        if (App.getInstance().getResumedActivity()!=null){
            // With no account or an empty session id the user only sees a toast and the push is
            // dropped; no dialog or notification follows.
            Account account = ((PAApp) PAApp.getInstance()).getAccount();
            if (account==null || TextUtils.isEmpty(account.getSessionId())) {
                PAApp.getInstance().showToast(R.string.has_push_not_login);
                return ;
            }
            PushDialog dialog= new PushDialog.Builder(App.getInstance().getResumedActivity())
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The resumed activity is read again at click time, not when the
                            // dialog was built. If the reserve detail screen is already on top and
                            // the id is present, a refresh event reloads it in place instead of
                            // stacking a second instance.
                            if (App.getInstance().getResumedActivity() instanceof ReserveDetailActivity&&!TextUtils.isEmpty(event.v.reserveId)){
                                EventBus.getDefault().post(new RefreshAppointmentDetailEvent(event.v.reserveId));
                                dialog.dismiss();
                            }else {
                                // Also taken when reserveId is empty, so the detail screen can
                                // receive an empty or null id.
                                Intent intent=new Intent(App.getAppContext(),ReserveDetailActivity.class);
                                intent.putExtra("reserveId",event.v.reserveId);
                                // Started from the resumed activity, so no new-task flag is needed
                                // here.
                                App.getInstance().getResumedActivity().startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.setDatetime(event.v.time);
            dialog.setContent(event.v.goodsInfo);
            dialog.show();
            // Only the vibrate setting read above is consulted on this foreground path.
            if (isVibra) {
                VibratorUtils.vibrate(App.getAppContext(),400);
            }
        }else {
            //应用在后台 检查前台是否未登录
            boolean mIsInitialized = App.getInstance().isInitialized();
            if (mIsInitialized){
                //前台已登录
                Intent data = new Intent(context, HomeActivity.class);
                // CLEAR_TOP brings an existing HomeActivity forward and finishes the activities
                // above it rather than creating another copy.
                data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                data.putExtra("com.jalmetor.shengchong.push_event_category", event.mt);
                data.putExtra("com.jalmetor.shengchong.push_event",event.hashCode());

                // The key put in the extra and the ValueStore key come from the same hashCode,
                // which lets the opened activity retrieve the full event object.
                ValueStore.put(event.hashCode(),event);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target
                // activity and overwrites its extras with the latest event's key.
                PendingIntent intent = PendingIntent.getActivity(context, 0,data, PendingIntent.FLAG_UPDATE_CURRENT);

                // builder is an inherited field reassigned on every push, so each notification
                // starts from a fresh getBuilder result.
                builder = getBuilder()
                        .setTicker(event.title)
                        .setContentTitle(event.title).setContentText(event.v.time);
                builder.setContentIntent(intent);
                Notification notification = builder.build();
                // Maps the two settings to notification defaults: bell on and vibrate off gives
                // DEFAULT_SOUND only, and both off still gives DEFAULT_LIGHTS.
                if(isBell && isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                }else if(isBell && !isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND;
                }else if(isVibra && !isBell){
                    notification.defaults = Notification.DEFAULT_VIBRATE;
                }else{
                    notification.defaults = Notification.DEFAULT_LIGHTS;
                }
                manager.notify(pushNotiId, notification);
            }else {
                //跳转登录界面
                Intent data = new Intent(context, LoginActivity.class);
                data.putExtra("com.jalmetor.shengchong.push_event_category", event.mt);
                data.putExtra("com.jalmetor.shengchong.push_event",event.hashCode());
                ValueStore.put(event.hashCode(),event);

                PendingIntent intent = PendingIntent.getActivity(context, 0,data, PendingIntent.FLAG_UPDATE_CURRENT);

                builder = getBuilder()
                        .setTicker(event.title)
                        .setContentTitle(event.title).setContentText(event.v.time);
                builder.setContentIntent(intent);
                Notification notification = builder.build();
                if(isBell && isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                }else if(isBell && !isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND;
                }else if(isVibra && !isBell){
                    notification.defaults = Notification.DEFAULT_VIBRATE;
                }else{
                    notification.defaults = Notification.DEFAULT_LIGHTS;
                }
                manager.notify(pushNotiId, notification);
            }



        }}
    /**
     * Work push follows the reserve flow with these differences: the dialog shows only the title,
     * the detail screen gets the work id, the notification has no content text, and the foreground
     * path also posts WorkPublishSuccessEvent.
     */
    public void notifyPush(final PushWorkMsgEvent event) {
        Log.e("NotificationCenter","notifyWorkPush-->"+event.toString());
        boolean isBell = PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", "com.jalmetor.shengchong.pre_setting_bell", true);
        boolean isVibra = PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", "com.jalmetor.shengchong.pre_setting_vibra", true);
        //应用在前台
        if (App.getInstance().getResumedActivity()!=null){
            Account account = ((PAApp) PAApp.getInstance()).getAccount();
            if (account==null || TextUtils.isEmpty(account.getSessionId())) {
                PAApp.getInstance().showToast(R.string.has_push_not_login);
                return ;
            }
            PushDialog dialog=new PushDialog.Builder(App.getInstance().getResumedActivity())
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same in-place refresh rule as the reserve overload, keyed by the
                            // work id and posting a work-detail refresh event.
                            if (App.getInstance().getResumedActivity() instanceof ReserveDetailActivity&&!TextUtils.isEmpty(event.v.wid)){
                                EventBus.getDefault().post(new RefreshWorkDetailEvent(event.v.wid));
                                dialog.dismiss();
                            }else {
                                //跳转详情
                                Intent intent=new Intent(App.getAppContext(),ReserveDetailActivity.class);
                                // Uses a different extra key from the reserve overload's plain
                                // reserveId key.
                                intent.putExtra("com.jalmetor.shengchong.workId",event.v.wid);
                                App.getInstance().getResumedActivity().startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            // The title is placed in the dialog's datetime slot, and no content is set.
            dialog.setDatetime(event.title);
            dialog.show();
            if (isVibra) {
                VibratorUtils.vibrate(App.getAppContext(),400);
            }
            // Posted only after the dialog is shown, so a push arriving without a session never
            // triggers it.
            EventBus.getDefault().post(new WorkPublishSuccessEvent());
        }else {
            //应用在后台 检查前台是否未登录
            boolean mIsInitialized = App.getInstance().isInitialized();
            if (mIsInitialized){
                //前台已登录
                Intent data = new Intent(context, HomeActivity.class);
                data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                data.putExtra("com.jalmetor.shengchong.push_event_category", event.mt);
                data.putExtra("com.jalmetor.shengchong.push_event",event.hashCode());

                ValueStore.put(event.hashCode(),event);
                PendingIntent intent = PendingIntent.getActivity(context, 0,data, PendingIntent.FLAG_UPDATE_CURRENT);

                builder = getBuilder()
                        .setTicker(event.title)
                        .setContentTitle(event.title);
                builder.setContentIntent(intent);
                Notification notification = builder.build();
                if(isBell && isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                }else if(isBell && !isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND;
                }else if(isVibra && !isBell){
                    notification.defaults = Notification.DEFAULT_VIBRATE;
                }else{
                    notification.defaults = Notification.DEFAULT_LIGHTS;
                }
                manager.notify(pushNotiId, notification);
            }else {
                //跳转登录界面
                Intent data = new Intent(context, LoginActivity.class);
                data.putExtra("com.jalmetor.shengchong.push_event_category", event.mt);
                data.putExtra("com.jalmetor.shengchong.push_event",event.hashCode());
                ValueStore.put(event.hashCode(),event);

                PendingIntent intent = PendingIntent.getActivity(context, 0,data, PendingIntent.FLAG_UPDATE_CURRENT);

                builder = getBuilder()
                        .setTicker(event.title)
                        .setContentTitle(event.title);
                builder.setContentIntent(intent);
                Notification notification = builder.build();
                if(isBell && isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                }else if(isBell && !isVibra){
                    notification.defaults = Notification.DEFAULT_SOUND;
                }else if(isVibra && !isBell){
                    notification.defaults = Notification.DEFAULT_VIBRATE;
                }else{
                    notification.defaults = Notification.DEFAULT_LIGHTS;
                }
                manager.notify(pushNotiId, notification);
            }



        }}
}
