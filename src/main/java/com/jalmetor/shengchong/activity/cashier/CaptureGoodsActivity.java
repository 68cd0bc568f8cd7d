/*
 * A scan-to-cart screen that reads barcodes with the camera and adds matching goods to a list. The
 * launching intent supplies the current goods and either a "sex" string or a member. Each decoded
 * code starts a goods lookup with the member id. The lookup's EventBus result adds its first item,
 * recomputes the total and, after a pause, restarts the scanner. Confirm opens PaymentActivity and
 * the cart icon opens ShoppingCarActivity, whose result replaces the list. Back returns the list
 * keyed by goods id with result code 200. The camera opens on resume and closes on pause, using
 * hasSurface to decide whether to wait for surfaceCreated.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.CaptureGoodsListAdapter;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetGoodsListEvent;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaptureGoodsActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.scanner_view)
    SurfaceView scannerView;
    @BindView(R.id.viewfinder_content)
    ViewfinderView viewfinderView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.shopping_car_iv)
    ImageView shoppingCarIv;
    @BindView(R.id.shopping_car_count_tv)
    TextView shoppingCarCountTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_num_tv)
    TextView goodsNumTv;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.goods_price_count_tv)
    TextView goodsPriceCountTv;
    @BindView(R.id.bottom_title_ll)
    LinearLayout bottomTitleLl;
    @BindView(R.id.back_iv)
    ImageView backIv;

    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    /**
     * Recomputed in every initCamera from the ringer mode, so a change of mode takes effect at the
     * next resume or restart.
     */
    private boolean playBeep;
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    private CaptureActivityHandler captureHandler;
    /**
     * True while the preview surface exists. initCamera then opens the camera at once instead of
     * waiting for surfaceCreated.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    CaptureGoodsListAdapter goodsListAdapter;
    ArrayList<GetGoodsListResponse.ListBean> goodsList = new ArrayList<>();
    /**
     * The sex string and the member are alternatives. A non-empty "sex" extra sets hasSex and
     * leaves memberId as "". Otherwise the member comes from the intent and its id goes into every
     * lookup.
     */
    String sex;
    boolean hasSex = false;
    GetMemberListResponse.ListBean member;
    String memberId = "";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so lookup results still arrive while the
        // screen is paused.
        EventBus.getDefault().register(CaptureGoodsActivity.this);
        // 初始化 CameraManager
        CameraManager.init(getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        // The intent must carry a "data" bundle holding the list. When "sex" is empty it must also
        // carry a "member" bundle, because member.getId() is read right away.
        goodsList = (ArrayList<GetGoodsListResponse.ListBean>) getIntent().getBundleExtra("data").getSerializable("data");
        sex = getIntent().getStringExtra("sex");
        if (TextUtils.isEmpty(sex)) {
            hasSex = false;
            member = (GetMemberListResponse.ListBean) getIntent().getBundleExtra("member").getSerializable("member");
            memberId = member.getId() + "";
        } else {
            hasSex = true;
        }

        initListView();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGoodsListEvent event) {
        // Status 0 means success, and only the first element of the response list is passed to the
        // adapter. Otherwise the event's error text is shown.
        if (event.status == 0) {
            goodsListAdapter.addGoods((GetGoodsListResponse.ListBean) event.response.getList().get(0));
            updateTotal();
        } else {
            showToast(event.errorMessage);
        }

        // After a 1.5 s pause, waited off the main thread, the scan session is torn down and
        // restarted on the main thread, so the next code can be read.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A screen closed during the pause opens no camera again.
                            if (isFinishing()) {
                                return;
                            }
                            // Ends the loading indicator that handleDecode showed when the lookup
                            // began.
                            hideLoading();
                            //quit the scan view
                            if (captureHandler != null) {
                                captureHandler.quitSynchronously();
                                captureHandler = null;
                            }
                            // Closing the driver and calling initCamera reopens the camera
                            // directly while the surface still exists. Because captureHandler was
                            // just nulled, openCamera builds a fresh decoding handler.
                            CameraManager.get().closeDriver();
                            initCamera();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        // Leaving through onBackPressed means the caller still receives the goods map as a result.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause: the camera and decoding handler are rebuilt on every resume and
        // torn down on every pause.
        initCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListView() {
        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.select_goods_footer_layout, listview, false);
        listview.addFooterView(mHeaderView);

        initAdapter();

    }

    private void initAdapter() {
        goodsListAdapter = new CaptureGoodsListAdapter(this, goodsList);
        listview.setAdapter(goodsListAdapter);
        updateTotal();
    }

    /**
     * Recomputes the badge and total from the adapter's items. Example: an item with memberPrice
     * "8.5" and a current count of 2 contributes PriceUtils.multiply(2, 8.5), which is then passed
     * through applyDiscount with the item's discount before being summed.
     */
    public void updateTotal() {
        int count = goodsListAdapter.getCount();
        double total = 0;
        for (int i = 0; i < goodsListAdapter.getCount(); i++) {
            GetGoodsListResponse.ListBean bean = goodsListAdapter.getBean(i);


            // A non-empty member price takes precedence over the regular price. Either string must
            // parse as a double, or parseDouble throws.
            double price = TextUtils.isEmpty(bean.getMemberPrice()) ? Double.parseDouble(bean.getPrice()) : Double.parseDouble(bean.getMemberPrice());

            double sumPrice = PriceUtils.multiply(bean.getCurrentCount(), price);
            sumPrice = PriceUtils.applyDiscount(sumPrice, bean.getDiscount());

            total = PriceUtils.add(total, sumPrice);
        }
        if (count == 0) {
            shoppingCarIv.setSelected(false);
        } else {
            shoppingCarIv.setSelected(true);
        }
        shoppingCarCountTv.setText("" + count);
        // The total is a double concatenated as text, so a sum of 17 shows as "¥17.0".
        priceCountTv.setText("¥" + total);
    }


    private void initCamera() {
        SurfaceHolder surfaceHolder = scannerView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            openCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // decodeFormats and characterSet are reset to null on every camera start, and openCamera
        // passes them to the decoding handler.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is skipped in silent or vibrate mode, but vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeep();
        vibrate = true;
    }

    /**
     * Each decode resets the inactivity timer and gives feedback. Non-empty text then goes to
     * CashierManager as the barcode query, together with the session id and memberId. The reply
     * comes back as a GetGoodsListEvent.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = result.getText();
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(CaptureGoodsActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            showLoading();
            CashierManager.getInstance().getGoodsList(app.getAccount().getSessionId(), memberId, resultString, "", "1", "");

        }
    }


    private void openCamera(SurfaceHolder holder) {
        // If the driver fails to open, no decoding handler is created, and scanning stays idle
        // until the next initCamera.
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The handler is created at most once per open; onPause and the post-result restart null
        // it so a new one is made.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(CaptureGoodsActivity.this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard makes repeated surfaceCreated callbacks open the camera only once per surface.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    private void initBeep() {
        // The player is built once, and only while beeping is allowed, then reused. If loading the
        // raw resource fails, beepPlayer stays null and no beep plays.
        if (playBeep && beepPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                beepPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // Rewinds after each play so the next start() plays the beep from the beginning.
            mp.seekTo(0);
        }
    };

    private void playBeepAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * Calls getSelectedGoods for its side effect of giving every item a server map. The map is
     * keyed by goods id, so items sharing an id collapse to the last one.
     */
    private HashMap<String, GetGoodsListResponse.ListBean> getGoodsMap() {
        getSelectedGoods();
        HashMap<String, GetGoodsListResponse.ListBean> map = new HashMap<>();
        for (int i = 0; i < goodsListAdapter.getCount(); i++) {
            GetGoodsListResponse.ListBean bean = goodsListAdapter.getBean(i);
            map.put(bean.getGoodsId(), bean);
        }
        return map;
    }

    /**
     * Items that lack a server map get one holding the current user id mapped to the real name.
     * The items are changed in place, and the adapter's own list is returned.
     */
    private ArrayList<GetGoodsListResponse.ListBean> getSelectedGoods() {
        for (GetGoodsListResponse.ListBean bean : goodsListAdapter.getItems()) {
            if (bean.getSelectedServerMap() == null) {
                Map<String, String> map = new HashMap<>();
                map.put(app.getAccount().getUserId(), app.getAccount().getRealName());
                bean.setSelectedServerMap(map);
            }
        }
        return goodsListAdapter.getItems();
    }

    @OnClick({R.id.confirm_tv, R.id.shopping_car_iv, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.confirm_tv:
                Intent intent = new Intent(this, PaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", getSelectedGoods());
                intent.putExtra("data", bundle);
                if (hasSex) {
                    intent.putExtra("sex", sex);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("member", member);
                    intent.putExtra("member", bundle2);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.shopping_car_iv:
                intent = new Intent(this, ShoppingCarActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("data", getSelectedGoods());
                intent.putExtra("data", bundle);
                if (hasSex) {
                    intent.putExtra("sex", sex);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("member", member);
                    intent.putExtra("member", bundle2);
                }
                // Request code 200, though onActivityResult checks only the result code.
                startActivityForResult(intent, 200);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 200) {
            // The returned map is read in HashMap iteration order, which is unspecified. It
            // replaces goodsList, and initAdapter builds a new adapter and recomputes the total.
            HashMap<String, GetGoodsListResponse.ListBean> goodsMap = (HashMap<String, GetGoodsListResponse.ListBean>) data.getBundleExtra("data").getSerializable("data");

            goodsList.clear();
            for (Map.Entry<String, GetGoodsListResponse.ListBean> entry : goodsMap.entrySet()) {
                goodsList.add(entry.getValue());
            }

            initAdapter();

        }
    }


    @Override
    public void onBackPressed() {
        // The result is a goods-id map under "data" with result code 200, the same shape
        // onActivityResult here reads from the cart screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", getGoodsMap());
        Intent intent = new Intent();
        intent.putExtra("data", bundle);
        setResult(200, intent);
        finish();
    }


}
