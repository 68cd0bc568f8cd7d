/*
 * Pays an order by asking the server for signed payment data and handing it to the chosen payment
 * SDK. The choice lives in the selected flags of the two images, with WeChat selected first. The
 * pay tap reads the WeChat flag to decide which request to send. The WeChat reply becomes a PayReq
 * sent through IWXAPI. The Alipay reply runs PayTask on a worker thread and brings the result back
 * to the main thread. A success arrives as a MessageEvent, which this class's own subscriber turns
 * into finish().
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.network.appointment.AlipayGetEvent;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.WechtPayGetEvent;
import com.jalmetor.shengchong.network.appointment.WechtPayResponse;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 支付订货单: the order of extra "id" for extra "price". The chosen way (WeChat or Alipay) asks the
 * gateway for a prepared payment (pay.wx.unifiedorder / pay.alipay.unifiedorder) and hands it to
 * that SDK. WeChat answers through wxapi.WXPayEntryActivity, which posts MessageEvent.WECHT; an
 * Alipay success is posted here as MessageEvent.ALIPAY. Either closes this screen.
 */
public class PayOrder_Activity extends BaseActivity {
    private String orderId;
    private ImageView imgWechat;
    private ImageView imgAlipay;
    /**
     * Created in onCreate; the app id from each WeChat reply is registered on it just before
     * sending.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payorder_activity);
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        orderId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title)).setText("支付订单");
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + getIntent().getStringExtra("price"));
        imgWechat = (ImageView) findViewById(R.id.img_wechat);
        imgAlipay = (ImageView) findViewById(R.id.img_alipay);
        // WeChat is the default, so tapping pay without choosing pays by WeChat.
        imgWechat.setSelected(true);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWechat.setSelected(true);
                imgAlipay.setSelected(false);
            }
        });
        findViewById(R.id.rl_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWechat.setSelected(false);
                imgAlipay.setSelected(true);
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Only the WeChat flag is checked; when it is off, Alipay is used.
                if (imgWechat.isSelected()) {
                    AppointmentManager.getInstance().wechtpay(app.getAccount().getSessionId(), orderId);
                } else {
                    AppointmentManager.getInstance().alipay(app.getAccount().getSessionId(), orderId);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechtPayGetEvent event) {
        hideLoading();
        if (event.status == 0) {
            // Each field is copied unchanged from the gateway reply, because the server's
            // signature covers those values.
            WechtPayResponse r = event.response;
            PayReq req = new PayReq();
            req.appId = r.getAppid();
            req.partnerId = r.getPartnerid();
            req.prepayId = r.getPrepayid();
            req.packageValue = r.getPackageValue();
            req.nonceStr = r.getNoncestr();
            req.timeStamp = r.getTimestamp();
            req.sign = r.getSign();
            // The request is sent only after registering the reply's app id.
            api.registerApp(r.getAppid());
            api.sendReq(req);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlipayGetEvent event) {
        hideLoading();
        if (event.status == 0) {
            final String orderStr = event.response.getOrderStr();
            // The SDK blocks while the user pays, so it runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until the user finishes; with true the SDK shows its own
                    // loading. The result map is read by its "resultStatus" key.
                    final Map<String, String> result = new PayTask(PayOrder_Activity.this).payV2(orderStr, true);
                    // The result goes back to the main looper because onAlipayResult shows toasts.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onAlipayResult(result.get("resultStatus"));
                        }
                    });
                }
            }).start();
        }
    }

    private void onAlipayResult(String resultStatus) {
        // Any status other than "9000" or "6001", including null, gives the failure toast.
        if ("9000".equals(resultStatus)) {
            showToast("支付成功");
            // This screen is not closed directly: the posted event reaches onEvent(MessageEvent)
            // below, which finishes it.
            EventBus.getDefault().post(MessageEvent.ALIPAY);
        } else if ("6001".equals(resultStatus)) {
            showToast("支付取消");
        } else {
            showToast("支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Any other MessageEvent value is ignored.
        if (event == MessageEvent.ALIPAY || event == MessageEvent.WECHT) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the pay replies and MessageEvents from reaching this screen after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
