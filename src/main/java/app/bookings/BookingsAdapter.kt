/*
 * Binds a list of bookings to rows whose layout is fixed for the whole adapter by viewBookingType:
 * 0 gives cancelled-booking rows and any other value gives past-booking rows. onCreateViewHolder
 * and onBindViewHolder branch on that same field, so each holder cast during binding matches the
 * holder type that was created. Each bind fills the row container through DynamicHolder, then sets
 * up a state tag or rating controls. It also attaches click listeners that carry the holder, the
 * booking and a small mode number.
 */
package app.bookings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.Booking2
import app.model.BookingState

import app.binding.ItemCancelledBookingBinding
import app.binding.ItemPastBookingBinding
import app.binding.RecyclerContentBinding
import app.common.util.DynamicHolder
import app.session2.AppSession
import stops.IntermediateStopsAdapter
import app.ui.util2.ComposeUtils

import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager

/**
 * The bookings list is indexed directly by position and is not copied.
 */
class BookingsAdapter(
    private val viewBookingType: Int,
    private val context: Context,
    private val listener: BookingActionListener,
    private val bookings: List<Booking2>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return bookings.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val booking = bookings[position]
        when (viewBookingType) {
            0 -> {
                val cancelledHolder = holder as CancelledBookingViewHolder
                // Both optional controls are reset first because holders are recycled, so a row
                // cannot keep the tag or button of the booking bound to it before.
                ComposeUtils.goneView(holder.binding.tagCancelledByDriver)
                ComposeUtils.goneView(holder.binding.btnExplainShow)
                DynamicHolder(holder.itemView.context, holder.binding.container, booking)
                // Driver cancellations and admin or system cancellations use one tag view with
                // different texts. The rate button is considered only when neither applies, so a
                // cancelled-by-driver booking never offers it.
                if (booking.state == BookingState.CANCELED_BY_DRIVER) {
                    ComposeUtils.showView(holder.binding.tagCancelledByDriver)
                    holder.binding.tagCancelledByDriver.setText(holder.itemView.context.getString(R.string.driver_no_show))
                } else if (booking.state == BookingState.CANCELED_BY_ADMIN || booking.state == BookingState.CANCELED_BY_SYSTEM) {
                    ComposeUtils.showView(holder.binding.tagCancelledByDriver)
                    holder.binding.tagCancelledByDriver.setText(holder.itemView.context.getString(R.string.driver_no_show_after_initiated))
                } else if (booking.rating == null || (booking.rating != null && booking.rating!!.comment == "")) {
                    ComposeUtils.showView(holder.binding.btnExplainShow)
                    holder.binding.btnExplainShow.setText(holder.itemView.context.getString(R.string.rate_ride))
                    // Mode 1 marks the button listener, distinct from mode 0 used for the whole
                    // row below.
                    holder.binding.btnExplainShow.setOnClickListener(
                        CancelledBookingClickListener(
                            cancelledHolder,
                            booking,
                            1
                        )
                    )
                } else {
                    ComposeUtils.goneView(holder.binding.btnExplainShow)
                }
                cancelledHolder.binding.itemLayout.setOnClickListener(
                    CancelledBookingClickListener(
                        cancelledHolder,
                        booking,
                        0
                    )
                )
            }
            else -> {
                val pastHolder = holder as PastBookingViewHolder
                // Both feature flags are read on every bind and stored on the holder, so a flag
                // change applies from the next rebind.
                pastHolder.expandRequired = AppSession.holder.features.secondRating.isEnabled()
                pastHolder.showRating = AppSession.holder.features.firstRating.isEnabled()
                // True when a score other than -1 exists for an enabled feature. Example:
                // firstRating 4 and secondRating -1 with only the first feature on gives true; the
                // same scores with only the second feature on give false.
                val rating =
                    (booking.rating != null && booking.rating!!.firstRating != -1 && pastHolder.showRating) || (booking.rating != null && booking.rating!!.secondRating != -1 && pastHolder.expandRequired)
                DynamicHolder(holder.itemView.context, holder.binding.container, booking)

                if (rating) {
                    ComposeUtils.goneView(holder.binding.btnRatingShow)
                    ComposeUtils.showView(holder.binding.content.root)
                    // Insertion order puts the vehicle score before the driver score. Entries
                    // ignore the feature flags, so firstRating 4 and secondRating 3 list both
                    // scores even when only one flag is on.
                    val ratings: MutableMap<String, Int> = LinkedHashMap()
                    if (booking.rating != null && booking.rating!!.secondRating != -1) {
                        ratings[holder.itemView.context.getString(R.string.vehicle_rating)] = booking.rating!!.secondRating
                    }
                    if (booking.rating != null && booking.rating!!.firstRating != -1) {
                        ratings[holder.itemView.context.getString(R.string.driver_rating)] = booking.rating!!.firstRating
                    }
                    val ratingView = LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.layout_recycler_content, holder.binding.content.root, false)
                    val ratingBinding = RecyclerContentBinding.bind(ratingView)
                    // Cleared before adding, so repeated binds of a recycled holder do not stack
                    // several rating lists.
                    holder.binding.content.root.removeAllViews()
                    holder.binding.content.root.addView(ratingBinding.root)

                    // Non-scrolling vertical list of the rating entries
                    val mLayoutManager = NoScrollLinearLayoutManager(LinearLayoutManager.VERTICAL)
                    ratingBinding.recyclerView.setLayoutManager(mLayoutManager)
                    val adapter = IntermediateStopsAdapter(holder.itemView.context, ratings, 1)
                    ratingBinding.recyclerView.setAdapter(adapter)
                } else {
                    ComposeUtils.goneView(holder.binding.content.root)
                    ComposeUtils.showView(holder.binding.btnRatingShow)
                    holder.binding.btnRatingShow.setText(holder.itemView.context.getString(R.string.view_details))
                    // Here mode 0 is the button listener and mode 1 the row listener, the reverse
                    // of the cancelled layout.
                    holder.binding.btnRatingShow.setOnClickListener(
                        PastBookingClickListener(pastHolder, booking, 0)
                    )
                }
                holder.binding.itemLayout.setOnClickListener(
                    PastBookingClickListener(pastHolder, booking, 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; only the constructor's viewBookingType chooses the layout.
        when (viewBookingType) {
            0 -> return CancelledBookingViewHolder(
                ItemCancelledBookingBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                listener
            )
            else -> return PastBookingViewHolder(
                ItemPastBookingBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                listener
            )
        }
    }
}
