// Stand-in for the payment SDK's bank account picker view model (the SDK is not served here).
package com.stripe.android.financialconnections.features.accountpicker

/**
 * Holds the picker state (c), the scope its work runs in (b) and its log (j).
 */
class AccountPickerViewModel(initialState: AccountPickerState, @JvmField val b: cc.C_2) {
    @JvmField val c = Store(initialState)
    @JvmField val j = Logger()

    /** The state; e(reducer) changes it. */
    class Store(var state: AccountPickerState) {
        fun e(reducer: (Any?) -> Any?) {
            state = reducer(state) as AccountPickerState
        }
    }

    class Logger {
        fun b(message: String, error: Throwable?) {
            android.util.Log.d("AccountPicker", message, error)
        }
    }
}
