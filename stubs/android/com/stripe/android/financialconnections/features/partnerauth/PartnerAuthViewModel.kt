// Stand-in for the payment SDK's bank-authorization view model (the SDK is not served here).
package com.stripe.android.financialconnections.features.partnerauth

/**
 * Holds the screen state; r is its log.
 */
class PartnerAuthViewModel(var state: PartnerAuthState = PartnerAuthState()) {
    val r = Log()

    /** The debug log of the screen. */
    class Log {
        val messages = ArrayList<String>()

        fun d(message: String) {
            messages.add(message)
        }
    }

    companion object
}
