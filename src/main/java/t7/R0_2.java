package t7;

/**
 * A saved payment method of the payment-method list: q is its id.
 */
public class R0_2 {
    public final String q;

    public R0_2(String id) {
        this.q = id;
    }
}
