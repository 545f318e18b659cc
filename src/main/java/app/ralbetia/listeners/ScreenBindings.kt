package app.ralbetia.listeners

import android.view.View
import app.binding.ScrollScreenBinding

/** The confirm button of a screen bound with ScrollScreenBinding (its primary button). */
val ScrollScreenBinding.confirmButton: View
    get() = primaryButton

/** The input of a one-field form bound with ScrollScreenBinding (its content layout). */
val ScrollScreenBinding.inputLayout: com.google.android.material.textfield.TextInputLayout
    get() = contentLayout as com.google.android.material.textfield.TextInputLayout

/** The comment row's character counter ("12/140"): the row's label. */
val app.binding.InputRowBinding.counterText: android.widget.TextView
    get() = inputLabel
