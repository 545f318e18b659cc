package io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking

import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScrollScreenBinding

/** The blocks of the booking change screen (ScrollScreenBinding.inflate(inflater), variant 11). */
val ScrollScreenBinding.blockChangeBookingBookingInfo: ViewGroup
    get() = contentLayout as ViewGroup

val ScrollScreenBinding.blockChangeDate: ConstraintLayout
    get() = secondaryLayout as ConstraintLayout

val ScrollScreenBinding.blockChangeTime: ViewGroup
    get() = scrollView as ViewGroup

val ScrollScreenBinding.btnChangeBookingValidate: Button
    get() = primaryButton as Button

/** The blocks of the change-booking propositions screen (ButtonRowBinding: container, content). */
val app.binding.ButtonRowBinding.blockChangeBookingPickupDropoffInfo: Any?
    get() = container

val app.binding.ButtonRowBinding.blockPropositions: Any?
    get() = content
