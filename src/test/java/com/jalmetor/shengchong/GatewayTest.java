package com.jalmetor.shengchong;

import android.os.Looper;

import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.network.account.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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

    @Before
    public void startGateway() throws Exception {
        gateway = StubGateway.start(0);
        AppConfig.apiUrl = gateway.url();
        EventBus.getDefault().register(this);
    }

    @After
    public void stopGateway() throws Exception {
        EventBus.getDefault().unregister(this);
        gateway.stop();
        // Robolectric empties the main looper between tests, which can strand the bus's main-thread
        // poster and keeps the screens of this test subscribed: the next test gets a new bus.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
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

    /** Logs in as the boss through the app's own AccountManager. */
    protected LoginEvent login() {
        AccountManager.getInstance().login(BOSS, PASSWORD);
        LoginEvent event = await(LoginEvent.class);
        assertEquals(0, event.status);
        return event;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
