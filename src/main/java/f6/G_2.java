package f6;

/** A confirmed setup intent. */
public final class G_2 extends n6.h_2 {
    public G_2(String intentId, String status) {
        super(intentId, status);
    }
}
