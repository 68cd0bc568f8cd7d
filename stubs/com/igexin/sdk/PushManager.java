/*
 * Plain stand-in for the closed push SDK, which can't be had: it only lets the app start.
 * Pushes reach the app as the SDK's broadcast to receiver.PushReceiver.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
    }
}
