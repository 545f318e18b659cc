// Stand-in for the payment SDK's save-to-link verification screen state (the SDK is not served here).
package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import com.airbnb.mvrx.MavericksState

/**
 * The screen's background values: payload (what it shows, an O6.h_2 once loaded) and
 * confirmVerification (the code check).
 */
data class NetworkingSaveToLinkVerificationState(
    val payload: E2.b_2 = E2.c0_2.b,
    val confirmVerification: E2.b_2 = E2.c0_2.b
) : MavericksState {
    fun b(): E2.b_2 = confirmVerification
    fun c(): E2.b_2 = payload
}
