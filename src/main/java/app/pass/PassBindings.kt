package app.pass

import android.view.ViewGroup
import app.binding.ItemToggleBinding

/** The block of the pass screen (fragment_pass, variant 7) that shows the customer's pass card. */
val ItemToggleBinding.blockPass: ViewGroup
    get() = cardView as ViewGroup
