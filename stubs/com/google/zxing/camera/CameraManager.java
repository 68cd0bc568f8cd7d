/*
 * Plain stand-in for the camera part of the zxing sample's Android glue (not served), for a device
 * that isn't here: opening the "driver" always succeeds and nothing is captured. Decoded codes
 * reach the screen through CaptureActivityHandler instead (see there).
 */
package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    private static CameraManager cameraManager;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // no camera: nothing to open
    }

    public void closeDriver() {
        // no camera: nothing to close
    }
}
