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
}
