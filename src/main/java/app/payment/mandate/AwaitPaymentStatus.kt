package app.payment.mandate

/**
 * Collects the session's status source into a [PaymentStep] for the given mandate parameters.
 */
class AwaitPaymentStatus(
    private val scope: PaymentSession,
    private val rendezvousContext: MandateParams,
) {
    suspend fun awaitPaymentStatus() {
        // Passes 1 where the payment-result collector passes 0, with the same parameters.
        scope.statusSource.collect(PaymentStep(rendezvousContext, 1))
    }
}
