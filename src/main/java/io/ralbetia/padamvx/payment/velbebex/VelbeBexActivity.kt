/*
 * Runs the payment screen for a set of ride propositions. onCreate builds the main binding and,
 * when the territory offers Google Pay with a key and an account, sets up the Google Pay button.
 * The first onResume then fills the orders map from the intent extras and the search results,
 * builds the summary and the promo code field, and runs updateReductionButton, loadPaymentMethods
 * and updatePayButton. The chosen mode is kept in paymentListener, and opt keeps a mode to restore
 * later; onPaymentModeSelected, setupPaymentModeSelector and updatePayButton each read and rewrite
 * this pair. Promo codes and reductions go through applyPromoCodes, which asks for a new price for
 * each proposition.
 */
package io.ralbetia.padamvx.payment.velbebex

import analytics.AnalyticsCategory
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.navigation.BaseActivity
import ui.navigation.Navigator
import com.google.android.gms.wallet.button.ButtonOptions
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.google.android.gms.wallet.button.PayButton
import app.ui.util2.ComposeUtils
import continuation.ContinueListener
import app.binding.PaymentBinding
import app.binding.SummaryBinding
import device.DeviceInfo
import i.e_2 as DialogBuilder
import app.dispatch.DispatchLambda
import analytics.EventType
import executors.ExecutorHolder
import app.net.RideSearchView
import app.listeners.ClickHandler
import app.links.LinkOpener
import app.velbebex.invoice.InvoiceClickListener
import app.velbebex.invoice.InvoiceListener
import app.velbebex.invoice.InvoiceSummary
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager
import io.sentry.config.a_2
import app.payment.config.ConfigStore
import app.payment.ui.CardMethodSection
import app.payment.ui.GooglePayMethodSection
import app.payment.ui.IdealMethodSection
import app.payment.ui.PaymentListener
import app.payment.ui.PaymentMethodSection
import app.model.Booking2 as Booking
import app.model.SelectedBooking as BookingEntry
import app.model.Itinerary
import app.model.PaymentMethods
import app.model.Booking as Proposition
import app.model.Reservation as PropositionState
import app.model.User
import paymentmode.PaymentModeListener
import app.payment.CreditsOption
import options.FreeOption
import app.payment.PaypalOption
import app.payment.ReferralOption
import org.json.JSONArray
import org.json.JSONObject
import app.recycler.adapter.MultiViewAdapter as BookingPaymentAdapter
import app.recycler.adapter.GooglePayReadyAdapter as GooglePayReadyCallback
import app.recycler.adapter.GooglePayResultAdapter as GooglePayResultCallback
import app.recycler.adapter.VelbeBexClickListener
import app.recycler.adapter.PaymentCallbackLambda
import app.recycler.adapter.ErrorDialogLambda as PaymentMethodsErrorCallback
import app.recycler.adapter.ReductionsCallbackLambda as PromoCodeCallback
import app.refund.RefundPolicyClickListener
import app.recycler.adapter.SemanticsTagLambda
import paymentmode.PaymentCallback
import app.payment.session.PaymentSession
import promo.ReductionHandler
import app.ui.promo.PromoCodeState
import app.api.SortComparator
import app.util.KeyHasher
import app.refund.RequirementCounterView
import app.recycler.adapter.DiscountProfilesLambda as ReservationCallback
import app.session.ServiceLocator
import app.session2.AppSession
import ui.navigation.FallbackHandler as TaggedLogger
import dialogs.DialogUtils
import util.JsonUtils
import di.AppGraph as SessionRegistry
import text.StringFormatter
import app.payment.PaymentEnvironment
import wallet.PaymentHolder
import app.payment.PaymentOptions
import app.payment.PaymentSettings

class VelbeBexActivity :
    BaseActivity(3, false),
    PaymentModeListener,
    InvoiceListener,
    ContinueListener,
    PaymentCallback,
    PaymentListener,
    TaggedLogger {

    /**
     * Returned by getTag for the TaggedLogger interface.
     */
    private val tag = "Activity_VELBEBEX"
    /**
     * Category under which most events on this screen are logged; the back navigation also logs an
     * action under the propositions screen.
     */
    @JvmField
    val analyticsCategory = AnalyticsCategory.PAYMENT.screenName()
    /** The propositions being paid (the Google Pay button sums them). */
    val propositionsList: ArrayList<Proposition> @JvmName("propositionsList") get() = getPropositionsList()

    /** The customer's own discount profiles, or null when the current user is not known. */
    @Suppress("UNCHECKED_CAST")
    val customerPropositions: List<Itinerary>? get() = (ServiceLocator.currentCustomer as? User)?.discountProfiles as? List<Itinerary>

    /** The Google Pay payment's progress, shown while its payment intent is created. */
    var progressDialog: android.app.Dialog? = null

    /**
     * Assigned in onCreate once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var binding: PaymentBinding
    /**
     * Current payment mode selector; setupPaymentModeSelector copies its session into opt before
     * replacing it.
     */
    var onSelectListener: PaymentHolder? = null
    @JvmField
    var currentPromo: ReductionHandler? = null
    @JvmField
    var invoiceConfig: InvoiceSummary? = null
    @JvmField
    var paymentListener: PaymentSession? = null
    /**
     * A mode waiting to be restored: the session of a replaced selector, or the real mode put
     * aside while the total is free.
     */
    var opt: PaymentSession? = null
    /**
     * Passed as-is to each PaymentHolder that setupPaymentModeSelector builds.
     */
    var showPaymentOptions: Boolean = false
    @JvmField
    var promoCode: String? = null
    @JvmField
    var shoppingCart: ArrayList<Itinerary>? = null
    @JvmField
    var optionSelected: ArrayList<BookingEntry> = arrayListOf()
    @JvmField
    val orders: HashMap<PropositionState, Proposition> = HashMap()
    @JvmField
    var checked: HashMap<Int, Boolean> = HashMap()
    @JvmField
    val movements: HashMap<Any, Any> = HashMap()
    var promoInvalid: String? = null
    var panelHandler: DialogBuilder? = null

    /**
     * Logs the tapped mode's title, then updates paymentListener and refreshes the pay button
     * through updatePayButton.
     */
    override fun onPaymentModeSelected(mode: PaymentSession) {
        val eventAttributes = hashMapOf<String, Any>(
            "Type" to getString(R.string.payment_type),
            "Item" to mode.title
        )

        ServiceLocator.tracker?.logEvent(
            analyticsCategory,
            EventType.SELECT,
            eventAttributes
        )

        // While opt holds a mode from a replaced selector, the tap is simply taken and opt is
        // cleared. Otherwise a second tap on the mode with the same title clears the choice.
        // Example: Card chosen, tap Card gives null, tap Card again gives Card.
        when {
            opt != null -> {
                paymentListener = mode
                opt = null
            }
            paymentListener?.title == mode.title -> {
                paymentListener = null
            }
            else -> {
                paymentListener = mode
            }
        }

        updatePayButton()
    }

    /**
     * The message itself is not used; only a back click is logged.
     */
    override fun onMessage(message: String) {
        ServiceLocator.tracker?.logClick(
            analyticsCategory,
            this@VelbeBexActivity.getString(R.string.event_label_click_back),
            null,
            null
        )
    }

    /**
     * Gets the per-proposition acceptance map plus the loader to close. The loader is dismissed
     * first, so it closes on both success and failure.
     */
    fun onPromoCodeResult(
        successMap: HashMap<Int, Boolean>,
        propositions: ArrayList<Proposition>,
        promoCodeString: String?,
        panelHandlerRef: DialogBuilder,
        errorCode: Int?
    ) {
        panelHandlerRef.dismiss()

        // Success needs at least one proposition with true; an empty map or an all-false map goes
        // to the failure branch.
        if (successMap.isNotEmpty() && successMap.any { it.value }) {
            currentPromo?.let {
                ComposeUtils.hide(it.bindingRef.componentPromoCode)
            }

            promoCode = promoCodeString

            // Asks again for every price, now with the active reductions and the accepted code.
            val promoShoppingList = KeyHasher.activeReductions(optionSelected)
            applyPromoCodes(
                propositions,
                ComposeUtils.toArrayList(promoShoppingList),
                promoCodeString
            )

            // With several propositions the message counts the acceptances. Example: {1:true,
            // 2:false, 3:true} formats 2 into the multiple message; a single proposition gets the
            // fixed single message.
            if (getPropositionsList().size > 1) {
                val successCount = successMap.entries.count { it.value }
                JsonUtils.showSuccess(
                    this@VelbeBexActivity,
                    StringFormatter.format(
                        getString(R.string.success_promo_code_result_multiple),
                        successCount
                    )
                )
            } else {
                JsonUtils.showSuccess(
                    this@VelbeBexActivity,
                    getString(R.string.success_promo_code_result_single)
                )
            }
        } else {
            // Marks the promo field as failed before the error text is shown.
            currentPromo?.let {
                it.bindingRef.componentPromoCode.setState(PromoCodeState.FAILURE)
            }

            // The three messages cover codes 691 to 696; any other code shows nothing, and a null
            // code throws at the !! operator.
            when (errorCode!!) {
                691 -> JsonUtils.showError(
                    this@VelbeBexActivity,
                    getString(R.string.error_promo_code_result)
                )
                692, 695, 696 -> JsonUtils.showError(
                    this@VelbeBexActivity,
                    getString(R.string.error_promo_code)
                )
                693, 694 -> JsonUtils.showError(
                    this@VelbeBexActivity,
                    getString(R.string.error_promo_code_describe)
                )
            }
        }
    }

    /**
     * Builds a fresh list from the orders values on each call, so callers get the current
     * propositions.
     */
    fun getPropositionsList(): ArrayList<Proposition> {
        return ComposeUtils.toArrayList(orders.values.toList())
    }

    /**
     * The selector can be built at once, with no method list, when the session is ready or the
     * search is prepaid. Otherwise a loader is shown and the payment data is fetched; both
     * callbacks receive that loader.
     */
    fun loadPaymentMethods() {
        val hasPaymentData = AppSession.isReadyToUse() ||
            ServiceLocator.getReadinessCheck().searchData.isPrepaid()

        if (hasPaymentData) {
            setupPaymentModeSelector(null)
        } else {
            val progress = DialogUtils.showLoader(this@VelbeBexActivity)

            ServiceLocator.getNotifications().fetchPaymentData(
                SessionRegistry.getInstance().paymentHandler,
                DispatchLambda(this, progress, 9),
                PaymentMethodsErrorCallback(this, progress)
            )
        }
    }

    /**
     * The old holder's session goes into opt, so the new selector preselects the same title, and
     * onPaymentModeSelected takes the next tap in its place. On the first call there is no holder,
     * and opt keeps any mode updatePayButton saved there.
     */
    fun setupPaymentModeSelector(paymentOptions: PaymentMethods?) {
        val previousHolder = onSelectListener
        if (previousHolder != null) {
            opt = previousHolder.session
        }
        onSelectListener = PaymentHolder(
            this@VelbeBexActivity,
            binding.blockChoosePaymentMode,
            paymentOptions,
            showPaymentOptions,
            this,
            this,
            this,
            selectedModeId = opt?.title
        )
    }

    /**
     * Shows one loader and creates one empty result map, then sends a price request for each
     * proposition. Each request carries the booking entries as JSON, and every callback gets that
     * same map, proposition list and loader.
     */
    fun applyPromoCodes(
        propositions: ArrayList<Proposition>,
        bookingsRef: ArrayList<BookingEntry>,
        promoCode: String?
    ) {
        val panel = DialogUtils.showLoader(this)
        val consumer = HashMap<Int, Boolean>(0)

        propositions.forEach { item ->
            // The promo code is only sent when it was accepted for every proposition
            val promo = if (promoCode != null &&
                checked.size == getPropositionsList().size &&
                checked[item.id] == true
            ) promoCode else null

            // Example: with two propositions and checked holding only id 5 to true, the size test
            // fails, so both requests go without the code.
            ServiceLocator.getApi().getPropositionPrice(
                item,
                KeyHasher.toJson(bookingsRef),
                promo,
                PromoCodeCallback(consumer, item, this, propositions, panel),
                PromoCodeCallback(consumer, item, propositions, this, panel)
            )
        }
    }

    /**
     * Hidden when no reduction is offered; otherwise the label shows whether a reduction is
     * active, and both labels get the same click listener.
     */
    fun updateReductionButton() {
        if (shoppingCart.isNullOrEmpty()) {
            ComposeUtils.hide(binding.btnReduction)
        } else {
            val promoList = KeyHasher.activeReductions(optionSelected)

            if (promoList.isNotEmpty()) {
                binding.btnReduction.text = getString(R.string.cancel_button)
                binding.btnReduction.isAllCaps = false
                ComposeUtils.show(binding.btnReduction)
                binding.btnReduction.setOnClickListener(VelbeBexClickListener(this, 1))
            } else {
                binding.btnReduction.text = getString(R.string.button_cancel_booking)
                ComposeUtils.show(binding.btnReduction)
                binding.btnReduction.setOnClickListener(VelbeBexClickListener(this, 1))
            }
        }
    }

    /**
     * Works in order: a prepaid search forces ReferralOption; both buttons are hidden; the total
     * decides between the free path and a paid path; then paymentListener's type picks the button
     * and its styling.
     */
    fun updatePayButton() {
        if (ServiceLocator.getReadinessCheck().searchData.isPrepaid()) {
            paymentListener = ReferralOption(this)
        }

        ComposeUtils.hide(binding.btnGooglePay)
        ComposeUtils.hide(binding.btnPay)

        // Sum of all proposition amounts; used below for the price text.
        val totalAmount = ComposeUtils.sumOfAmounts(getPropositionsList())

        // A total of zero or less switches to the free path: banner shown, selector hidden,
        // FreeOption chosen and the pay button labeled for a free confirmation.
        if (ComposeUtils.sumOfAmounts(getPropositionsList()) <= 0.0) {
            ComposeUtils.show(binding.bannerFreeRide)
            binding.bannerFreeRide.setMessage(getString(R.string.free_payment_parameter))
            ComposeUtils.hide(binding.blockChoosePaymentMode)
            // opt is not overwritten when the mode is already FreeOption, so repeated refreshes
            // keep the real mode. Example: Card chosen and the total drops to 0, so opt becomes
            // Card; the next call leaves opt at Card.
            if (paymentListener !is FreeOption) opt = paymentListener
            paymentListener = FreeOption()
            ComposeUtils.hide(binding.btnPay)
            ComposeUtils.show(binding.btnPay)
            binding.btnPay.text = getString(R.string.confirm_free_button)
        } else {
            ComposeUtils.hide(binding.bannerFreeRide)
            ComposeUtils.show(binding.blockChoosePaymentMode)

            // A paid total swaps a mode titled FREE back for the saved one in opt, which may be
            // null and then hides both buttons.
            if (paymentListener?.title == "FREE") {
                paymentListener = opt
            }
        }

        // With no mode chosen on a paid total, both buttons stay hidden from the steps above.
        paymentListener?.let { listener ->
            if (listener is GooglePayMethodSection) {
                ComposeUtils.hide(binding.btnPay)
                ComposeUtils.show(binding.btnGooglePay)
            } else {
                ComposeUtils.show(binding.btnPay)
                ComposeUtils.hide(binding.btnGooglePay)
            }

            // Apply common styling
            binding.btnPay.background.setTint(
                getColor(R.color.alternate_black)
            )
            binding.btnPay.textScaleX = 1f
            binding.btnPay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.btnPay.setPadding(0, 35, 0, 35)

            // Branches are tried in order, and a type that matches several takes the first. A mode
            // that matches none keeps the reset styling and the text the button already has.
            when (listener) {
                is ReferralOption -> {
                    val textInfo = StringFormatter.format(
                        getString(R.string.continue_with_referral_button_text),
                        getPropositionsList().size
                    )
                    binding.btnPay.text = textInfo
                }

                is CardMethodSection -> {
                    // The total goes through toString before formatPrice with the territory code.
                    // Example: 12.5 is passed as "12.5".
                    val txt = totalAmount.toString()
                    val txtFormatted = StringFormatter.format(
                        getString(R.string.pay_with_other_button),
                        DialogUtils.formatPrice(txt, AppSession.getTerritoryCode())
                    )
                    binding.btnPay.text = txtFormatted
                }

                is PaymentMethodSection -> {
                    val txt = totalAmount.toString()
                    val txtFormatted = StringFormatter.format(
                        getString(R.string.pay_with_other_button),
                        DialogUtils.formatPrice(txt, AppSession.getTerritoryCode())
                    )
                    binding.btnPay.text = txtFormatted
                }

                is IdealMethodSection -> {
                    val txt = totalAmount.toString()
                    val txtFormatted = StringFormatter.format(
                        getString(R.string.pay_with_other_button),
                        DialogUtils.formatPrice(txt, AppSession.getTerritoryCode())
                    )
                    binding.btnPay.text = txtFormatted
                    binding.btnPay.textScaleX = 1f

                    val icon = getDrawable(R.drawable.logo_ideal)
                    binding.btnPay.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    binding.btnPay.compoundDrawablePadding = -220
                    binding.btnPay.setPadding(0, 35, 0, 5)
                    binding.btnPay.background.setTint(
                        getColor(R.color.mollie_ideal_color)
                    )
                }

                is CreditsOption -> {
                    // Credits show the total cut to an Int. Example: 12.9 shows as "12".
                    val txt = totalAmount.toInt().toString()
                    val txtFormatted = StringFormatter.format(
                        getString(R.string.pay_with_padamcoins_button),
                        txt
                    )
                    binding.btnPay.text = txtFormatted
                }

                is PaypalOption -> {
                    binding.btnPay.background.setTint(
                        getColor(R.color.alternate_black)
                    )
                    // The text is hidden by scaling it to zero and the logo is drawn above it; the
                    // second tint replaces the first one.
                    binding.btnPay.textScaleX = 0f

                    val paypal = getDrawable(R.drawable.paypal)
                    binding.btnPay.setCompoundDrawablesWithIntrinsicBounds(
                        null, paypal, null, null
                    )
                    binding.btnPay.setPadding(0, 30, 0, 10)
                    binding.btnPay.background.setTint(
                        getColor(R.color.alternate_white)
                    )
                }
            }
        }
    }

    override fun getTag(): String = tag

    /** Google Pay can pay on this device: its button works only then. */
    override fun onGooglePayReady(isReady: Boolean) {
        binding.btnGooglePay.isEnabled = isReady
    }

    /**
     * A completed Google Pay payment books the propositions like the pay button does (JsonOption
     * 10); a failed one is shown; a canceled one ends the progress only.
     */
    override fun onGooglePayResult(result: GooglePayLauncher.Result) {
        progressDialog?.dismiss()
        when (result) {
            is GooglePayLauncher.Result.Completed -> {
                // Each state's searchRequest is mapped to its proposition; two states with an
                // equal searchRequest keep only the last proposition.
                val bookings = HashMap<Any, Any>()
                for ((state, proposition) in orders) {
                    bookings[state.searchRequest] = proposition
                }
                val discounts = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // Discount ids are sent only when the current customer is a known User; otherwise
                // discounts stays null.
                discounts.element = customerPropositions?.let { KeyHasher.selectedIds(optionSelected) }
                app.continuations.JsonOption(bookings, discounts, DialogUtils.showLoader(this), this, 10)
                    .invoke(app.payment.PaymentMethod.GOOGLE_PAY)
            }
            is GooglePayLauncher.Result.Failed -> DialogUtils.showAlert(
                this, result.error.message ?: getString(R.string.error_promo_code_result), null,
                getString(android.R.string.ok), null, null, 0
            )
            else -> Unit
        }
    }

    /**
     * Logs the checkbox tag, plus whether it belongs to a campaign or to an event.
     */
    override fun onStateChanged(checkboxTag: String, isOffer: Boolean) {
        val eventAttrs = hashMapOf<String, Any>(
            "Type" to checkboxTag,
            "Item" to if (isOffer) {
                getString(R.string.event_label_campaign)
            } else {
                getString(R.string.event_label_event)
            }
        )

        ServiceLocator.tracker?.logEvent(
            analyticsCategory,
            EventType.SELECT,
            eventAttrs
        )
    }

    /**
     * Logs the error code as the click label, then opens the payment methods screen.
     */
    override fun onContinueAfterError(errorCode: String) {
        ServiceLocator.tracker?.logClick(
            analyticsCategory,
            errorCode,
            null,
            null
        )

        DialogUtils.navigateTo(Navigator.PAYMENT_METHODS, this, null)
    }

    /**
     * Forwards the result to the registered payment handler, when there is one, after the base
     * class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        SessionRegistry.getInstance().paymentHandler?.handleActivityResult(data, requestCode)
    }

    /**
     * Logs a platform click and a propositions action before leaving the screen; the home button
     * in onOptionsItemSelected does the same.
     */
    override fun onBackPressed() {
        ServiceLocator.tracker?.logClick(
            analyticsCategory,
            getString(R.string.event_label_platform),
            null,
            null
        )

        ServiceLocator.tracker?.logAction(
            AnalyticsCategory.PROPOSITIONS.screenName(),
            EventType.CLICK
        )

        super.onBackPressed()
    }

    /**
     * Looks up each required view in turn. missingId is set before each lookup, so when one yields
     * null the bind block ends early and the exception after it names that resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131492918, null, false)
        var missingId = 2131296446
        run bind@{
            val bannerFreeRide = a_2.K(view, 2131296446) as PUIToolTipInformation? ?: return@bind
            missingId = 2131296486
            val blockChoosePaymentMode = a_2.K(view, 2131296486) as LinearLayout? ?: return@bind
            missingId = 2131296567
            val blockPaymentInfoText = a_2.K(view, 2131296567) as LinearLayoutCompat? ?: return@bind
            missingId = 2131296609
            a_2.K(view, 2131296609) as ConstraintLayout? ?: return@bind
            missingId = 2131296661
            val btnGooglePay = a_2.K(view, 2131296661) as PayButton? ?: return@bind
            missingId = 2131296676
            val btnPay = a_2.K(view, 2131296676) as PUIButtonPrimary? ?: return@bind
            missingId = 2131296683
            val btnReduction = a_2.K(view, 2131296683) as Button? ?: return@bind
            missingId = 2131296795
            val componentPromoCode = a_2.K(view, 2131296795) as PUIPromoCodeField? ?: return@bind
            missingId = 2131297165
            val linkRefundPolicy = a_2.K(view, 2131297165) as PUITextviewLink? ?: return@bind

            val rootLayout = view as ConstraintLayout
            binding = PaymentBinding(
                rootLayout,
                bannerFreeRide,
                blockChoosePaymentMode,
                blockPaymentInfoText,
                btnGooglePay,
                btnPay,
                btnReduction,
                componentPromoCode,
                linkRefundPolicy,
                rootLayout
            )
            setContentView(rootLayout)

            ServiceLocator.tracker?.logAction(
                analyticsCategory,
                EventType.CLICK
            )

            // Registers this activity with the shared registry; loadPaymentMethods and
            // onActivityResult later use that registry's payment handler.
            SessionRegistry.getInstance().register(this)

            // Google Pay is set up only when the territory lists google_pay and both the token and
            // the account have text; otherwise the button keeps its defaults.
            if (AppSession.currentTerritory.payment.reference.paymentMethods.contains("google_pay")) {
                val config = AppSession.currentTerritory.payment.reference
                val publishableKey = config.token
                val accountId = config.account

                if (ComposeUtils.hasText(publishableKey) && ComposeUtils.hasText(accountId)) {
                    f6.u_2.s = f6.u_2(publishableKey, accountId)

                    // The key and the account are also stored in preferences under fixed names.
                    ConfigStore(this).prefs.edit()
                        .putString("key_publishable_key", publishableKey)
                        .putString("key_account_id", accountId)
                        .apply()

                    DeviceInfo(this, ExecutorHolder.DEFAULT).refresh()

                    // The card request follows the Google Pay JSON format: one CARD method with
                    // these networks and auth methods, and a full billing address required.
                    val allowedCardNetworks = listOf(
                        "AMEX",
                        "DISCOVER",
                        "INTERAC",
                        "JCB",
                        "MASTERCARD",
                        "VISA"
                    )

                    val allowedCardAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

                    val cardPaymentMethod = JSONObject()
                        .put("type", "CARD")
                        .put(
                            "parameters",
                            JSONObject()
                                .put("allowedAuthMethods", JSONArray(allowedCardAuthMethods))
                                .put("allowedCardNetworks", JSONArray(allowedCardNetworks))
                                .put("billingAddressRequired", true)
                                .put(
                                    "billingAddressParameters",
                                    JSONObject()
                                        .put("format", "FULL")
                                )
                        )

                    val allowedPaymentMethods = JSONArray().put(cardPaymentMethod)

                    // The same allowed-methods JSON is given to the button as a string when it is
                    // initialized.
                    val buttonOptions = ButtonOptions.newBuilder()
                        .setButtonTheme(1)
                        .setButtonType(1)
                        .setCornerRadius(100)
                        .setAllowedPaymentMethods(allowedPaymentMethods.toString())
                        .build()
                    binding.btnGooglePay.initialize(buttonOptions)

                    val tokenizationSpecification = PaymentSettings(
                        PaymentEnvironment.Production,
                        "FR",
                        "Example Transit",
                        false,
                        PaymentOptions(1, false, false),
                        true,
                        true
                    )

                    // The client takes the settings plus ready and result adapters built on this
                    // activity; a click on the button hands it to ClickHandler.
                    val googlePayClient = RideSearchView(
                        this@VelbeBexActivity,
                        tokenizationSpecification,
                        GooglePayReadyCallback(this),
                        GooglePayResultCallback(this)
                    )

                    binding.btnGooglePay.setOnClickListener(
                        ClickHandler(
                            this@VelbeBexActivity,
                            13,
                            googlePayClient
                        )
                    )
                }
            }
            // Reached only when every view was found, so the throw below runs only for a missing
            // view.
            return
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Every menu item returns true; only home logs and goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                ServiceLocator.tracker?.logClick(
                    analyticsCategory,
                    getString(R.string.event_label_platform),
                    null,
                    null
                )

                ServiceLocator.tracker?.logAction(
                    AnalyticsCategory.PROPOSITIONS.screenName(),
                    EventType.CLICK
                )

                super.onBackPressed()
            }
        }
        return true
    }

    /**
     * All the work runs only while orders is empty, so on the first resume the screen is built,
     * and later resumes do nothing beyond super.
     */
    public override fun onResume() {
        super.onResume()

        val orders = this.orders
        if (orders.isEmpty()) {
            // States come from the search results that have no limit and are paired with the extra
            // propositions by position. zip drops extras from the longer list. Example: three
            // states and two propositions give two orders.
            getExtraHashMap()?.let { extrasData ->
                val states = ComposeUtils.toArrayList(
                    ServiceLocator.getReadinessCheck().searchData
                        .getResults().filter { it.limit == null }.map { it.state!! }
                )
                val extraPropositionsList = extrasData["extra-propositions-list"] as ArrayList<Proposition>
                orders.putAll(states.zip(extraPropositionsList).toMap())

                // Adds the reductions of the first proposition that are not selected yet
                val selected = optionSelected
                for (entry in extraPropositionsList.first().discountProfiles) {
                    if (!selected.contains(entry)) {
                        selected.add(entry)
                    }
                }
            }

            getPropositionsList()
            val activeReductions = KeyHasher.activeReductions(optionSelected)

            // With renewal enabled, the applicable discount profiles are requested for each
            // proposition. Every callback gets the same map, the same list sized to the
            // proposition count, the active reductions and the loader.
            if (AppSession.isRenewalEnabled()) {
                val panel = DialogUtils.showLoader(this)
                val consumer = HashMap<Any, Any>(0)
                val reservations = ArrayList<Any>(getPropositionsList().size)

                getPropositionsList().forEach { item ->
                    ServiceLocator.getApi().getApplicableDiscountProfiles(
                        item.id,
                        ReservationCallback(consumer, item, this, reservations, activeReductions, panel),
                        PaymentCallbackLambda(consumer, item, this, reservations, panel)
                    )
                }
            } else if (getPropositionsList().size != 1) {
                shoppingCart = ArrayList()
                optionSelected = ArrayList()
                applyPromoCodes(getPropositionsList(), optionSelected, null)
            }

            // A sorted copy is built for the summary; orders itself keeps its own order.
            val sortedPropositions = getPropositionsList().sortedWith(SortComparator(22))

            // The summary views are bound the same way as in onCreate, with missingId naming the
            // view that failed.
            val summaryView = binding.rootLayout.findViewById<View>(R.id.top_identity)
            var missingId = 2131296692
            run bind@{
                val seeMoreButton = a_2.K(summaryView, 2131296692) as AppCompatTextView? ?: return@bind
                missingId = 2131297061
                val summaryIcon = a_2.K(summaryView, 2131297061) as ImageView? ?: return@bind
                missingId = 2131297379
                val bookingsRecycler = a_2.K(summaryView, 2131297379) as RecyclerView? ?: return@bind
                missingId = 2131297389
                val detailsRecyclerView = a_2.K(summaryView, 2131297389) as RecyclerView? ?: return@bind
                missingId = 2131297467
                a_2.K(summaryView, 2131297467) as AppCompatImageView? ?: return@bind
                missingId = 2131297666
                val seatsTagView = a_2.K(summaryView, 2131297666) as PUITextviewTag? ?: return@bind
                missingId = 2131297777
                val tvHeader = a_2.K(summaryView, 2131297777) as AppCompatTextView? ?: return@bind
                missingId = 2131297835
                val tvLabel = a_2.K(summaryView, 2131297835) as TextView? ?: return@bind
                missingId = 2131297836
                val tvValue = a_2.K(summaryView, 2131297836) as TextView? ?: return@bind
                missingId = 2131297894
                val tvPriceLabel = a_2.K(summaryView, 2131297894) as AppCompatTextView? ?: return@bind
                missingId = 2131297895
                val tvPrice = a_2.K(summaryView, 2131297895) as AppCompatTextView? ?: return@bind
                missingId = 2131297897
                val tvTravelCount = a_2.K(summaryView, 2131297897) as AppCompatTextView? ?: return@bind
                missingId = 2131297898
                val tvDates = a_2.K(summaryView, 2131297898) as AppCompatTextView? ?: return@bind

                val summaryLayout = summaryView as ConstraintLayout
                val summaryBinding = SummaryBinding(
                    summaryLayout,
                    seeMoreButton,
                    summaryIcon,
                    bookingsRecycler,
                    detailsRecyclerView,
                    seatsTagView,
                    tvHeader,
                    tvLabel,
                    tvValue,
                    tvPriceLabel,
                    tvPrice,
                    tvTravelCount,
                    tvDates
                )

                val summary = InvoiceSummary(this, summaryBinding, sortedPropositions, this.movements, this)
                invoiceConfig = summary

                // The travel count is the number of bookings in the summary.
                tvTravelCount.text = StringFormatter.format(
                    getString(2131886559),
                    summary.bookings.size
                )

                // Travel period from the earliest to the latest departure
                val firstDate = summary.bookings.minOf { it.departureTime }
                val startDate = a_2.M(firstDate, 3)
                val lastDate = summary.bookings.maxOf { it.departureTime }
                val endDate = a_2.M(lastDate, 3)

                val travelDates: TextView = summaryBinding.tvTravelDates
                // A single booking has one date, so the date range is hidden.
                if (summary.bookings.size == 1) {
                    ComposeUtils.hide(travelDates)
                } else {
                    travelDates.text = StringFormatter.format(getString(2131886446), startDate, endDate)
                }

                // The seat count from the search fills the tag and its content description.
                val seats = ServiceLocator.getReadinessCheck().searchData.getSeatCount().toString()
                val seatsTag = summaryBinding.tagSeats
                seatsTag.text = seats
                seatsTag.contentDescription = StringFormatter.format(
                    getString(2131886537),
                    ServiceLocator.getReadinessCheck().searchData.getSeatCount().toString()
                )

                summary.bindTotals()
                summary.bindReductions()

                val seeMore = summaryBinding.btnSeeMore
                val detailsRecycler = summaryBinding.recyclerBookingsDetails
                // One booking shows its details straight away; with several, details stay hidden
                // until the see-more click.
                if (summary.bookings.size == 1) {
                    ComposeUtils.hide(seeMore)
                    ComposeUtils.show(detailsRecycler)
                } else {
                    seeMore.text = getString(2131886157)
                    ComposeUtils.hide(detailsRecycler)
                    seeMore.setOnClickListener(InvoiceClickListener(summary, 0))
                }

                // The same adapter is stored on the summary and set on the details list, which
                // uses a non-scrolling layout manager.
                summary.adapter = BookingPaymentAdapter(1, this, summary.bookings)
                detailsRecycler.layoutManager = NoScrollLinearLayoutManager(1)
                detailsRecycler.adapter = summary.adapter
                detailsRecycler.setHasFixedSize(true)
                summary.bindPromoCode()

                // Setup promo code listener
                if (AppSession.currentTerritory.promoCode.isEnabled()) {
                    ComposeUtils.show(binding.componentPromoCode)

                    val promoBinding = binding
                    // The handler gets this activity as context and listener, the main binding and
                    // the orders map.
                    val handler = ReductionHandler().apply {
                        this.context = this@VelbeBexActivity
                        this.listener = this@VelbeBexActivity
                        this.bindingRef = promoBinding
                        this.propositionsInfos = orders
                    }
                    currentPromo = handler

                    val promoField = promoBinding.componentPromoCode
                    ComposeUtils.show(promoField)
                    promoField.setState(PromoCodeState.EMPTY)
                    promoField.setPromoCodeInterface(handler)
                } else {
                    ComposeUtils.hide(binding.componentPromoCode)
                }

                // Order: reduction button, then payment methods, then the pay button. When the
                // methods are fetched, the pay button is refreshed before that fetch returns.
                updateReductionButton()
                loadPaymentMethods()
                updatePayButton()

                // Same condition as in loadPaymentMethods: the info text shows only when payment
                // data must be fetched.
                if (!AppSession.isReadyToUse() &&
                    !ServiceLocator.getReadinessCheck().searchData.isPrepaid()) {
                    ComposeUtils.show(binding.blockPaymentInfoText)
                    LinkOpener(this, binding.blockPaymentInfoText)
                } else {
                    ComposeUtils.hide(binding.blockPaymentInfoText)
                }

                binding.btnPay.setOnClickListener(VelbeBexClickListener(this, 0))

                // The refund link is shown and wired only when the territory has refund policies.
                if (AppSession.currentTerritory.refundPolicies.isNotEmpty()) {
                    ComposeUtils.show(binding.linkRefundPolicy)

                    val refundPolicyDialog = RequirementCounterView(this)

                    binding.linkRefundPolicy.setOnClickListener(
                        RefundPolicyClickListener(refundPolicyDialog, 0)
                    )
                    return
                }
                return
            }
            // Reached only when a summary view was missing; the message names it through
            // missingId.
            throw NullPointerException(
                "Missing required view with ID: " + summaryView!!.resources.getResourceName(missingId)
            )
        }
    }

    companion object {
        /** The Google Pay button's payment starts from no amount already paid. */
        const val ZERO = 0

        /**
         * Opens the booking details when there is a single booking, otherwise the list of bookings.
         */
        @JvmStatic
        fun navigateAfterPayment(
            context: VelbeBexActivity,
            bundleExtras: HashMap<*, *>,
            listItems: ArrayList<Booking>
        ) {
            // The choice depends on the size of bundleExtras, not of listItems. In the single case
            // listItems.first() throws if the list is empty.
            // A searched date with no ride (its set has a limit) leads to the list, whose banner names it.
            if (bundleExtras.size == 1 && ServiceLocator.getReadinessCheck().searchData.getResults().none { it.limit != null }) {
                // Uses the first booking; its JSON is sent as a string, with a flag marking that
                // the user came from the booking funnel.
                val bookingHandler = listItems.first()

                val extras = hashMapOf<String, Any>(
                    "extra-booking" to bookingHandler.json.toString(),
                    "extra-from-booking-funnel" to true
                )

                DialogUtils.navigate(
                    Navigator.BOOKING_DETAILS,
                    context,
                    extras
                )
            } else {
                // The whole bundleExtras map is passed as the bookings list.
                DialogUtils.navigate(
                    Navigator.BOOKINGS,
                    context,
                    hashMapOf<String, Any>("extra-bookings-list" to bundleExtras)
                )
            }
        }

        /**
         * Keeps only the reductions offered for every proposition, once each,
         * and adds them to the selected entries.
         */
        @JvmStatic
        fun mergeDuplicateBookings(activity: VelbeBexActivity) {
            // Groups the cart by id. A group with fewer entries than there are propositions is
            // removed. Example: two propositions and ids [A, A, B] keep A (2 of 2) and remove B (1
            // of 2).
            activity.shoppingCart?.let { itin ->
                val refMap = itin.groupBy { it.id }

                refMap.forEach { (key, value) ->
                    if (value.size < activity.getPropositionsList().size) {
                        itin.removeAll { SemanticsTagLambda(key, 0).invoke(it) == true }
                    }
                }
            }

            // distinctBy keeps the first entry of each id, so [A, A] becomes [A]; a null cart
            // stays null and nothing is added.
            var subMap: ArrayList<Itinerary>? = null
            activity.shoppingCart?.let { itin ->
                subMap = ComposeUtils.toArrayList(itin.distinctBy { it.id })
            }
            activity.shoppingCart = subMap

            // Each remaining reduction is added to the selection with quantity 0; entries already
            // in optionSelected are not checked for.
            subMap?.forEach { item ->
                val bookingEntry = BookingEntry().apply {
                    id = item.id
                    name = item.name
                    status = item.status
                    json = item.json
                    quantity = 0
                }
                activity.optionSelected.add(bookingEntry)
            }
        }
    }
}
