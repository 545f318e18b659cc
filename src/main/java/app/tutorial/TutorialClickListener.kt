/*
 * Fills a tutorial text card once its view is created: it binds the view, sets the tutorial text,
 * posts an ArrowPositioner to place the card against the focus view after layout, and adds an
 * arrow constrained to the card. The mode decides which side of the card the arrow goes on, and
 * the holder must already contain a step by then.
 */
package app.tutorial

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.SingleTextBinding
import app.tutorial.callback.OnViewCreatedListener
import app.tutorial.overlay.TutorialStep
import kotlin.jvm.internal.Ref

/**
 * holder is read only when onViewCreated runs, so its step may be set after construction but must
 * be non-null by then, or the !! throws.
 */
class TutorialClickListener(private val arrow: TutorialArrow,
                            private val activity: Activity,
                            private val tutoText: String,
                            focusView: ViewGroup,
                            private val holder: Ref.ObjectRef<TutorialStep?>,
                            private val mode: Int) :
        OnViewCreatedListener {

    private val focusView: View = focusView

    /**
     * Mode 0 puts the arrow above the card, turned 180 degrees; any other mode puts it below,
     * unturned. The two branches also pass different flags to ArrowPositioner, 1 and 0.
     */
    override fun onViewCreated(v: View) {
        when (mode) {
            0 -> {
                val textBinding = SingleTextBinding.bind(v)
                with(textBinding.textView) {
                    val step = holder.element!!
                    text = tutoText
                    // post defers positioning until the view has been laid out, so the sizes and
                    // layout params it reads are settled.
                    post(ArrowPositioner(layoutParams as ConstraintLayout.LayoutParams, step, focusView, this, 1))
                    val card = this
                    with(textBinding.root) {
                        val arrowImage = arrow.createArrow(activity, this)
                        arrowImage.rotation = 180f
                        // Cloning the root's current constraints first keeps its existing layout;
                        // applyTo then writes the set back to that same root.
                        ConstraintSet().let {
                            it.clone(this)
                            it.connect(arrowImage.id, ConstraintSet.BOTTOM, card.id, ConstraintSet.TOP, 0)
                            it.connect(arrowImage.id, ConstraintSet.LEFT, card.id, ConstraintSet.LEFT, 100)
                            it.applyTo(this)
                        }
                    }
                }
            }
            else -> {
                val textBinding = SingleTextBinding.bind(v)
                with(textBinding.textView) {
                    val step = holder.element!!
                    text = tutoText
                    post(ArrowPositioner(layoutParams as ConstraintLayout.LayoutParams, step, focusView, this, 0))
                    val card = this
                    with(textBinding.root) {
                        val arrowImage = arrow.createArrow(activity, this) // Create arrow view programmatically
                        ConstraintSet().let { // Clone the layout's current constraints
                            it.clone(this)
                            it.connect(arrowImage.id, ConstraintSet.TOP, card.id, ConstraintSet.BOTTOM, 0) // Attach arrow to bottom of text card
                            it.connect(arrowImage.id, ConstraintSet.LEFT, card.id, ConstraintSet.LEFT, 100) // Align with the card's left edge, offset by 100
                            it.applyTo(this)
                        }
                    }
                }
            }
        }
    }


}
