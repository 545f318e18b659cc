package f6;

/**
 * The payment authentication launcher of a host (the activity payment screens start from).
 */
public final class C_2 {
    public final F8.u_2 host;

    public C_2(F8.u_2 host) {
        this.host = host;
    }
}
