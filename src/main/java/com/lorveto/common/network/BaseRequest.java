package com.lorveto.common.network;

import android.annotation.SuppressLint;

import com.lorveto.common.util.SignUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Http请求基类,基本请求参数和签名数据
 * <p/>
 */

public abstract class BaseRequest {

    /**
     * Every entry here, including sessionId and timestamp, is hashed into sign.
     */
    protected Map<String, String> mParams;

    public BaseRequest() {
        mParams = new HashMap<String, String>();
    }

    public abstract void setCommonParams();

    public abstract void signParams();

    @SuppressLint("SimpleDateFormat")
    protected String getTimeStamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        String dateString = df.format(new Date());

        // Local wall-clock time is formatted, then parsed as GMT+8. For example, a device at UTC
        // 12:00 yields the seconds for 04:00 UTC.
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String datetimeStamp = null;
        try {
            datetimeStamp = String.valueOf(df.parse(dateString).getTime() / 1000L);
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the device clock in seconds is used instead.
            datetimeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        }
        return datetimeStamp;
    }

    protected String getFormatLngLat(Double lng) {
        // Always six decimals. For example, 120.5 gives 120.500000, and 0.5 gives .500000.
        DecimalFormat df = new DecimalFormat("#.000000");
        return df.format(lng);
    }

    /**
     * 重新设置sessionId
     */
    public void setSessionIdParam(String sessionId, String appKey) {
        // The old sign is removed first so it is not hashed into the new one.
        mParams.remove("sign");
        mParams.put("sessionId", sessionId);
        // 不要漏了刷新时间戳
        mParams.put("timestamp", getTimeStamp());
        // 重新生成签名
        mParams.put("sign", SignUtils.sign(mParams, appKey));
    }

    public Map<String, String> getRequestParams() {
        return mParams;
    }
}
