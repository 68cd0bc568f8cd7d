package com.jalmetor.shengchong.api;

/**
 * desc   : the interface address
 */

public class AppConfig {
    /**
     * Base gateway address for API calls. It is public and non-final, so it can be reassigned at
     * runtime.
     */
    public static String apiUrl = "http://api.vendor.example:8080/xcrm-web-api/gateway";

    /**
     * Where the storage SDK uploads (the avatar): the storage's own zone lookup unless a run points
     * it at another host (the stub gateway: new FixedZone(new String[]{"127.0.0.1:port"})).
     */
    public static com.qiniu.android.common.Zone uploadZone = com.qiniu.android.common.AutoZone.autoZone;
}
