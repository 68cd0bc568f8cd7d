/*
 * Drives the goods screen into the barcode scanner and checks that scanned codes fill the cart. A
 * code goes in as a DECODE_SUCCEEDED message on the screen's decode handler. awaitGoodsAndCamera
 * then waits for the goods lookup and for the screen to swap in a new handler, which is the sign
 * that the camera is ready for the next code. Codes are scanned one after another in that order.
 * At the end the scanner's result is passed back by hand, so the goods screen reloads and shows
 * the cart.
 */
package com.jalmetor.shengchong.cashier;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.CaptureGoodsActivity;
import com.jalmetor.shengchong.activity.cashier.SelectGoodsActivity;
import com.jalmetor.shengchong.network.cashier.GetCategoryListEvent;
import com.jalmetor.shengchong.network.cashier.GetGoodsListEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends CashierTestBase {

    /** A code read by the camera: the decode handler hands it to the screen. */
    private void scan(CaptureGoodsActivity screen, String code) {
        // The Result carries the code, no raw bytes and no result points, in EAN-13 format;
        // sendToTarget runs it on the handler's looper, the way a camera decode would arrive.
        screen.getHandler().obtainMessage(CaptureActivityHandler.DECODE_SUCCEEDED,
                new Result(code, null, null, BarcodeFormat.EAN_13)).sendToTarget();
    }

    /**
     * The screen takes the good that was found without holding up the main thread, and its camera
     * comes back for the next code 1.5 s later.
     */
    private void awaitGoodsAndCamera(CaptureGoodsActivity screen) {
        // The handler in place before the wait; a different object afterwards shows that the
        // camera was restarted.
        Handler camera = screen.getHandler();
        long start = System.currentTimeMillis();
        assertEquals(0, await(GetGoodsListEvent.class).status);
        // The lookup must finish within 1.5 s of the call; a longer block of the main thread fails
        // here.
        assertTrue("the main thread waited", System.currentTimeMillis() - start < 1500);
        // Polls every 50 ms and runs queued main-thread work each turn so delayed posts fire. It
        // gives up after 10 s, so a camera that never comes back ends in the assertNotSame failure
        // below rather than a hang.
        while (screen.getHandler() == camera && System.currentTimeMillis() < start + 10000) {
            sleep(50);
            idle();
        }
        assertNotSame(camera, screen.getHandler());
    }

    @Test
    public void scannedCodesAddGoodsToTheCart() {
        // the shop's phone is on silent: no beep, the vibration only
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        login();
        SelectGoodsActivity goods = start(SelectGoodsActivity.class,
                new android.content.Intent().putExtra("sex", "2"));
        await(GetCategoryListEvent.class);
        await(GetGoodsListEvent.class);
        click(goods, R.id.qrcode_iv);
        CaptureGoodsActivity scanner = next(goods, CaptureGoodsActivity.class);
        // the preview surface comes up
        SurfaceView surface = (SurfaceView) scanner.findViewById(R.id.scanner_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The fake holder does not create the surface by itself; calling surfaceCreated on each
        // registered callback is what lets the screen start its preview.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        scan(scanner, "6901234567001");
        awaitGoodsAndCamera(scanner);
        // The same code twice: one row with count 2 and a total of 256.0 is expected, not two
        // rows.
        scan(scanner, "6901234567001");
        awaitGoodsAndCamera(scanner);
        ListView list = (ListView) scanner.findViewById(R.id.listview);
        assertEquals("皇家幼犬粮2kg", ((TextView) row(list, 0).findViewById(R.id.goods_name_tv)).getText().toString());
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.goods_num_tv)).getText().toString());
        assertEquals("¥256.0", ((TextView) scanner.findViewById(R.id.price_count_tv)).getText().toString());

        // An unknown code: the lookup status is nonzero, a toast is shown, and the list still
        // holds one row once its footers are subtracted from the adapter count.
        scan(scanner, "0000000000000");
        assertNotEquals(0, await(GetGoodsListEvent.class).status);
        assertEquals("未找到该条码的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());

        // back: the goods screen's cart holds the scanned good
        scanner.onBackPressed();
        // Robolectric does not deliver results by itself: the scanner's result code and intent are
        // handed to the goods screen together with the request intent it started.
        shadowOf(goods).receiveResult(shadowOf(goods).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(GetGoodsListEvent.class); // the goods screen reloads its list
        assertEquals("1", ((TextView) goods.findViewById(R.id.shopping_car_count_tv)).getText().toString());
        assertEquals("￥256.0", ((TextView) goods.findViewById(R.id.price_count_tv)).getText().toString());
    }
}
