/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is closed and can't be had. There is
 * no WeChat here: a pay request is answered at once, by starting the app's wxapi.WXPayEntryActivity
 * with the result, as WeChat does. The answer is "cancelled" (errCode -2, unpaid) unless a test
 * calls answerPaidForTest(true).
 */
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_ERR_CODE = "_wxapi_stand_in_errcode";
    private static final String EXTRA_PREPAY_ID = "_wxapi_stand_in_prepayid";
    private static boolean paid;

    /** For tests only: the next pay requests are answered paid (errCode 0) or not. */
    public static void answerPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Intent result = new Intent();
                result.setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXPayEntryActivity"));
                result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                result.putExtra(EXTRA_ERR_CODE, paid ? 0 : -2);
                result.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
                context.startActivity(result);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
