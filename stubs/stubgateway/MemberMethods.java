package stubgateway;

/**
 * The gateway's member methods, on the data of data-member.json.
 */
class MemberMethods {

    static void register(StubGateway gw) {
    }
}
