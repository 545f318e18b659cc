// Stand-in for the payment SDK's account verification step state (the SDK is not served here).
package com.stripe.android.financialconnections.features.linkstepupverification

import com.airbnb.mvrx.MavericksState

/** The verification outcome as a background value. */
data class LinkStepUpVerificationState(val payload: E2.b_2 = E2.c0_2.b) : MavericksState
