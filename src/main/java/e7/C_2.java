package e7;

/**
 * The outcome of a Google Pay payment-method request (the method created, cancelled or failed).
 */
public class C_2 {
    public final String status;

    public C_2(String status) {
        this.status = status;
    }
}
