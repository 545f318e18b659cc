package n6;

/**
 * A confirmed payment or setup intent: s holds its id (q) and status (r).
 */
public abstract class h_2 {
    public final Intent s;

    protected h_2(String intentId, String status) {
        this.s = new Intent(intentId, status);
    }

    public static final class Intent {
        public final String q;
        public final String r;

        public Intent(String id, String status) {
            this.q = id;
            this.r = status;
        }
    }
}
