package com.jalmetor.shengchong;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.network.account.LoginEvent;
import com.jalmetor.shengchong.utils.AppUtils;
import com.lorveto.common.PushTokenStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubgateway.Store;
import stubgateway.StubGateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stub gateway on loopback, and waits for the
 * events that the app's listeners post.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GatewayTest {
    public static final String BOSS = "13800000000";
    public static final String PASSWORD = "12345678";

    protected StubGateway gateway;
    private final List<Object> events = new ArrayList<Object>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startGateway() throws Exception {
        clicksOn();
        gateway = StubGateway.start(0);
        AppConfig.apiUrl = gateway.url();
        EventBus.getDefault().register(this);
    }

    /** Closes the test's screens first, so that none stays subscribed to the EventBus. */
    @After
    public void stopGateway() throws Exception {
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop();
            } catch (RuntimeException ignored) {
                // already paused or stopped by the test
            }
            c.destroy();
        }
        idle();
        EventBus.getDefault().unregister(this);
        gateway.stop();
        // Robolectric empties the main looper between tests, which can strand the bus's main-thread
        // poster and keeps the screens of this test subscribed: the next test gets a new bus.
        clear(EventBus.class, "defaultInstance");
        // Robolectric keeps static fields while each test gets a new application: the caches that a
        // new process starts without are dropped, so that no test sees an earlier test's values.
        clear(PushTokenStore.class, "token");
        clear(AppUtils.class, "toast");
        clear(AppUtils.class, "inputMethodManager");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnyEvent(Object event) {
        events.add(event);
    }

    /** Runs the main thread until an event of the type is posted (10 s at most), and returns it. */
    protected <E> E await(Class<E> type) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            for (Object e : events) {
                if (type.isInstance(e)) {
                    events.remove(e);
                    // let the other subscribers of the same post run too
                    sleep(100);
                    idle();
                    return type.cast(e);
                }
            }
            sleep(10);
        }
        fail("no " + type.getSimpleName() + " within 10 s");
        return null;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen as the app does (with the caller's intent); it is closed after the test. */
    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        return controller(type, intent).get();
    }

    protected <A extends Activity> ActivityController<A> controller(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c;
    }

    /**
     * A tap, a frame after the last one: ButterKnife takes one click per frame and re-enables clicks
     * from a post that a view never attached (a row made in a test) never runs.
     */
    protected void click(View v) {
        idle();
        clicksOn();
        v.performClick();
        idle();
    }

    protected void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** ButterKnife's click debouncer is one static flag; a test that ends before its reset would leave clicks off. */
    protected static void clicksOn() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The record of the gateway's collection whose field has the value (null if none). */
    protected JsonObject record(String collection, String field, String value) {
        Store store = gateway.store();
        synchronized (store) {
            return store.find(collection, field, value);
        }
    }

    /** The next activity any screen started (null if none). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in as the boss through the app's own AccountManager. */
    protected LoginEvent login() {
        AccountManager.getInstance().login(BOSS, PASSWORD);
        LoginEvent event = await(LoginEvent.class);
        assertEquals(0, event.status);
        return event;
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
