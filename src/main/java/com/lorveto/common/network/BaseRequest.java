/*
 * Holds the parameter map for one HTTP request, which subclasses fill through setCommonParams and
 * signParams. setSessionIdParam replaces the session id, refreshes the timestamp and re-signs the
 * updated map, so parameters added after it are not covered by the sign.
 */
package com.lorveto.common.network;

import android.annotation.SuppressLint;

import com.lorveto.common.util.SignUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Http请求基类,基本请求参数和签名数据
 * <p/>
 */

public abstract class BaseRequest {

    protected Map<String, String> mParams;

    public BaseRequest() {
        mParams = new HashMap<String, String>();
    }

    public abstract void setCommonParams();

    public abstract void signParams();

    @SuppressLint("SimpleDateFormat")
    protected String getTimeStamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        // The time is formatted and parsed in GMT+8, so the result is the epoch time in seconds
        // whatever the device time zone is.
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String dateString = df.format(new Date());

        String datetimeStamp = null;
        try {
            // Formatting to whole seconds and parsing back drops the milliseconds, so the result
            // is the current epoch time in seconds as a decimal string.
            datetimeStamp = String.valueOf(df.parse(dateString).getTime() / 1000L);
        } catch (ParseException e) {
            e.printStackTrace();
            datetimeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        }
        return datetimeStamp;
    }

    protected String getFormatLngLat(Double lng) {
        // Six fixed decimals with US symbols keep the separator a dot, e.g. 116.4 becomes
        // "116.400000", and the # allows no leading digit, so 0.5 becomes ".500000".
        DecimalFormat df = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(lng);
    }

    /**
     * 重新设置sessionId
     */
    public void setSessionIdParam(String sessionId, String appKey) {
        // The old sign is removed first so it is not fed into the new signature.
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
