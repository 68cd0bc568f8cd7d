/*
 * Singleton that holds the application context and the notification service manager, and hands out
 * pre-set NotificationCompat builders.
 */
package com.lorveto.common;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 *
 *
 * 显示通知栏通知
 */
public class NotificationHelper {


    protected NotificationCompat.Builder builder;
    protected Context context;
    protected NotificationManager manager;

    /**
     * The holder class creates the instance only on first use, so App.onCreate must have run first
     * or App.getAppContext() is still null.
     */
    public static NotificationHelper getInstance() {
        return InstanceHolder.instance;
    }

    protected NotificationHelper() {
        this.context = App.getAppContext();
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static class InstanceHolder {
        private static NotificationHelper instance = new NotificationHelper();
    }




    protected NotificationCompat.Builder getBuilder() {

        // Each call returns a new builder with the push icon, auto-cancel on tap, and
        // setDefaults(-1), which is DEFAULT_ALL for sound, vibration and lights.
        NotificationCompat.Builder bd = new NotificationCompat.Builder(this.context)
                .setSmallIcon(R.drawable.push) //小图标
                .setAutoCancel(true)
                .setDefaults(-1);

        return bd;
    }
}
