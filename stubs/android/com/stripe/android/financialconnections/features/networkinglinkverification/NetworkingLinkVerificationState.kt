// Stand-in for the payment SDK's link-verification screen state (the SDK is not served here).
package com.stripe.android.financialconnections.features.networkinglinkverification

import E2.b_2
import com.airbnb.mvrx.MavericksState

/**
 * State of the verification screen: the payload load and the confirmation of the code.
 */
data class NetworkingLinkVerificationState(val payload: b_2? = null, val confirmVerification: b_2? = null) : MavericksState
