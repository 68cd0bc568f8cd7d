package com.lorveto.common;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.af;

/**
 *
 *
 * 显示通知栏通知
 */
public class NotificationHelper {


    protected af.d builder;
    protected Context context;
    protected NotificationManager manager;

    public static NotificationHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Needs App.onCreate to have run; App.getAppContext() returns null before that.
     */
    protected NotificationHelper() {
        this.context = App.getAppContext();
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Created on the first getInstance call through class initialization, which the JVM
     * serializes.
     */
    private static class InstanceHolder {
        private static NotificationHelper instance = new NotificationHelper();
    }




    protected af.d getBuilder() {

        // A new builder is built on each call.
        af.d bd = new af.d(this.context)
                .a(R.drawable.push) //小图标
                .a(true)
                .b(-1);

        return bd;
    }
}
