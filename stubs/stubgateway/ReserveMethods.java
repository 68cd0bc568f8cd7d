package stubgateway;

/**
 * The gateway's reserve methods, on the data of data-reserve.json.
 */
class ReserveMethods {

    static void register(StubGateway gw) {
    }
}
