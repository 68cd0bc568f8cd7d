/*
 * Receives the WeChat payment result and reports it three ways: a toast, an EventBus event on
 * success, and a broadcast limited to this app's package that carries the error code. The IWXAPI
 * created in onCreate reads the incoming intent and calls back onReq or onResp. The activity
 * finishes once the response is handled.
 */
package com.jalmetor.shengchong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.simcpux.SdkLogger;
import com.jalmetor.shengchong.utils.AppUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        // A reused activity gets the new result here. setIntent keeps getIntent current before the
        // intent is handled again.
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		SdkLogger.log(TAG, "onPayFinish, errCode = " + resp.errCode + ", errStr = " + resp.errStr);
		
		// 5 为微信支付的回调类型
		if (resp.getType() == 5) {
			if(resp.errCode == 0){
				AppUtils.showToast(this,"支付成功");
				// Only success posts MessageEvent.WECHT, so subscribers react just to completed
				// payments.
				EventBus.getDefault().post(MessageEvent.WECHT);
			}else if(resp.errCode == -2){
				AppUtils.showToast(this,"支付取消");
			}else if(resp.errCode == -1){
				AppUtils.showToast(this,"支付失败");
			}else{
				AppUtils.showToast(this,"支付失败");
			}
		}else{
			AppUtils.showToast(this, "支付失败");
		}
		// 广播支付结果
        Intent intent = new Intent("TAG_BROADCAST_WEIXIN_PAY");
        // setPackage keeps the broadcast inside this app. code is errCode as a string, for example
        // "0" for success or "-2" for cancel.
        intent.setPackage(getPackageName());
        intent.putExtra("code", String.valueOf(resp.errCode));
        sendBroadcast(intent);
		// The result screen closes after every response, whatever the outcome.
		finish();
	}
}
