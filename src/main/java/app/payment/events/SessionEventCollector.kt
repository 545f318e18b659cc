package app.payment.events

import app.payment.mandate.PaymentSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays each collected event to a mandate [PaymentSession]; [kind] tells which configured flow
 * the events come from (8: the configuration callbacks' events).
 */
class SessionEventCollector(val kind: Int, private val session: PaymentSession) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        session.onEvent(value)
    }
}
