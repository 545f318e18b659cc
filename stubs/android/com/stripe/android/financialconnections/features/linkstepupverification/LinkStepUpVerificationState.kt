// Stand-in for the payment SDK's account verification step state (the SDK is not served here).
package com.stripe.android.financialconnections.features.linkstepupverification

import com.airbnb.mvrx.MavericksState

/**
 * The verification screen's background values: payload (what the screen shows, an I6.f_2 once
 * loaded), confirmVerification (the code check) and resendOtp (sending a new code).
 */
data class LinkStepUpVerificationState(
    val payload: E2.b_2 = E2.c0_2.b,
    val confirmVerification: E2.b_2 = E2.c0_2.b,
    val resendOtp: E2.b_2 = E2.c0_2.b
) : MavericksState {
    fun b(): E2.b_2 = confirmVerification
    fun c(): E2.b_2 = payload
    fun d(): E2.b_2 = resendOtp
}
