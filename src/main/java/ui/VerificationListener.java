package ui;

/**
 * Told when a phone validation code was asked for, and when the code was accepted (the backend's
 * message and the customer's id).
 */
public interface VerificationListener {
    void onVerificationStarted();

    void onVerificationResult(String verificationReceipt, String userId);
}
