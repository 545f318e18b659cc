package io.ralbetia.padamvx.userinfo.account.notificationsettings

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonRowBinding

/** The push warning block of the notification settings screen (its ButtonRowBinding root). */
val ButtonRowBinding.clPushWarning: ConstraintLayout
    get() = root as ConstraintLayout
