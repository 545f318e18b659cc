// Stand-in for the payment SDK's link-login warm-up screen state (the SDK is not served here).
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import E2.b_2
import com.airbnb.mvrx.MavericksState

/**
 * State of the warm-up screen: the payload load and the disabling of networking.
 */
data class NetworkingLinkLoginWarmupState(val payload: b_2? = null, val disableNetworkingAsync: b_2? = null) : MavericksState
