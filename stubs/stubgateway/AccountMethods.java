package stubgateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Login, auto-login, logout and the after-login base options (app.base.opt).
 * Data: "accounts" (username, password, userId, realName, headImage, userType, positionName),
 * "shop" (shopName, reserveMin, reserveMax), "pUrl", "app" (version, downloadPath, forced,
 * updateText) and "messages" (userId, read) for the unread count.
 */
public class AccountMethods {

    public static void register(StubGateway gw) {
        gw.register("account.login", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return login(call);
            }
        });
        gw.register("account.autoLogin", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return autoLogin(call);
            }
        });
        gw.register("account.logout", new Method() {
            @Override
            public Object handle(Call call) {
                // The app's LogoutRequest sends no sessionId; then there is nothing to end.
                call.store().closeSession(call.param("sessionId"));
                return new JsonObject();
            }
        });
        gw.register("app.base.opt", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return baseOpt(call);
            }
        });
    }

    static JsonObject login(Call call) throws GatewayError {
        String username = call.param("username");
        String password = call.param("password");
        JsonObject account = call.store().find("accounts", "username", username);
        if (account == null || password == null || !password.equals(Store.str(account, "password"))) {
            throw GatewayError.business("isv.account-service-error:login_failed", "用户名或密码错误");
        }
        if (Store.bool(account, "disabled")) {
            throw GatewayError.business("isv.account-service-error:account_disabled", "账号已停用");
        }
        String token = call.store().issueToken(account);
        return loginResponse(call, account, token);
    }

    static JsonObject autoLogin(Call call) throws GatewayError {
        String token = call.param("accessToken");
        JsonObject account = call.store().tokenAccount(token);
        if (account == null || Store.bool(account, "disabled")) {
            throw new GatewayError(400, GatewayError.AUTH_EXPIRED, "登录已过期",
                    "isv.account-service-error:auth_expired", "登录已过期，请重新登录");
        }
        rememberPushToken(call, account);
        return loginResponse(call, account, token);
    }

    /** The LoginResponse fields, with a new session. */
    static JsonObject loginResponse(Call call, JsonObject account, String accessToken) {
        Store store = call.store();
        JsonObject r = new JsonObject();
        r.addProperty("accessToken", accessToken);
        r.addProperty("sessionId", store.openSession(account));
        r.addProperty("realName", Store.str(account, "realName"));
        r.addProperty("userId", Store.str(account, "userId"));
        r.addProperty("headImage", Store.str(account, "headImage"));
        r.addProperty("pUrl", Store.str(store.data(), "pUrl"));
        r.addProperty("userType", Store.str(account, "userType"));
        r.addProperty("shopName", Store.str(store.object("shop"), "shopName"));
        r.addProperty("positionName", Store.str(account, "positionName"));
        return r;
    }

    static JsonObject baseOpt(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        rememberPushToken(call, account);
        Store store = call.store();
        JsonObject shop = store.object("shop");
        JsonObject app = store.object("app");

        int unread = 0;
        String userId = Store.str(account, "userId");
        for (JsonElement e : store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (userId != null && userId.equals(Store.str(m, "userId")) && !Store.bool(m, "read")) {
                unread++;
            }
        }

        JsonObject r = new JsonObject();
        r.addProperty("reserveMin", Store.str(shop, "reserveMin"));
        r.addProperty("reserveMax", Store.str(shop, "reserveMax"));
        r.addProperty("appVer", Store.str(app, "version"));
        String path = Store.str(app, "downloadPath");
        r.addProperty("appDownUrl", path == null ? null : call.baseUrl() + path);
        r.addProperty("forced", Store.bool(app, "forced"));
        r.addProperty("upt", Store.str(app, "updateText"));
        r.addProperty("unReadedCount", unread);
        return r;
    }

    /** Keeps the latest push token (and device type) on the account, for a later push area. */
    private static void rememberPushToken(Call call, JsonObject account) {
        String pushToken = call.param("pushToken", null);
        if (pushToken != null) {
            account.addProperty("pushToken", pushToken);
        }
        String devType = call.param("devType", null);
        if (devType != null) {
            account.addProperty("devType", devType);
        }
    }
}
