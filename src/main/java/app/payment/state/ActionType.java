/*
 * Actions that PaymentState keys its button states by; their names serve as Bundle keys when
 * parceled.
 */
package app.payment.state;

public enum ActionType {
    SUBMIT,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND,
    SELECT
}
