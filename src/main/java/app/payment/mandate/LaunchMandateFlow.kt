package app.payment.mandate

import android.content.Context
import app.flow.ForwardingCollector

/**
 * Collects the save-for-future-use flow of the session and renders the matching mandate text.
 */
class LaunchMandateFlow(
    private val scope: PaymentSession,
    private val collectWalletFlow: O.C0_2,
    private val pattern: Context,
    private val rendezvousContext: MandateParams,
) {
    suspend fun collectPaymentFlow() {
        // Each saveForFutureUse value reaches a kind 0 MandateCollector through the forwarding
        // collector, which renders the mandate text with the state in collectWalletFlow.
        scope.saveForFutureUse.collect(
            ForwardingCollector(
                MandateCollector(scope, pattern, rendezvousContext, collectWalletFlow, 0),
                collectWalletFlow,
                1,
            ),
        )
    }
}
