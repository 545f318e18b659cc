package continuation;

/**
 * Told when the user chooses to go on after a payment-mode error (for example to the wallet to
 * add a payment method); errorCode names the error shown.
 */
public interface ContinueListener {
    void onContinueAfterError(String errorCode);
}
