package f6;

/**
 * Starts the payment relay from a host activity (a) when the screen registered no launcher; b
 * holds the relay's request.
 */
public final class q_2 {
    public final F8.u_2 a;
    public final x7.a_2 b;

    public q_2(F8.u_2 host, x7.a_2 request) {
        this.a = host;
        this.b = request;
    }
}
