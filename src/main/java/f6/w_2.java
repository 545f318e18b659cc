package f6;

/** A confirmed payment intent. */
public final class w_2 extends n6.h_2 {
    public w_2(String intentId, String status) {
        super(intentId, status);
    }
}
