// Stand-in for the payment SDK's manual bank-account entry view model (the SDK is not served here).
package com.stripe.android.financialconnections.features.manualentry

/**
 * Holds the entry state; d applies a change to it.
 */
class ManualEntryViewModel(var state: ManualEntryState = ManualEntryState()) {
    fun d(reducer: (ManualEntryState) -> Any?) {
        state = reducer(state) as ManualEntryState
    }
}
