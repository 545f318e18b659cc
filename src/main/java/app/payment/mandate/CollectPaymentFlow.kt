package app.payment.mandate

/**
 * Collects the session's payment results into a [PaymentStep] for the given mandate parameters.
 */
class CollectPaymentFlow(
    private val scope: PaymentSession,
    private val rendezvousContext: MandateParams,
) {
    suspend fun collectPaymentFlow() {
        // The trailing 0 is the only difference from the status collector, which passes 1 with the
        // same parameters.
        scope.paymentResult.collect(PaymentStep(rendezvousContext, 0))
    }
}
