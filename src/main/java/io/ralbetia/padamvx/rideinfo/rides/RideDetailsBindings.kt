package io.ralbetia.padamvx.rideinfo.rides

import android.view.View
import app.binding.SpinnerCardBinding

// The views of the ride details screen under the names it reads.

val SpinnerCardBinding.btnPaymentInfos: View
    get() = sideLayout

val SpinnerCardBinding.viewBookingThumbnail: View
    get() = spinner as View
