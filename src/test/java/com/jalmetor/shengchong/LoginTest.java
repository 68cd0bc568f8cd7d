/*
 * Checks logging in against the test gateway. A good login stores the account on the app object,
 * carrying the session id from the login response. A wrong password gives a nonzero status, an
 * error toast and no stored account.
 */
package com.jalmetor.shengchong;

import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.network.account.LoginEvent;
import com.lorveto.common.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

public class LoginTest extends GatewayTest {

    @Test
    public void loginStoresTheAccount() {
        LoginEvent event = login();
        PAApp app = (PAApp) App.getInstance();
        assertEquals("王店长", app.getAccount().getRealName());
        assertEquals(event.response.sessionId, app.getAccount().getSessionId());
    }

    @Test
    public void wrongPasswordIsRefused() {
        AccountManager.getInstance().login(BOSS, "wrong-password");
        LoginEvent event = await(LoginEvent.class);
        // Any nonzero status counts as a refusal; the exact code is not pinned.
        assertNotEquals(0, event.status);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(((PAApp) App.getInstance()).getAccount());
    }
}
