/*
 * Handles clicks for three different screens, with the integer kind choosing the branch and the
 * four untyped constructor slots cast to whatever that branch expects. Kind 0 copies a requirement
 * stepper's counts into a passenger form and updates the tapped cell. Kind 1 toggles a territory
 * row and, on selection, updates the thumbnail, the adapter's list and the action button. Any
 * other kind expands or collapses a ride's intermediate stops, keeping the open state in a
 * BooleanRef that lives across clicks.
 */
package app.bookingsearch.passengers

import a.a_2
import analytics.AnalyticsCategory
import analytics.ScreenName
import tracking.Tracker
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cells.RequirementCell
import app.session.ServiceLocator
import databinding.TerritoryThumbnailBinding
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity
import kotlin.jvm.internal.Ref
import labels.resolveLabel
import app.listeners.ClickHandler
import app.model.RequirementCategory
import ui.requirements.RequirementStepperView
import app.booking.ui.UpcomingRideView
import stops.IntermediateStopsAdapter
import territory.TerritoryItemHolder
import extensions.disableView
import extensions.enableView
import viewext.goneView
import viewext.hasText
import viewext.showView

/**
 * The slots are not checked when the listener is built, so a caller that passes types that do not
 * match kind fails with a ClassCastException only on the first click.
 */
class ActionClickListener(
    val owner: Any?,
    val subject: Any?,
    val detail: Any?,
    val extra: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // For kind 0 the slots must be the form activity, the stepper, the cell being
                // edited and that cell's category.
                val activity = owner as PassengerFormActivity
                val stepperView = subject as RequirementStepperView
                val requirementCell = detail as RequirementCell
                val requirementCategory = extra as RequirementCategory
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.track(
                        ScreenName.PASSENGER_REQUIREMENTS_STEPPER_SELECTION.value,
                        activity.getString(2131886297),
                        null,
                        null,
                    )
                }
                val eventTracker = ServiceLocator.tracker
                if (eventTracker != null) {
                    Tracker.logEvent(eventTracker, AnalyticsCategory.PASSENGERS_SELECTION.value)
                }

                // Only this category's entries feed the summary text, while the loop below copies
                // every stepper entry back, including those of other categories.
                val requirements = stepperView.getCurrentRequirements()
                    .filter { it.key.category.id == requirementCategory.id }
                val stringOfEditedItems = activity.formatRequirements(requirements)
                for ((requirementItem, count) in stepperView.getCurrentRequirements()) {
                    // Each stepper item must have a key with the same id in the activity's map, or
                    // first() throws; writing under that existing key keeps the map's own key
                    // objects instead of the stepper's.
                    val selectedEntry = activity.selectedRequirements()
                        .filter { it.key.id == requirementItem.id }
                        .keys
                        .first()
                    activity.selectedRequirements()[selectedEntry] = count
                }
                // An empty summary means nothing in this category is selected, so the cell falls
                // back to showing the category label as its title and is unchecked.
                if (stringOfEditedItems.hasText()) {
                    requirementCell.setSubtitle(requirementCategory.resolveLabel(activity))
                    requirementCell.setTitle(stringOfEditedItems)
                    requirementCell.setChecked(true)
                } else {
                    requirementCell.setTitle(requirementCategory.resolveLabel(activity))
                    requirementCell.setSubtitle("")
                    requirementCell.setChecked(false)
                }

                val dialog = activity.dialog
                // The dialog is dismissed only if it exists and is still showing.
                if (dialog != null && dialog.isShowing) {
                    activity.dialog?.dismiss()
                }
            }
            1 -> {
                val adapterHolder = owner as TerritoryItemHolder
                val territoryName = subject as String
                val territoryKey = detail as String
                val itemBinding = adapterHolder.binding
                // The new state is the inverse of the row's current isSelected, so each tap
                // toggles it.
                val selected = !(itemBinding.rootLayout as ConstraintLayout).isSelected
                (itemBinding.rootLayout as ConstraintLayout).isSelected = selected
                val listener = adapterHolder.listener
                // Deselecting only disables the action button; the adapter's lists and the
                // thumbnail keep the last selection.
                if (selected) {
                    val index = adapterHolder.d()
                    val activity = listener as TerritorySelectionActivity
                    (activity.binding.actionButton as PUIButtonPrimary).enableView()
                    activity.mTerritoryThumbnailView.setTerritory(territoryName, extra as String?)
                    val thumbnail = activity.mTerritoryThumbnailView
                    val thumbnailBinding = thumbnail.binding as TerritoryThumbnailBinding
                    (thumbnailBinding.imageviewCurrentTerritory as ImageView).showView()
                    val drawable = a_2.z(thumbnail.context as Context, 2131165735)
                    (thumbnailBinding.imageviewCurrentTerritory as ImageView).setImageDrawable(drawable)

                    // The previously selected territory goes back into the list, the new one leaves it
                    val territoryAdapter = activity.mAdapter
                    territoryAdapter.selected?.let { territoryAdapter.territoryNames.add(it) }
                    // Example: names [A, B, C], previous selection X, index 1: X is appended
                    // giving [A, B, C, X], B becomes selected, and removeAt(1) leaves [A, C, X];
                    // appending at the end keeps index pointing at B.
                    territoryAdapter.selected = territoryAdapter.territoryNames[index]
                    territoryAdapter.territoryNames.removeAt(index)
                    territoryAdapter.h()

                    (activity.binding.actionButton as PUIButtonPrimary).setOnClickListener(
                        ClickHandler(activity, 10, territoryKey),
                    )
                    // The keyboard can only be hidden through a window token, so nothing happens
                    // when no view has focus.
                    val imm = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    // Every other visible row is cleared so that only the tapped row stays marked
                    // as selected.
                    for (item in activity.mAdapter.items) {
                        if (item.d() != index) {
                            val root: View = item.binding.rootLayout as ConstraintLayout
                            root.isSelected = false
                        }
                    }
                } else {
                    ((listener as TerritorySelectionActivity).binding.actionButton as PUIButtonPrimary)
                        .disableView()
                }
            }
            else -> {
                // The BooleanRef is shared by every click on this listener, which is how the open
                // state survives between taps.
                val isOpen = owner as Ref.BooleanRef
                val container = subject as UpcomingRideView
                val intermediateStops = detail as ArrayList<*>
                val animator = extra as ObjectAnimator
                // The flag is flipped before it is read, so a ref that starts false opens on the
                // first tap.
                isOpen.element = !isOpen.element
                val open = isOpen.element
                val context = container.context
                val detailBinding = container.binding
                if (open) {
                    detailBinding.recyclerViewIntermediateStops.showView()
                    detailBinding.btnIntermediateStops.text = context.getString(2131886191)
                    // A new adapter over the same stops list is built on each opening.
                    container.intermediateStopsAdapter = IntermediateStopsAdapter(context, intermediateStops)
                    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                    val manager = LinearLayoutManager(context, 1, false)
                    val recyclerView = detailBinding.recyclerViewIntermediateStops
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = container.intermediateStopsAdapter
                    animator.start()
                } else {
                    // Closing only hides the list and runs the animation backwards; the adapter
                    // set on opening stays attached.
                    detailBinding.recyclerViewIntermediateStops.goneView()
                    detailBinding.btnIntermediateStops.text = context.getString(2131886242)
                    animator.reverse()
                }
            }
        }
    }
}
