package errors;

/**
 * The failure of the account verification step (a code sent to the customer).
 */
public class StepUpError extends Exception {
    public StepUpError(String message) {
        super(message);
    }
}
