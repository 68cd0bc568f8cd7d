package stubgateway;

/**
 * Handler of one gateway method (the "method" form parameter, e.g. "account.login").
 * The returned object is written as JSON with Gson: a JsonElement, a Map or any plain object;
 * null answers {}. Throw GatewayError to answer an error body instead.
 */
public interface Method {
    Object handle(Call call) throws GatewayError;
}
