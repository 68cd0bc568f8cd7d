/*
 * Builds LoginActivity with an ACTION_MAIN intent, as a launcher would, and checks each way out of
 * it against the stub gateway. The cases are the two-step login button, the toasts for empty
 * fields, the demo login, the register and forgot-password links, automatic login from a stored
 * account, and logging in again after the server session ends. assertOpened takes one recorded
 * start per call.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.HomeActivity;
import com.jalmetor.shengchong.activity.LoginActivity;
import com.jalmetor.shengchong.activity.login.ForgetPwd_Activity;
import com.jalmetor.shengchong.activity.login.Register_Activity;
import com.jalmetor.shengchong.activity.mine.NickModifyActivity;
import com.jalmetor.shengchong.network.account.AccountInfoUpdateEvent;
import com.jalmetor.shengchong.network.account.AutoLoginEvent;
import com.jalmetor.shengchong.network.account.SessionAutoLoginEvent;
import com.jalmetor.shengchong.network.account.LoginEvent;
import com.lorveto.common.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen, started as the launcher starts it. */
public class LoginScreenTest extends GatewayTest {

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls check two starts in the
     * order they happened; if nothing was started, next is null and the test fails.
     */
    private void assertOpened(LoginActivity login, Class<?> screen) {
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstTapShowsPasswordSecondLogsIn() {
        LoginActivity login = start();
        // The password row is hidden at first; the first tap with an account shows it, and the
        // second tap sends the login.
        assertEquals(View.GONE, login.findViewById(R.id.password_ll).getVisibility());
        ((EditText) login.findViewById(R.id.account)).setText(BOSS);
        click(login, R.id.login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.password_ll).getVisibility());
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        click(login, R.id.login);
        assertEquals(0, await(LoginEvent.class).status);
        assertOpened(login, HomeActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyAccountOrPasswordIsRefused() {
        LoginActivity login = start();
        // Tapped twice, as in the two-step flow, before the empty-account toast is checked.
        click(login, R.id.login);
        click(login, R.id.login);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.account)).setText(BOSS);
        click(login, R.id.login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Null means neither refusal started a screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void tasteLogsInWithTheDemoAccount() {
        LoginActivity login = start();
        click(login, R.id.taste);
        assertEquals(0, await(LoginEvent.class).status);
        assertEquals("体验账号", ((PAApp) App.getInstance()).getAccount().getRealName());
        assertOpened(login, HomeActivity.class);
    }

    @Test
    public void registerAndForgotPasswordLinksOpenTheirScreens() {
        LoginActivity login = start();
        click(login, R.id.tv_register);
        assertOpened(login, Register_Activity.class);
        click(login, R.id.tv_forget);
        assertOpened(login, ForgetPwd_Activity.class);
    }

    @Test
    public void storedAccountLogsInByItself() {
        // login() stores an account before the screen is built, so the screen logs in by itself
        // with no taps.
        login();
        LoginActivity login = start();
        assertEquals(0, await(AutoLoginEvent.class).status);
        assertOpened(login, HomeActivity.class);
    }

    @Test
    public void endedSessionLogsInAgainAndRepeatsTheCall() {
        login();
        // Every session in the stub store ends, so the name update's first call fails; the app
        // logs in again and repeats the call.
        gateway.store().expireAllSessions();
        NickModifyActivity nick = Robolectric.buildActivity(NickModifyActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.name_et)).setText("王老板");
        click(nick, R.id.finish);
        assertEquals(0, await(SessionAutoLoginEvent.class).status);
        // the listener first posts the failed call (-1), then the repeated call's answer
        assertEquals(-1, await(AccountInfoUpdateEvent.class).status);
        assertEquals(0, await(AccountInfoUpdateEvent.class).status);
        // The stored realName shows that the repeated call reached the gateway.
        assertEquals("王老板", stubgateway.Store.str(gateway.store().find("accounts", "username", BOSS), "realName"));
    }
}
