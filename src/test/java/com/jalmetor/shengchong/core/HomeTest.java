/*
 * Logs in, builds HomeActivity, and checks the tab fragments, the unread badge, and logout. tabs()
 * keeps the fragment manager's fragments whose id is R.id.container. shownTab() returns the class
 * of the one that is not hidden and fails if two are shown. The unread test relies on tab order:
 * index 2 is taken to be the messages tab.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.HomeActivity;
import com.jalmetor.shengchong.activity.LoginActivity;
import com.jalmetor.shengchong.fragment.CloudOrderFragment;
import com.jalmetor.shengchong.fragment.MessageFragment;
import com.jalmetor.shengchong.fragment.MineFragment;
import com.jalmetor.shengchong.fragment.home.HomeFragment;
import com.jalmetor.shengchong.network.app.AppBaseOptEvent;
import com.jalmetor.shengchong.activity.mine.SettingActivity;
import com.lorveto.common.App;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: four tabs, the unread count on the messages tab, and exit back to login. */
public class HomeTest extends GatewayTest {

    /**
     * login() runs first, so the home screen is built with an account already present.
     */
    private HomeActivity start() {
        login();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Returns null if every tab is hidden; a second visible tab fails the assertNull.
     */
    private Class<?> shownTab(HomeActivity home) {
        Class<?> shown = null;
        for (Fragment f : tabs(home)) {
            if (!f.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /** The tab fragments (Glide adds one of its own). */
    private List<Fragment> tabs(HomeActivity home) {
        List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in the tab container count, which leaves out others in the
            // same manager, such as the one the doc comment mentions.
            if (f.getId() == R.id.container) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    @Test
    public void fourTabsSwitch() {
        HomeActivity home = start();
        // Four tabs exist, and the home tab is the one shown first.
        assertEquals(4, tabs(home).size());
        assertEquals(HomeFragment.class, shownTab(home));
        click(home, R.id.cloud_text);
        assertEquals(CloudOrderFragment.class, shownTab(home));
        click(home, R.id.message_text);
        assertEquals(MessageFragment.class, shownTab(home));
        assertTrue(home.findViewById(R.id.message_text).isSelected());
        click(home, R.id.mine_text);
        assertEquals(MineFragment.class, shownTab(home));
        click(home, R.id.home_text);
        assertEquals(HomeFragment.class, shownTab(home));
    }

    @Test
    public void unreadCountShowsOnTheMessagesTab() {
        HomeActivity home = start();
        ((PAApp) App.getInstance()).requestAppBaseOpt();
        assertEquals(2, await(AppBaseOptEvent.class).response.unReadedCount);
        assertEquals(View.VISIBLE, home.findViewById(R.id.red).getVisibility());
        assertEquals("2", ((TextView) home.findViewById(R.id.unread)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.num1)).getText().toString());
        click(home, R.id.message_text);
        // Opening the messages tab hides the red dot.
        assertEquals(View.GONE, home.findViewById(R.id.red).getVisibility());

        // the tab's view made anew (detached, then attached again): the count reaches the new view
        MessageFragment messages = (MessageFragment) tabs(home).get(2);
        // commitNow runs each transaction at once, so the fragment's view is destroyed and rebuilt
        // before the next request; the check below reads from the new view.
        home.getSupportFragmentManager().beginTransaction().detach(messages).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(messages).commitNow();
        ((PAApp) App.getInstance()).requestAppBaseOpt();
        await(AppBaseOptEvent.class);
        assertEquals("2", ((TextView) messages.getView().findViewById(R.id.num1)).getText().toString());
    }

    @Test
    public void exitLogsOutBackToLogin() {
        HomeActivity home = start();
        // The exit button must start login with FLAG_ACTIVITY_CLEAR_TASK, finish the home screen,
        // and clear the app's account.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.exit);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertNull(((PAApp) App.getInstance()).getAccount());
    }
}
