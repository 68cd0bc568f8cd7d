package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * An error answer of the gateway. It is written as the body the app parses into CustomError:
 * {"code":"..","message":"..","subErrors":[{"code":"..","message":".."}]}.
 */
public class GatewayError extends Exception {
    private static final long serialVersionUID = 1L;

    /** Code the app treats as "session expired or invalid": it then logs in again by itself. */
    public static final String SESSION_INVALID = "21";
    /** Code the app treats as "login (accessToken) expired". */
    public static final String AUTH_EXPIRED = "9";
    /** Business error; release builds of the app show subErrors[0].message only for this code. */
    public static final String BUSINESS = "40";

    public final int httpStatus;
    public final String code;
    public final String subCode;
    public final String subMessage;

    public GatewayError(int httpStatus, String code, String message, String subCode, String subMessage) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
        this.subCode = subCode;
        this.subMessage = subMessage;
    }

    /** HTTP 400, code "40", with the given sub error, e.g. ("isv.member-service-error:not_found", "会员不存在"). */
    public static GatewayError business(String subCode, String subMessage) {
        return new GatewayError(400, BUSINESS, "业务逻辑出错", subCode, subMessage);
    }

    /** HTTP 400, code "21": unknown or ended sessionId. */
    public static GatewayError sessionInvalid() {
        return new GatewayError(400, SESSION_INVALID, "会话已过期或无效",
                "isv.account-service-error:session_invalid", "会话已过期，请重新登录");
    }

    /** HTTP 400, code "40": a required parameter is missing or empty. */
    public static GatewayError missingParam(String name) {
        return business("isv.missing-parameter:" + name, "缺少必要的参数:" + name);
    }

    /** HTTP 400, code "40": a parameter has a bad value. */
    public static GatewayError invalidParam(String name) {
        return business("isv.invalid-parameter:" + name, "参数值无效:" + name);
    }

    public JsonObject toJson() {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", getMessage());
        // The app reads subErrors.get(0) whenever the list is present, and calls code.equals(..)
        // on it, so the list is left out rather than sent empty, and its code is never null.
        if (subCode != null || subMessage != null) {
            JsonObject sub = new JsonObject();
            sub.addProperty("code", subCode == null ? "" : subCode);
            sub.addProperty("message", subMessage);
            JsonArray subs = new JsonArray();
            subs.add(sub);
            body.add("subErrors", subs);
        }
        return body;
    }
}
