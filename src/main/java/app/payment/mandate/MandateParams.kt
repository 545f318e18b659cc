package app.payment.mandate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What one mandate screen shares with its session's collectors: the mandate text to show (null
 * while none), and the last payment result and status the session reported.
 */
class MandateParams {
    val mandateText = MutableStateFlow<CharSequence?>(null)

    @Volatile
    var result: Any? = null

    @Volatile
    var status: Any? = null
}

/** The account the mandate is for: bank and last digits, both null until an account is linked. */
data class MandateUiState(val bankName: String? = null, val last4: String? = null) {
    val hasAccount: Boolean
        get() = last4 != null
}

/** Keeps each value of a session flow in [params]: kind 0 payment results, 1 statuses. */
class PaymentStep(private val params: MandateParams, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            params.result = value
        } else {
            params.status = value
        }
    }
}
