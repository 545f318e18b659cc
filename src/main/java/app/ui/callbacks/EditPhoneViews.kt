package app.ui.callbacks

import android.view.View
import app.binding.ScrollScreenBinding

// The edit-phone screen's views under the names the phone-code step reads (ScrollScreenBinding variant 2).

/** The text that explains the phone number. */
val ScrollScreenBinding.tvEditPhoneDescription: View get() = scrollView

/** The button that asks for a validation code. */
val ScrollScreenBinding.btnEditPhoneValidate: View get() = primaryButton

/** The block where the validation code is typed once it is sent. */
val ScrollScreenBinding.blockEditPhoneVerificationCode: View get() = secondaryLayout
