package payments;

/**
 * The result of the add-payment-method screen when it failed (error).
 */
public final class FailureResult implements java.io.Serializable {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
