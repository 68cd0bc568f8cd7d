/*
 * Scans codes with the camera using zxing helper classes and searches the decoded text. The camera
 * is opened only once the preview surface exists: hasSurface records this, and onResume either
 * opens at once or waits for surfaceCreated. onPause stops the decode handler and closes the
 * camera driver. The handler calls handleDecode with a result, which opens SearchResult_Activity
 * and closes this screen.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;

import java.io.IOException;

/**
 * 扫一扫 on the cloud-order tab: a decoded code is searched as a typed keyword is
 * (SearchResult_Activity with extra "keyword"). Camera handling as in the cashier's scanner.
 */
public class QRcode_Activity extends BaseActivity implements SurfaceHolder.Callback {
    private SurfaceView scannerView;
    private ViewfinderView viewfinderView;
    private CaptureActivityHandler captureHandler;
    private InactivityTimer inactivityTimer;
    /**
     * True between surfaceCreated and surfaceDestroyed.
     */
    private boolean hasSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_activity);
        scannerView = (SurfaceView) findViewById(R.id.scanner_view);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_content);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Initialised here, before openCamera and onPause call CameraManager.get().
        CameraManager.init(getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = scannerView.getHolder();
        // If the surface survived the pause, the camera opens now; otherwise opening waits for
        // surfaceCreated.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureHandler != null) {
            // The decode handler is stopped before the driver is closed below, and it is nulled so
            // the next openCamera builds a new one.
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException ioe) {
            // If opening fails, no handler is created and the screen stays without scanning.
            return;
        } catch (RuntimeException e) {
            return;
        }
        // A handler is created only when none exists.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, null, null);
        }
    }

    /** Called by the decode handler with each decoded code. */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        String code = result.getText();
        // An empty result shows a toast and leaves this screen open.
        if (TextUtils.isEmpty(code)) {
            showToast("扫描失败");
            return;
        }
        Intent intent = new Intent(this, SearchResult_Activity.class);
        intent.putExtra("keyword", code);
        startActivity(intent);
        // Finishing means going back from the results skips the scanner.
        finish();
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard means the camera opens once per surface.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this, the next onResume waits for surfaceCreated again.
        hasSurface = false;
    }
}
