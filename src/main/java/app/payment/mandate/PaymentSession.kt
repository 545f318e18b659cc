package app.payment.mandate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A bank-account (ACH) mandate session of the payment sheet (not the payment-mode type of
 * app.payment.session): the flows its collectors read (payment results, statuses, the
 * save-for-future-use choice), the events it relays from the host's configuration, and the two
 * statuses [ReadinessCheck] combines.
 */
class PaymentSession(val arguments: SessionArguments) {
    @JvmField
    val state = SessionState()
    val paymentResult = MutableSharedFlow<Any?>(replay = 1)
    val statusSource = MutableSharedFlow<Any?>(replay = 1)
    val saveForFutureUse = MutableStateFlow(false)

    /** The configured events, relayed to the session's own listeners. */
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun merchantName(): String = arguments.configuration.merchantName

    suspend fun onEvent(event: Any?) {
        events.emit(event)
    }
}

/** The statuses of the session's two account links (3: failed). */
class SessionState {
    @JvmField
    var primaryStatus: Int = 0

    @JvmField
    var secondaryStatus: Int = 0
}

/** What the host opened the session with. */
class SessionArguments(val configuration: SessionConfiguration)

class SessionConfiguration(val merchantName: String, val callbacks: SessionCallbacks)

/** The host's flow of events for the session. */
class SessionCallbacks(val events: Flow<Any?>)
