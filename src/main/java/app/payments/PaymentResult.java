package app.payments;

import app.results.TaskResult;

/**
 * The outcome of a payment: completed, cancelled or failed.
 */
public final class PaymentResult implements TaskResult {
    public final String status;

    public PaymentResult(String status) {
        this.status = status;
    }
}
