/*
 * Lets the user change a booking's date and time, and enables the validate button only once either
 * one differs from the booking. The booking comes from the launching intent. ComponentHolder and
 * DeviceInfo are built around its pickup and dropoff times, with this activity as their listener.
 * Their callbacks land here: each one sets its own flag and then calls updateValidateButton, so
 * the button always follows the latest flags. Both flags start false, so the button is disabled
 * when the screen opens.
 */
package io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking

import android.graphics.Typeface
import android.os.Bundle
import app.api.TimeDirection
import ui.navigation.BaseActivity
import app.binding.ScrollScreenBinding
import app.calendar.ClickDispatcher
import app.common.util.DynamicHolder
import app.continuations.ComponentHolder
import app.datepicker.PickerDialog
import app.picker.DateChangeListener
import app.selection.DateSelectionListener
import app.ui.util2.disableView
import app.ui.util2.enableView
import app.ui.util2.goneView
import app.ui.util2.showView
import text.StringFormatter
import app.widgets.DeviceInfo
import app.model.Booking2 as PBooking
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import java.util.Date

class ChangeBookingDateSearchActivity : BaseActivity(3, false), DateSelectionListener, DateChangeListener {

    private lateinit var binding: ScrollScreenBinding
    override val screenName = "Activity_MODIFY_BOOKING"

    lateinit var changeDateView: ComponentHolder
    lateinit var changeTimeView: DeviceInfo
    lateinit var booking: PBooking
    /**
     * Set by onDateChanged. It is true while the picked date differs from the booking's pickup
     * date, using the comparison made there.
     */
    private var dateChanged = false
    /**
     * Set by updateTimeDisplay from the last pickup or dropoff comparison only, so a changed
     * pickup time followed by an unchanged dropoff time clears it.
     */
    private var timeChanged = false
    private val hasChanged get() = dateChanged || timeChanged

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The booking sits under "extra-booking" inside a HashMap passed as "extra-hashmap". A
        // missing extra, or a value of another type, makes these casts throw.
        booking = (intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>)["extra-booking"] as PBooking
        (binding.titleView as android.widget.TextView).text = getString(R.string.booking_modification_title)

        DynamicHolder(this, binding.blockChangeBookingBookingInfo, booking)
        // Both holders read the booking's times, so booking must be assigned above first.
        // updateValidateButton then runs with both flags false and disables the button.
        changeDateView = ComponentHolder(this, binding.blockChangeDate, booking.pickupTime, this)
        changeTimeView = DeviceInfo(this, binding.blockChangeTime, booking.pickupTime, booking.dropoffTime, this)
        updateValidateButton()
        binding.btnChangeBookingValidate.text = getString(R.string.generic_validate_label)
    }

    override fun onPickerDateChanged(timeRestrictionType: TimeDirection, date: Date) {
        updateTimeDisplay(timeRestrictionType, date)
        updateValidateButton()
    }

    /**
     * The date and the time each keep their own flag, so a time set back to the booking's keeps a
     * changed date counted.
     */
    override fun onTimeDateChanged(timeRestrictionType: TimeDirection, date: Date) {
        // The time shown by the picker is used, not the given date
        updateTimeDisplay(timeRestrictionType, changeTimeView.timePickerView.selectedTime)
        updateValidateButton()
    }

    override fun onDismissed(dialog: PickerDialog) {

    }

    override fun onDateChanged(dialog: PickerDialog) {
        changeDateView.updateDate(changeDateView.selectedDate)
        val selectedDate = changeDateView.selectedDate

        // The date counts as unchanged when a_2.M with argument 3 gives equal results for the
        // booking's pickup time and the selected date. In that case the view is reset to its
        // current date instead of keeping the selection.
        if (a_2.M(booking.pickupTime, 3) == a_2.M(selectedDate, 3)) {
            dateChanged = false
            changeDateView.updateCurrentDate()
        } else {
            dateChanged = true
            changeDateView.updateDate(selectedDate)
        }
        updateValidateButton()
    }

    private fun updateValidateButton() {
        if (hasChanged) {
            binding.btnChangeBookingValidate.enableView()
            binding.btnChangeBookingValidate.setOnClickListener(ClickDispatcher(1, this))
        } else {
            binding.btnChangeBookingValidate.disableView()
        }

    }

    /**
     * For PICKUP or DROPOFF, compares a_2.S of the picked date with a_2.S of the booking's
     * matching time. A difference sets timeChanged and shows only that direction's label, in bold
     * and filled from its format string. Equal values clear the flag and call resetState. Any
     * other direction leaves the flag and the views as they are.
     */
    private fun updateTimeDisplay(timeRestrictionType: TimeDirection, date: Date) {
        val formattedDate = a_2.S(date)

        when (timeRestrictionType) {
            TimeDirection.PICKUP -> {
                if (a_2.S(booking.pickupTime) != formattedDate) {
                    timeChanged = true
                    changeTimeView.timeBinding.tvDropoffTime.goneView()
                    changeTimeView.timeBinding.tvPickupTime.showView()
                    changeTimeView.timeBinding.tvPickupTime.text = StringFormatter.format(
                            changeTimeView.context.getString(R.string.generic_pickup_from_format), a_2.S(date))
                    changeTimeView.timeBinding.tvPickupTime.typeface = Typeface.DEFAULT_BOLD
                } else {
                    timeChanged = false
                    changeTimeView.resetState()
                }
            }
            TimeDirection.DROPOFF -> {

                if (a_2.S(booking.dropoffTime) != formattedDate) {
                    timeChanged = true
                    changeTimeView.timeBinding.tvPickupTime.goneView()
                    changeTimeView.timeBinding.tvDropoffTime.showView()
                    changeTimeView.timeBinding.tvDropoffTime.text = StringFormatter.format(
                            changeTimeView.context.getString(R.string.generic_until_from_format), a_2.S(date))
                    changeTimeView.timeBinding.tvDropoffTime.typeface = Typeface.DEFAULT_BOLD
                } else {
                    timeChanged = false
                    changeTimeView.resetState()
                }
            }
            else -> Unit
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
