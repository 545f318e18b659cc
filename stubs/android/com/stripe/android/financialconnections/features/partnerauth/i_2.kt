// Stand-in for the payment SDK's reducers of the bank-authorization state (the SDK is not served here).
package com.stripe.android.financialconnections.features.partnerauth

import E2.b_2

/** Stores the result of a new authorization session as the payload. */
object i_2 {
    @JvmField
    val r: (PartnerAuthState, b_2) -> PartnerAuthState = { state, result -> state.copy(payload = result) }
}

/** Stores the result of a restored authorization session as its status. */
object s_2 {
    @JvmField
    val r: (PartnerAuthState, b_2) -> PartnerAuthState = { state, result -> state.copy(authenticationStatus = result) }
}
