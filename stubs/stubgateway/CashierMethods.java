package stubgateway;

/**
 * The gateway's cashier methods, on the data of data-cashier.json.
 */
class CashierMethods {

    static void register(StubGateway gw) {
    }
}
