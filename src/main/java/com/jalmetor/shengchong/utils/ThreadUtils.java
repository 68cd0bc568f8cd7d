package com.jalmetor.shengchong.utils;

import com.jalmetor.shengchong.PAApp;

/**
 * Runs work on the main thread: at once when already there, otherwise posted to the main
 * handler.
 */
public class ThreadUtils {

    public static void runOnUiThread(Runnable r) {
        if (android.os.Process.myTid() == PAApp.getMainTid()) {
            r.run();
        } else {
            PAApp.getMainHandler2().post(r);
        }
    }
}
