package ridesheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import app.model.Booking2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import results.PropositionsListener
import ridedetails.FixedLineDetailsView
import ridedetails.RideDetailsListener
import search.SearchListener

/**
 * The sheet showing a ride's details on the home map, built in code into the block: a close
 * button (rideDetailsListener.onFixedLineDetailsClosed), the details ([container], where the
 * screen puts its [detailsView]), an actions row ([actionsContainer]) and a footer. [collapse]
 * folds it so the map shows; [updateLayout] shows the footer only when it holds something.
 */
class RideDetailsBottomSheet(
    val context: Context,
    val block: ViewGroup,
    val booking: Booking2?,
    val rideDetailsListener: RideDetailsListener,
    val propositionsListener: PropositionsListener,
    val bottomSheetListener: SearchListener,
) {
    /** The sheet's views: its root and its footer. */
    class Binding(@JvmField val root: LinearLayout, @JvmField val footer: LinearLayout)

    private val binding: Binding
    val container: LinearLayout = LinearLayout(context)
    val actionsContainer: LinearLayout = LinearLayout(context)
    var detailsView: FixedLineDetailsView? = null
    var footerContainer: ViewGroup? = null
    private val behavior = BottomSheetBehavior<View>()

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val close = ImageButton(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.setOnClickListener { rideDetailsListener.onFixedLineDetailsClosed(detailsView?.item) }
        root.addView(close)
        container.orientation = LinearLayout.VERTICAL
        root.addView(container)
        actionsContainer.orientation = LinearLayout.HORIZONTAL
        root.addView(actionsContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val footer = LinearLayout(context)
        footer.orientation = LinearLayout.VERTICAL
        root.addView(footer)
        binding = Binding(root, footer)
        block.removeAllViews()
        block.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun binding(): Binding = binding

    fun behavior(): BottomSheetBehavior<View> = behavior

    /** The footer is shown only when it holds something. */
    fun updateLayout() {
        val footer = footerContainer ?: return
        footer.visibility = if (footer.childCount > 0) View.VISIBLE else View.GONE
    }

    /** Folds the sheet to its close button and actions, so the map shows. */
    fun collapse() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        container.visibility = View.GONE
    }

    /** Unfolds the sheet. */
    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        container.visibility = View.VISIBLE
    }
}
