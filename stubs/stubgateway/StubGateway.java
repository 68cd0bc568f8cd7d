/*
 * Stand-in for the shop's backend API gateway, which can't be had. It answers the app's calls
 * from in-memory data seeded from data.json, and is used by the tests and by the README's run.
 * Signatures are not checked.
 */
package stubgateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP server on 127.0.0.1 answering POSTs (form-urlencoded) to /xcrm-web-api/gateway. The
 * "method" parameter picks the registered Method; its result is sent as JSON with HTTP 200, a
 * GatewayError as its error body with its HTTP status.
 */
public class StubGateway {
    public static final String PATH = "/xcrm-web-api/gateway";

    private final HttpServer server;
    private final Store store;
    private final Map<String, Method> methods = new ConcurrentHashMap<String, Method>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private boolean verbose;

    private StubGateway(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // The areas of the gateway; each one registers its methods.
        AccountMethods.register(this);
        MemberMethods.register(this);
        ReserveMethods.register(this);
        CashierMethods.register(this);
        OrderMethods.register(this);
        HomeMethods.register(this);

        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    /** Starts a gateway with a fresh copy of the seed data on the port (0 = any free port). */
    public static StubGateway start(int port) throws IOException {
        return new StubGateway(port, Store.load());
    }

    /** Starts a gateway on the given data (e.g. a test's own Store.fromJson(..)). */
    public static StubGateway start(int port, Store store) throws IOException {
        return new StubGateway(port, store);
    }

    public String url() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Adds (or replaces) the handler of a method name, e.g. "member.list.get". */
    public void register(String method, Method handler) {
        methods.put(method, handler);
    }

    /** Serves a path other than the gateway's (e.g. the update download, the storage upload). */
    public void context(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** Prints one line per call to stderr. */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        String method = null;
        try {
            Map<String, String> params = new HashMap<String, String>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(Store.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            method = params.get("method");
            Method handler = method == null ? null : methods.get(method);
            if (handler == null) {
                throw GatewayError.business("isv.invalid-method", "不存在的方法名:" + method);
            }
            Call call = new Call(this, params, baseUrl(exchange));
            Object result;
            synchronized (store) {
                result = handler.handle(call);
            }
            body = result == null ? new JsonObject() : gson.toJsonTree(result);
            // status 0 means success to the app; it is the default, but sent anyway.
            if (body.isJsonObject() && !body.getAsJsonObject().has("status")) {
                body.getAsJsonObject().addProperty("status", 0);
            }
        } catch (GatewayError e) {
            status = e.httpStatus;
            body = e.toJson();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = new GatewayError(500, "1", "服务不可用", "isp.stub-gateway-error", String.valueOf(e)).toJson();
        }
        if (verbose) {
            System.err.println(method + " -> " + status + " " + body);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + port();
        }
        return "http://" + host;
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Runs the gateway by hand: java stubgateway.StubGateway [port], default 8089. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubGateway gw = start(port);
        gw.setVerbose(true);
        System.out.println(gw.url());
    }
}
