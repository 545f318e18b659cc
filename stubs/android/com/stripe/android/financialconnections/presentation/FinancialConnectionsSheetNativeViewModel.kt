// Stand-in for the payment SDK's bank-link sheet view model (the SDK is not served here).
package com.stripe.android.financialconnections.presentation

import android.app.Activity
import java.util.WeakHashMap

/**
 * The bank-link sheet of an activity: closing it (by the user or after an error) finishes the
 * activity, the error kept as the sheet's result.
 */
class FinancialConnectionsSheetNativeViewModel(private val activity: Activity) {
    var closeError: Throwable? = null
        private set

    fun onCloseNoConfirmationClick() {
        activity.finish()
    }

    fun onCloseFromErrorClick(error: Throwable) {
        closeError = error
        activity.finish()
    }

    companion object {
        private val sheets = WeakHashMap<Activity, FinancialConnectionsSheetNativeViewModel>()

        /** The sheet of activity, made on first use. */
        @JvmStatic
        fun of(activity: Activity): FinancialConnectionsSheetNativeViewModel =
            sheets.getOrPut(activity) { FinancialConnectionsSheetNativeViewModel(activity) }
    }
}
