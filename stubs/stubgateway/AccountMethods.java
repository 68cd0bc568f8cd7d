package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Login, auto-login, logout and the after-login base options (app.base.opt).
 * Data: "accounts" (username, password, userId, realName, headImage, userType, positionName),
 * "shop" (shopName, reserveMin, reserveMax), "pUrl", "app" (version, downloadPath, forced,
 * updateText, apkFile: the file served at downloadPath) and "messages" (receiver = userId,
 * is_read, the MessageItem fields the app reads).
 * Also the account's own changes (account.info.update, account.password.update), the storage
 * upload token (app.uptoken.get), the system messages (message.list.get), and two plain paths:
 * the update download (app.downloadPath) and the storage upload the Qiniu SDK makes (a form POST
 * to "/" with token, key and file, answered with {hash, key}; "uploads" keeps what came).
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
        gw.register("account.info.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JsonObject account = call.requireSession();
                account.addProperty("realName", call.requireParam("realName"));
                String headImage = call.param("headImage", "");
                if (!headImage.isEmpty()) {
                    account.addProperty("headImage", headImage);
                }
                return new JsonObject();
            }
        });
        gw.register("account.password.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JsonObject account = call.requireSession();
                if (!call.requireParam("origPwd").equals(Store.str(account, "password"))) {
                    throw GatewayError.business("isv.account-service-error:password_wrong", "原密码错误");
                }
                account.addProperty("password", call.requireParam("newPwd"));
                return new JsonObject();
            }
        });
        gw.register("app.uptoken.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                return upToken(call);
            }
        });
        gw.register("message.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return messageList(call);
            }
        });
        final StubGateway gateway = gw;
        String downloadPath = Store.str(gw.store().object("app"), "downloadPath");
        if (downloadPath != null) {
            gw.context(downloadPath, new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    String file;
                    synchronized (gateway.store()) {
                        file = Store.str(gateway.store().object("app"), "apkFile");
                    }
                    byte[] body = file != null && new File(file).isFile()
                            ? Files.readAllBytes(new File(file).toPath())
                            : "not an apk".getBytes(StandardCharsets.UTF_8);
                    send(exchange, 200, "application/vnd.android.package-archive", body);
                }
            });
        }
        gw.context("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                upload(gateway, exchange);
            }
        });
    }

    /** A token in the storage's form (access key : sign : base64 policy), valid for an hour. */
    static JsonObject upToken(Call call) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "avatars");
        policy.addProperty("deadline", deadline);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        // The middle part is a random UUID, not a signature. A real storage token carries an
        // HMAC-SHA1 of the encoded policy made with the secret key.
        String token = "stubak:" + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8))
                + ":" + b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonArray tokens = call.store().list("uptokens");
        tokens.add(token);
        JsonObject r = new JsonObject();
        r.addProperty("uptoken", token);
        r.addProperty("expires", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(deadline * 1000)));
        r.addProperty("url", call.baseUrl() + "/");
        return r;
    }

    /** The session's messages, newest first; "published" (if given) lists those before it. Listing marks them read. */
    static JsonObject messageList(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        String userId = Store.str(account, "userId");
        String before = call.param("published", "");
        java.util.List<JsonObject> found = new java.util.ArrayList<JsonObject>();
        for (JsonObject m : call.store().findAll("messages", "receiver", userId)) {
            String published = Store.str(m, "published");
            if (before.isEmpty() || (published != null && published.compareTo(before) < 0)) {
                found.add(m);
            }
        }
        java.util.Collections.sort(found, new java.util.Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return String.valueOf(Store.str(b, "published")).compareTo(String.valueOf(Store.str(a, "published")));
            }
        });
        JsonArray sorted = new JsonArray();
        for (JsonObject m : found) {
            sorted.add(m.deepCopy());
            m.addProperty("is_read", true);
        }
        JsonObject r = new JsonObject();
        r.add("list", sorted);
        return r;
    }

    /** The storage upload: a multipart form with token, key (optional) and file. */
    static void upload(StubGateway gw, HttpExchange exchange) throws IOException {
        byte[] body = Store.readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, byte[]> parts = Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        JsonObject r = new JsonObject();
        int status;
        synchronized (gw.store()) {
            boolean known = false;
            // Any token this stub has issued passes, whatever the deadline in its policy. The
            // storage service itself checks the token's signature and refuses a token past its
            // deadline.
            for (JsonElement t : gw.store().list("uptokens")) {
                known |= t.getAsString().equals(token);
            }
            if (!known || file == null) {
                status = 401;
                r.addProperty("error", "bad token");
            } else {
                // The hash returned here is the plain SHA-1 of the file in hex. The storage
                // service returns its own etag form of the hash, which is URL-safe base64.
                String hash = sha1(file);
                String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
                JsonObject up = new JsonObject();
                up.addProperty("key", key);
                up.addProperty("hash", hash);
                up.addProperty("size", file.length);
                gw.store().add("uploads", up);
                status = 200;
                r.addProperty("hash", hash);
                r.addProperty("key", key);
            }
        }
        send(exchange, status, "application/json", r.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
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
            if (userId != null && userId.equals(Store.str(m, "receiver")) && !Store.bool(m, "is_read")) {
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
