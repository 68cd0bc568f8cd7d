/*
 * Plain stand-in for the decode handler of the zxing sample's Android glue (not served). There is
 * no camera to decode frames from: a decoded code is delivered by sending this handler a
 * DECODE_SUCCEEDED message with a com.google.zxing.Result (a test does so as the camera would),
 * and it is handed to the activity's handleDecode(Result, Bitmap), as the real handler does.
 * Works for any scanning activity that has handleDecode(Result, Bitmap) and drawViewfinder().
 */
package com.google.zxing.decoding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

public final class CaptureActivityHandler extends Handler {
    /** Message "what" of a decoded code; obj is the Result. */
    public static final int DECODE_SUCCEEDED = 0x7a01;

    private final Activity activity;
    private boolean running;

    public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        running = true;
        call("drawViewfinder", new Class<?>[0]);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE_SUCCEEDED && running) {
            call("handleDecode", new Class<?>[]{Result.class, Bitmap.class}, message.obj, null);
        }
    }

    public void quitSynchronously() {
        running = false;
        removeMessages(DECODE_SUCCEEDED);
    }

    private void call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = activity.getClass().getMethod(name, types);
            m.invoke(activity, args);
        } catch (NoSuchMethodException e) {
            // the activity has no such callback
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
