/* Stand-in for the Volley extension, which isn't served: named worker threads with a Handler. */
package com.android.volley.ex;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadsManager {

    public static Handler getWorkThreadHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
