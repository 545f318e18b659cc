package app.booking

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScrollScreenBinding

// The views of the cancelled-booking screen (layout scroll_screen) under the names it reads.

val ScrollScreenBinding.root: View
    get() = a()

/** content_layout: the fixed message of a driver, admin or system cancellation. */
val ScrollScreenBinding.blockCancellationByDriver: ConstraintLayout
    get() = contentLayout as ConstraintLayout

/** header_layout: the reason the driver gave. */
val ScrollScreenBinding.blockCancellationReason: ConstraintLayout
    get() = secondaryLayout as ConstraintLayout

/** secondary_layout: the cancellation form and its button. */
val ScrollScreenBinding.blockCancellationForm: ConstraintLayout
    get() = scrollView as ConstraintLayout
