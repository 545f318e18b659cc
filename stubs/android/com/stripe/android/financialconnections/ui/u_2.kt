// Stand-in for the payment SDK's text resource (the SDK is not served here).
package com.stripe.android.financialconnections.ui

import android.content.Context

/** A text given by its string resource id. */
class u_2(val resId: Int) {
    fun resolve(context: Context): String = context.getString(resId)
}
