package stubgateway;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/** One request to the gateway, as seen by a Method: its form parameters, the Store and the session. */
public class Call {
    private final StubGateway gateway;
    private final Map<String, String> params;
    private final String baseUrl;

    Call(StubGateway gateway, Map<String, String> params, String baseUrl) {
        this.gateway = gateway;
        this.params = params;
        this.baseUrl = baseUrl;
    }

    public StubGateway gateway() {
        return gateway;
    }

    public Store store() {
        return gateway.store();
    }

    /** The "method" parameter, e.g. "account.login". */
    public String method() {
        return params.get("method");
    }

    /** All form parameters (read-only). */
    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or def when absent or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The parameter; a code-40 error when absent or empty. */
    public String requireParam(String name) throws GatewayError {
        String v = params.get(name);
        if (v == null || v.isEmpty()) {
            throw GatewayError.missingParam(name);
        }
        return v;
    }

    /** The parameter as an int, def when absent or empty; a code-40 error when not a number. */
    public int intParam(String name, int def) throws GatewayError {
        String v = param(name, null);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw GatewayError.invalidParam(name);
        }
    }

    /** The parameter as a long, def when absent or empty; a code-40 error when not a number. */
    public long longParam(String name, long def) throws GatewayError {
        String v = param(name, null);
        if (v == null) {
            return def;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw GatewayError.invalidParam(name);
        }
    }

    /** The parameter as a double, def when absent or empty; a code-40 error when not a number. */
    public double doubleParam(String name, double def) throws GatewayError {
        String v = param(name, null);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw GatewayError.invalidParam(name);
        }
    }

    /** "true"/"1" are true, anything else false, def when absent or empty. */
    public boolean boolParam(String name, boolean def) {
        String v = param(name, null);
        if (v == null) {
            return def;
        }
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** The account of the sessionId parameter, or null when there is no live session. */
    public JsonObject sessionAccount() {
        return store().sessionAccount(param("sessionId"));
    }

    /** The account of the sessionId parameter; a code-21 error (the app re-logs in) when unknown. */
    public JsonObject requireSession() throws GatewayError {
        JsonObject account = sessionAccount();
        if (account == null) {
            throw GatewayError.sessionInvalid();
        }
        return account;
    }

    /** Scheme, host and port the client used to reach the gateway, e.g. "http://127.0.0.1:8089". */
    public String baseUrl() {
        return baseUrl;
    }
}
