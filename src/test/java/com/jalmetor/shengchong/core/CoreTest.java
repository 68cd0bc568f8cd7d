package com.jalmetor.shengchong.core;

import android.app.Activity;

import com.jalmetor.shengchong.GatewayTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import java.lang.reflect.Field;

/** GatewayTest plus a user's tap: ButterKnife takes one click per frame, so each tap lets the frame end. */
public abstract class CoreTest extends GatewayTest {

    /**
     * EventBus hands background posts to the main thread through one Handler message at a time; a
     * message still queued when Robolectric clears the main looper between tests is lost and the
     * poster waits for it for good. Each test starts with the poster free again.
     */
    @Before
    public void freeEventBusMainPoster() throws Exception {
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        Object handlerPoster = poster.get(EventBus.getDefault());
        Field active = handlerPoster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.set(handlerPoster, false);

        // Robolectric makes a new application per test, and each one registers itself: the ones
        // of earlier tests would answer this test's logins with their own calls.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new java.util.ArrayList<Object>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (s instanceof com.lorveto.common.App && s != com.lorveto.common.App.getInstance()) {
                EventBus.getDefault().unregister(s);
            }
        }
    }

    protected void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }
}
