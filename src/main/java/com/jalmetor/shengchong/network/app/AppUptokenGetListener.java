/*
 * Handles the "app.uptoken.get" reply. On status 0 it parses expires with the pattern "yyyy-MM-dd
 * HH:mm:ss" in the device's default locale and time zone. It stores the token and the expiry in
 * epoch millis in the "uploadToken" preferences, then posts an event carrying the response. Other
 * statuses post only the status, and connection failures post -1.
 */
package com.jalmetor.shengchong.network.app;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.lorveto.common.util.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取上传凭证 listener
 */
public class AppUptokenGetListener extends BaseResponseListener implements Response.Listener<AppUptokenGetResponse> {
    @Override
    public void onResponse(AppUptokenGetResponse response) {
        // 不把上传凭证写进日志
        Log.w(getClass().getSimpleName(), "status=" + response.status + ", expires=" + response.expires);
        AppUptokenGetEvent event;
        if (response.status == 0) {
            // If expires is null or does not match the pattern, parse throws before either put
            // runs. Nothing is stored, yet the success event below is still posted.
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = format.parse(response.expires);
                long millis = date.getTime();
                // The token is written before the expiry, so if putString itself fails, neither
                // value is saved.
                PreferencesUtils.putString("uploadToken", "uploadToken", response.uptoken);
                PreferencesUtils.putLong("uploadToken", "uploadTokenExpire", millis);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            event = new AppUptokenGetEvent(response.status, response);
        } else {
            event = new AppUptokenGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
    }

    @Override
    protected void onNetworkFailure() {
        AppUptokenGetEvent event = new AppUptokenGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}
