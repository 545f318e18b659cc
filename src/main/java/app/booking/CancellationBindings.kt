package app.booking

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScrollScreenBinding

// The views of the cancelled-booking screen (layout scroll_screen) under the names it reads.

/** content_layout: the fixed message of a driver, admin or system cancellation. */
val ScrollScreenBinding.blockCancellationByDriver: ConstraintLayout
    get() = contentLayout as ConstraintLayout

/** header_layout: the reason the driver gave. */
val ScrollScreenBinding.blockCancellationReason: ConstraintLayout
    get() = secondaryLayout as ConstraintLayout

/** secondary_layout: the cancellation form and its button. */
val ScrollScreenBinding.blockCancellationForm: ConstraintLayout
    get() = scrollView as ConstraintLayout

/** scroll_view: the container the cancellation reason form goes in, above the form's button. */
val ScrollScreenBinding.cancellationForm: ConstraintLayout
    get() = titleView as ConstraintLayout
