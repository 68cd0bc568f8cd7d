/*
 * Opens the settings rows and checks each screen they lead to. The rows are message settings with
 * the bell switch, a web page that sends the account token and exposes a JsBridge that can close
 * it, and about with its title and version. open() checks which screen a row starts and returns
 * its intent. That intent is used to build the screen with the same extras.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Switch;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.PAWebViewActivity;
import com.jalmetor.shengchong.activity.mine.AboutActivity;
import com.jalmetor.shengchong.activity.mine.MessageSettingActivity;
import com.jalmetor.shengchong.activity.mine.SettingActivity;
import com.lorveto.common.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: message settings, the privacy page with its bridge, about. */
public class SettingsTest extends GatewayTest {

    /**
     * Clicks the row, checks the class of the screen it started, and returns that intent so the
     * test can build the screen from it.
     */
    private Intent open(SettingActivity settings, int row, Class<?> screen) {
        click(settings, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void messageSettingsSwitchTheBellNotificationsRead() {
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = open(settings, R.id.rl1, MessageSettingActivity.class);
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup().get();
        Switch bell = (Switch) screen.findViewById(R.id.core_switch_bell);
        assertTrue(bell.isChecked());
        bell.performClick();
        // Both reads default to true when no value is set; after one click the bell is false and
        // vibration stays true.
        assertFalse(PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", "com.jalmetor.shengchong.pre_setting_bell", true));
        assertTrue(PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", "com.jalmetor.shengchong.pre_setting_vibra", true));
    }

    @Test
    public void privacyPageLoadsWithTheTokenAndItsBridgeClosesIt() throws Exception {
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = open(settings, R.id.rl3, PAWebViewActivity.class);
        PAWebViewActivity page = Robolectric.buildActivity(PAWebViewActivity.class, intent).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        // The page must load the URL from its intent and send the account's access token in the
        // xcrm-token header.
        assertEquals(intent.getStringExtra("webview_url"), shadowOf(web).getLastLoadedUrl());
        assertEquals(((com.jalmetor.shengchong.PAApp) com.lorveto.common.App.getInstance()).getAccount().getAccessToken(),
                shadowOf(web).getLastAdditionalHttpHeaders().get("xcrm-token"));
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridge");
        // setAccessible lets invoke work even when the bridge class is not public; calling
        // closePage with an empty string must finish the page.
        java.lang.reflect.Method close = bridge.getClass().getMethod("closePage", String.class);
        close.setAccessible(true);
        close.invoke(bridge, "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = open(settings, R.id.rl4, AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("关于", ((android.widget.TextView) about.findViewById(R.id.title)).getText().toString());
        assertEquals("版本 1.0.0", ((android.widget.TextView) about.findViewById(R.id.about_version)).getText().toString());
    }

    /**
     * Depth-first search that returns the first WebView found in child order, or null if there is
     * none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
