package io.ralbetia.padamvx.userinfo.signup

import android.widget.LinearLayout
import app.binding.TwoPaneBinding

/** The container of the sign-up form on the sign-up screen (the binding's second pane). */
val TwoPaneBinding.viewSignUp: LinearLayout
    get() = rightPane
