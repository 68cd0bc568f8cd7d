package stubgateway;

/**
 * The gateway's order methods, on the data of data-order.json.
 */
class OrderMethods {

    static void register(StubGateway gw) {
    }
}
