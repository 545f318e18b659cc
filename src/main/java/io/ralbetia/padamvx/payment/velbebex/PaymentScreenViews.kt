package io.ralbetia.padamvx.payment.velbebex

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentBinding
import app.binding.SummaryBinding
import com.google.android.gms.wallet.button.PayButton
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag

// The payment screen's views (activity_payment, PaymentBinding variant 0) by their layout names.
val PaymentBinding.bannerFreeRide: PUIToolTipInformation get() = tooltipPanel as PUIToolTipInformation
val PaymentBinding.blockChoosePaymentMode: LinearLayout get() = optionPanel as LinearLayout
val PaymentBinding.blockPaymentInfoText: LinearLayoutCompat get() = secondaryButton as LinearLayoutCompat
val PaymentBinding.btnGooglePay: PayButton get() = payButton as PayButton
val PaymentBinding.btnPay: PUIButtonPrimary get() = primaryButton as PUIButtonPrimary
val PaymentBinding.btnReduction: Button get() = cancelButton as Button
val PaymentBinding.componentPromoCode: PUIPromoCodeField get() = promoField as PUIPromoCodeField
val PaymentBinding.linkRefundPolicy: PUITextviewLink get() = linkLabel as PUITextviewLink

// The booking summary's views (SummaryBinding variant 2).
val SummaryBinding.btnSeeMore: AppCompatTextView get() = bodyView as AppCompatTextView
// iconTwo: the bookings list the see-more button toggles (InvoiceClickListener 0); actionView holds
// the reductions (InvoiceSummary.bindReductions).
val SummaryBinding.recyclerBookingsDetails: RecyclerView get() = iconTwo as RecyclerView
val SummaryBinding.tagSeats: PUITextviewTag get() = spinnerView as PUITextviewTag
val SummaryBinding.tvTravelDates: TextView get() = inputTwo as TextView

// The territory's promo-code setting ("promo_code" in its payment section): the payment screen
// offers the promo-code field only when it is enabled.
val app.config.Territory.promoCode: app.config.BaseConfig
    get() = app.config.BaseConfig(payment.json.optJSONObject("promo_code"))
