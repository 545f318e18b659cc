package requirements

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import app.rideinfo.upcoming.UpcomingRideBottomSheet
import app.session.ServiceLocator
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The requirements sheet of a booking: the territory's requirement items, and how many units of
 * them the booking holds once [setUnits] has been told. The screen shows [dialog].
 */
class RequirementCounterView(val activity: Activity, val sheet: UpcomingRideBottomSheet) {
    val dialog = BottomSheetDialog(activity)
    private val list = LinearLayout(activity)
    private val units = TextView(activity)

    init {
        list.orientation = LinearLayout.VERTICAL
        list.addView(units)
        for (item in ServiceLocator.getFavorites().items) {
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
