// Stand-in for the payment SDK's close-click handler of the warm-up screen (the SDK is not served here).
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

/** Closing the warm-up screen closes the bank-link sheet without asking. */
class a_2(private val parentViewModel: FinancialConnectionsSheetNativeViewModel) : () -> Unit {
    override fun invoke() {
        parentViewModel.onCloseNoConfirmationClick()
    }
}
