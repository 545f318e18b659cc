// Stand-in for the payment SDK's manual bank-account entry state (the SDK is not served here).
package com.stripe.android.financialconnections.features.manualentry

import com.airbnb.mvrx.MavericksState

/**
 * The account number typed and its confirmation error (a string resource, null for none).
 */
data class ManualEntryState(val account: String? = null, val accountConfirmError: Int? = null) : MavericksState {
    fun b(): String? = account
}
