package app.payment.mandate

import app.payment.events.SessionEventCollector

/**
 * Collects the session's configured events with a [SessionEventCollector].
 */
class CollectWalletFlow(
    private val scope: PaymentSession,
) {
    suspend fun collectPaymentFlow() {
        // Every configured event goes to a SessionEventCollector built with 8 and the session.
        scope.arguments.configuration.callbacks.events.collect(SessionEventCollector(8, scope))
    }
}
