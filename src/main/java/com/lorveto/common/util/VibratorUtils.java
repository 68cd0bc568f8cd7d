/*
 * Vibrates the device for the given milliseconds, keeping the vibrator service in a static field.
 */
package com.lorveto.common.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    private static Vibrator vibrator;

    public static void vibrate(Context context, int milliseconds) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

}
