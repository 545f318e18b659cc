package app.ridedetails

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PhoneNumberFormBinding
import com.google.android.gms.maps.MapView

// The views of the ride map screen (layout phone_number_form) under the names it reads.

/** fst_header: the rate-ride form, shown while the ride has no rating. */
val PhoneNumberFormBinding.blockRateRide: ConstraintLayout
    get() = headerView as ConstraintLayout

/** scd_header: the recap of the rating given. */
val PhoneNumberFormBinding.blockRateRecap: ConstraintLayout
    get() = contentView as ConstraintLayout

val PhoneNumberFormBinding.mapFrameActivity: MapView
    get() = subtitleView as MapView
