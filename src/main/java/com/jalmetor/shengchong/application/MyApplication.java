/*
 * Keeps process-wide references that are set in onCreate: the application instance, a main-thread
 * Handler, and that thread and its id; until then they stay null and -1.
 */
package com.jalmetor.shengchong.application;

import android.app.Application;
import android.os.Handler;

public class MyApplication extends Application {

    private static int mainThreadId = -1;
    private static Thread mainThread;
    //实例化的全局变量 context
    private static MyApplication instance;
    private static Handler mainHandler ;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler();
        mainThread = Thread.currentThread();
        mainThreadId = android.os.Process.myTid();

    }
}
