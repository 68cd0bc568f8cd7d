/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which is closed and can't be had. There is no
 * Alipay here: payV2 answers at once with resultStatus "6001" (cancelled by the user, unpaid)
 * unless a test calls answerPaidForTest(true), then "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    /** For tests only: the next payments are answered paid ("9000") or not. */
    public static void answerPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; blocks like the SDK does, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
