/*
 * Handles push broadcasts: it first refreshes the app registration when an account exists, then
 * dispatches on the integer "action" extra. Action 10001 carries a JSON payload routed by its mt
 * field to one of the NotificationCenter overloads, and action 10002 carries a client id that is
 * saved and re-registered only when it changes.
 */
package com.jalmetor.shengchong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.lorveto.common.App;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.util.AppInfoUtils;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.events.PushReserveMsgEvent;
import com.jalmetor.shengchong.events.PushWorkMsgEvent;
import com.jalmetor.shengchong.network.app.AppManager;
import com.jalmetor.shengchong.noti.NotificationCenter;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data = intent.getExtras();
        PAApp app = (PAApp) App.getInstance();
        // Runs on every broadcast with an account present, before the action is looked at, and
        // sends the stored token with the session id.
        if(app.getAccount() != null){
            AppManager.getInstance().appBaseOpt(AppInfoUtils.getVersionName(),
                    PushTokenStore.getToken(), "android", app.getAccount().getSessionId());
        }
        // A missing action reads as 0 and falls to default, doing nothing.
        switch (data.getInt("action")) {
            //透传消息
            case 10001:
                byte[] payloads = data.getByteArray("payload");
                if (payloads != null) {
                    // Bytes are decoded with the platform default charset.
                    String msg = new String(payloads);
                    Gson gson = new Gson();
                    // The payload is parsed once into PushData only to read mt, then parsed again
                    // from the same string into the concrete event type.
                    PushData pd = gson.fromJson(msg, PushData.class);
                    // mt "work-remind" becomes a work event and "reverse-assign" a reserve event;
                    // any other value is logged and dropped.
                    if ("work-remind".equals(pd.mt)) {
                        Gson gson2 = new Gson();
                        PushWorkMsgEvent event = gson2.fromJson(msg, PushWorkMsgEvent.class);
                        if (event != null) NotificationCenter.getInstance().notifyPush(event);
                    } else if ("reverse-assign".equals(pd.mt)) {//预约
                        Log.e("push","reverse-assign------push");
                        Gson gson3 = new Gson();
                        PushReserveMsgEvent event = gson3.fromJson(msg, PushReserveMsgEvent.class);
                        if (event != null) NotificationCenter.getInstance().notifyPush(event);
                    } else {
                        Log.e("push_ignore", "push mt = " + pd.mt + "--->ignore");
                    }

                }

                break;
            //获取ClientID(CID)
            case 10002:
                String clientid = data.getString("clientid");
                String oldToken = PushTokenStore.getToken();
                // Saving and re-registering happen only when the id differs from the stored token;
                // an identical id is a no-op.
                if (!oldToken.equals(clientid)) {
                    PushTokenStore.saveToken(clientid);
                    ((PAApp)PAApp.getInstance()).requestAppBaseOpt();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Minimal shape for reading the message type; Gson fills fields by JSON name.
     */
    class PushData{
        public String mt;
        public String title;
    }
}
