package app.ralbetia.listeners

import android.view.View
import app.binding.ScrollScreenBinding

/** The confirm button of a screen bound with ScrollScreenBinding (its primary button). */
val ScrollScreenBinding.confirmButton: View
    get() = primaryButton
