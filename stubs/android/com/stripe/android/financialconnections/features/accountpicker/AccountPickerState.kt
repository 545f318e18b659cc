// Stand-in for the payment SDK's bank account picker state (the SDK is not served here).
package com.stripe.android.financialconnections.features.accountpicker

import com.airbnb.mvrx.MavericksState

/**
 * The accounts offered (payload, a background value of a C6.u_2) and the ids picked.
 */
data class AccountPickerState(
    val payload: E2.b_2 = E2.c0_2.b,
    val selectedIds: Set<String> = emptySet()
) : MavericksState {
    fun d(): E2.b_2 = payload
    fun f(): Set<String> = selectedIds
}
