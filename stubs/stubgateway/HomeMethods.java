package stubgateway;

/**
 * The gateway's home methods, on the data of data-home.json.
 */
class HomeMethods {

    static void register(StubGateway gw) {
    }
}
