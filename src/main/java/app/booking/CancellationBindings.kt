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

/**
 * The container the cancellation reason form goes in: a view of its own at the top of
 * blockCancellationForm, above the block's button (made on first use).
 */
val ScrollScreenBinding.cancellationForm: ConstraintLayout
    get() {
        val block = blockCancellationForm
        block.findViewWithTag<ConstraintLayout>("cancellation-form")?.let { return it }
        val form = ConstraintLayout(block.context)
        form.id = View.generateViewId()
        form.tag = "cancellation-form"
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        block.addView(form, 0, params)
        (primaryButton.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topToTop = ConstraintLayout.LayoutParams.UNSET
            it.topToBottom = form.id
            primaryButton.layoutParams = it
        }
        return form
    }
