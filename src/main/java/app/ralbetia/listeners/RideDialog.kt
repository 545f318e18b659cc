package app.ralbetia.listeners

import android.app.Activity
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import app.binding.InputRowBinding
import app.model.Booking2
import app.rideinfo.upcoming.UpcomingRideBottomSheet
import D3.p_2
import analytics.ScreenName
import io.ralbetia.padamvx.R
import notes.BookingNoteListener

/** The comment dialog's holder as the text watcher and click listeners of the dialog name it. */
typealias OwnerHolder = RideDialog

/**
 * The dialog where the user writes a note for the driver about a booking: an input holding the
 * booking's comment (at most [maxLength] characters), a send button that hands the text to
 * [listener] and a close button. [dialog] (also [content]) is shown by the screen.
 */
class RideDialog(
    @JvmField val host: Activity,
    @JvmField val booking: Booking2,
    @JvmField val listener: BookingNoteListener,
    @JvmField val sheet: UpcomingRideBottomSheet
) {
    @JvmField
    val tag: String = ScreenName.UPCOMING_RIDE.label

    @JvmField
    val maxLength = MAX_LENGTH

    @JvmField
    val binding: InputRowBinding = InputRowBinding.inflate(LayoutInflater.from(host), null, false)

    @JvmField
    val dialog = p_2(host)

    @JvmField
    val content: p_2 = dialog

    init {
        binding.inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.inputField.setText(booking.comment)
        binding.inputLabel.text = host.getString(R.string.comment_send_confirm_title)
        val layout = LinearLayout(host)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(binding.root)
        val send = Button(host)
        send.text = host.getString(R.string.action_ok)
        send.tag = SEND_TAG
        send.setOnClickListener { listener.onMessageSent(binding.inputField.text.toString(), SEND_TAG) }
        layout.addView(send)
        val close = Button(host)
        close.text = host.getString(R.string.action_cancel)
        close.setOnClickListener { dialog.dismiss() }
        layout.addView(close)
        dialog.setContentView(layout)
    }

    companion object {
        const val MAX_LENGTH = 140
        const val SEND_TAG = "send_comment"
    }
}
