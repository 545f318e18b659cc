package app.propositions

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.binding.MultiLayoutBinding

// The views of the on-demand proposition card (MultiLayoutBinding.inflateItem, item_proposition_choice)
// under the names RideBookingViewHolder reads.

/** The card itself. */
val MultiLayoutBinding.headerPanel: View get() = root

/** Holds the requirement tags. */
val MultiLayoutBinding.primaryView: ViewGroup get() = headerButton as ViewGroup

/** The pickup title. */
val MultiLayoutBinding.titleText: TextView get() = firstHeaderText as TextView

/** Holds the pickup place and time row. */
val MultiLayoutBinding.contentPanel: ViewGroup get() = contentLayout

/** The dropoff title. */
val MultiLayoutBinding.scrollView: TextView get() = secondHeaderText as TextView

/** Holds the dropoff place and time row. */
val MultiLayoutBinding.rootLayout: ViewGroup get() = containerLayout as ViewGroup

/** The book (or cancel) button, shown while the card is selected. */
val MultiLayoutBinding.tertiaryView: Button get() = loadingIndicator as Button

/** The discount block and its list. */
val MultiLayoutBinding.secondaryView: View get() = primaryRecycler
val MultiLayoutBinding.secondList: View get() = secondaryRecycler

/** The discount text. */
val MultiLayoutBinding.discountLabel: TextView get() = scrollLayout as TextView
