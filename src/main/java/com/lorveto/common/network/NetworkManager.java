/*
 * Owns the single request queue used by the app. The instance is built lazily through a holder
 * class on the first getInstance call. The queue has no cache and four network threads, and it
 * delivers responses on a named worker-thread handler, not the main thread. doRequest gives every
 * request the same timeout with no retries before queueing it.
 */
package com.lorveto.common.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ex.ThreadsManager;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.lorveto.common.App;
import com.lorveto.common.R;

public class NetworkManager {

    private RequestQueue queue;
    private static int TIMEOUT_MS = 10000;
    private static final int RETRIES = 0;
    private static final float BACKOFF_MULTI = 1f;

    protected NetworkManager() {
        Context context = App.getAppContext();
        // Static and overwritten here from a resource in seconds, e.g. 15 becomes 15000 ms, and
        // the same value applies to every later request.
        TIMEOUT_MS = context.getResources().getInteger(R.integer.net_time_out) * 1000;
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 4,
                new ExecutorDelivery(ThreadsManager.getWorkThreadHandler("responseDispatcher")));
        queue.start();
    }

    /**
     * The JVM initialises this class on first access, so the manager is created once and only when
     * first needed.
     */
    private static class InstanceHolder {
        private static NetworkManager instance = new NetworkManager();
    }

    public static NetworkManager getInstance() {
        return InstanceHolder.instance;
    }

    public <T> Request<T> doRequest(Request<T> request) {
        // Zero retries means a single attempt, so the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, RETRIES, BACKOFF_MULTI));
        return queue.add(request);
    }
}
