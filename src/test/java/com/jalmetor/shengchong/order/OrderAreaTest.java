package com.jalmetor.shengchong.order;

import android.app.Activity;
import android.content.Intent;

import com.jalmetor.shengchong.GatewayTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts screens as the app does and ends them after the test, so none stays subscribed to the EventBus. */
public abstract class OrderAreaTest extends GatewayTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    @After
    public void endScreens() {
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop();
            } catch (RuntimeException ignored) {
                // already paused or stopped by the test
            }
            c.destroy();
        }
        idle();
    }
}
