/*
 * Plain stand-in for the closed push SDK, which can't be had. Pushes reach the app as the SDK's
 * broadcast (ACTION) to receiver.PushReceiver: extra "action" 10001 with the "payload" bytes of a
 * message, 10002 with the device's "clientid", which the SDK hands over once it has started.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    /** The broadcast the SDK sends to the app's receiver (declared for it in the manifest). */
    public static final String ACTION = "com.igexin.sdk.action.shengchong";

    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        // The stand-in has no push server: its client id is one per install.
        Intent cid = new Intent(ACTION).setPackage(context.getPackageName());
        cid.putExtra("action", 10002);
        cid.putExtra("clientid", "stub-cid-" + context.getPackageName());
        context.sendBroadcast(cid);
    }
}
