// Stand-in for the payment SDK's bank-authorization screen state (the SDK is not served here).
package com.stripe.android.financialconnections.features.partnerauth

import E2.b_2
import com.airbnb.mvrx.MavericksState

/**
 * State of the bank-authorization screen: the payload load (d(): the loaded payload) and the
 * authorization session, once one was started (b()).
 */
data class PartnerAuthState(val payload: b_2? = null, val authenticationStatus: b_2? = null, val authSession: Any? = null) : MavericksState {
    fun b(): Any? = authSession

    /** The payload once loaded (null until then). */
    fun d(): Any? = payload?.a()
}
