package requirements

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import app.rideinfo.upcoming.UpcomingRideBottomSheet
import config.AppConfig
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The requirements sheet of a booking: the requirement items a booking may ask for, and how many units of
 * them the booking holds once [setUnits] has been told. The screen shows [dialog].
 */
class RequirementCounterView(val activity: Activity, val sheet: UpcomingRideBottomSheet) {
    val dialog = BottomSheetDialog(activity)
    private val list = LinearLayout(activity)
    private val units = TextView(activity)

    init {
        list.orientation = LinearLayout.VERTICAL
        list.addView(units)
        for (item in AppConfig.protoConfig.bookingOptions.requirements) {
            val row = TextView(activity)
            row.text = item.name
            list.addView(row)
        }
        dialog.setContentView(list)
    }

    /** The number of requirement units the booking holds. */
    fun setUnits(count: Int) {
        units.text = count.toString()
    }
}
