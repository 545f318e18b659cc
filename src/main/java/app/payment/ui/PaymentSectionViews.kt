package app.payment.ui

import android.view.View
import app.binding.ItemToggleBinding
import app.binding.ScrollScreenBinding

// The views of the payment-section layout (view_payment_card_section) by their layout names.
val ScrollScreenBinding.selectorUserPaymentMethod: View get() = titleView
val ScrollScreenBinding.btnUseAnother: View get() = secondaryLayout
val ScrollScreenBinding.blockNewUserPaymentMethod: View get() = scrollView
val ScrollScreenBinding.blockSave: View get() = contentLayout
val ScrollScreenBinding.checkboxSave: View get() = primaryButton
val ScrollScreenBinding.root: View get() = rootLayout

// The saved-method row (item_toggle): its arrow.
val ItemToggleBinding.imageViewArrowExpand: View get() = titleText
