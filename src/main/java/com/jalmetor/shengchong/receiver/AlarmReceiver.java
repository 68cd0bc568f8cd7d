/*
 * When the reminder alarm scheduled by AlarmService fires, posts a notification whose tap opens
 * ReserveDetailActivity with the reserveId forwarded from the broadcast.
 */
package com.jalmetor.shengchong.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("--------------AlarmReceiver--------------");

        Intent it = new Intent(context, ReserveDetailActivity.class);
        it.putExtra("reserveId", intent.getStringExtra("reserveId"));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a later alarm
        // overwrites the reserveId extra. With the fixed notification id 1, the newest reminder
        // replaces the older one.
        PendingIntent pit = PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification without a channel is not shown.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            // Runs on every alarm; creating a channel whose id already exists does not reset the
            // settings the user chose for it.
            nm.createNotificationChannel(new android.app.NotificationChannel("reserve", "预约提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(context, "reserve").setSmallIcon(R.mipmap.ic_launcher)
                                                .setContentTitle("您有新的预约")
                                                .setContentText("您有新的预约，点击查看")
                                                .setAutoCancel(true)
                                                .setDefaults(1)
                                                .setContentIntent(pit)
                                                .build();
        nm.notify(1, notification);
    }
}
