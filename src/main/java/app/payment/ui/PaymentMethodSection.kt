/*
 * Shows the SEPA direct-debit choice inside a payment flow, either as a list of saved SEPA methods
 * or as a form for entering a new one. bindView decides which to show from the methods supplied.
 * The switch between the two views is held in sepaFormView, which is non-null only while the
 * new-method form is up. onPaymentSelected reads that field to decide whether to pay through the
 * form or through the saved method chosen in UserPaymentMethodAdapter. binding must be inflated by
 * bindView before showNewMethodForm, showSavedMethods or onPaymentSelected run, or the lateinit
 * access throws.
 */
package app.payment.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScrollScreenBinding
import app.payment.session.PaymentSuccess as Callback
import app.payment.session.PaymentFailure as ErrorCallback
import app.ui.listener.CheckedDispatcher as CheckedChangeDispatcher
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.utils.ExpandExpandableListView
import app.model.PaymentMethodType
import app.model.PaymentMethods
import app.payment2.StripePaymentHandler
import text.LocalizedText
import app.payment.session.PaymentSession
import app.resources.DrawableLoader
import app.sdk.SdkHost
import uicallbacks.ErrorRelay
import viewext.enableView
import viewext.fitToContent
import viewext.hideView

/**
 * ClickDispatcher kind 1 casts its target to this class and calls showNewMethodForm and
 * listener.onMessage.
 */
class PaymentMethodSection(
    private val context: Context,
    private val paymentMethods: PaymentMethods?,
    private val paymentProvider: StripePaymentHandler?,
    val listener: PaymentListener
) : PaymentSession {

    override val title: String = context.getString(R.string.payment_manage_sepa_wallet_direct_debit_title)

    override val icon: Drawable? = DrawableLoader.load(context, R.drawable.ic_sepa)

    /**
     * Set only by bindView; every other method reads it.
     */
    lateinit var binding: ScrollScreenBinding

    /**
     * A non-null value means the new-method form is shown and is the source of the payment.
     */
    var sepaFormView: SdkHost? = null

    override val subtitle: String = context.getString(R.string.payment_sepa_ribs_information)

    override val isAvailable = true

    /**
     * Only initialized when saved SEPA methods exist; onPaymentSelected checks isInitialized
     * before using it.
     */
    lateinit var userPaymentMethodAdapter: UserPaymentMethodAdapter

    override fun bindView(layout: LinearLayout) {
        binding = ScrollScreenBinding.inflate(LayoutInflater.from(context), layout)
        // Existing children of the host layout are cleared, so the section's root is its only
        // content.
        layout.removeAllViews()
        layout.addView(binding.root as ConstraintLayout)

        // When paymentMethods is null nothing is shown, and neither the form nor the list is set
        // up.
        paymentMethods?.let { payMethods ->
            if (payMethods.sepaMethods.isEmpty()) {
                showNewMethodForm()
            } else {
                val methods = payMethods.sepaMethods
                showSavedMethods()

                val defaultMethods = methods.filter { it.isDefault }
                // The first method flagged as default wins; with none flagged, the first in the
                // list is used. From [A, B(default), C(default)], B is selected.
                val selected = if (defaultMethods.isNotEmpty()) defaultMethods.first() else methods.first()

                userPaymentMethodAdapter = UserPaymentMethodAdapter(context, selected, methods)
                (binding.selectorUserPaymentMethod as ExpandExpandableListView).setAdapter(userPaymentMethodAdapter)

                if (methods.isEmpty()) {
                    showNewMethodForm()
                } else {
                    showSavedMethods()

                    (binding.btnUseAnother as PUIButtonSecondaryOutlined).text = context.getString(R.string.payment_add_cb_wallet_selection)
                    (binding.btnUseAnother as PUIButtonSecondaryOutlined).setOnClickListener(ClickDispatcher(1, this@PaymentMethodSection))
                    (binding.btnUseAnother as PUIButtonSecondaryOutlined).setOnClickListener(ClickDispatcher(1, this@PaymentMethodSection))
                    (binding.selectorUserPaymentMethod as ExpandExpandableListView).fitToContent()
                    (binding.selectorUserPaymentMethod as ExpandExpandableListView).setGroupIndicator(null)
                }
            }
        }
    }

    /**
     * A shown form takes priority: with the save box checked, payWithSepa runs with a mandate
     * callback and an ErrorRelay; unchecked, saveSepaPaymentMethod runs with the raw callbacks.
     */
    override fun onPaymentSelected(item: Int, extra: Callback, sepaInfo: ErrorCallback) {
        var result: Unit? = null
        sepaFormView?.let {
            val needSave = (binding.checkboxSave as AppCompatCheckBox).isChecked
            val provider = paymentProvider as StripePaymentHandler
            val item2 = it.payload as LocalizedText
            if (needSave) provider.payWithSepa(item2, SepaMandateCallback(provider, item, it, extra, sepaInfo), ErrorRelay(sepaInfo, 22))
            else provider.saveSepaPaymentMethod(item, item2, extra, sepaInfo)

            result = Unit
        }
        // No new SEPA form is shown: pay with the selected saved method
        if (result == null) {
            // The adapter is only set when saved methods exist: without it, the failure is reported.
            // A null provider throws.
            if (!::userPaymentMethodAdapter.isInitialized) sepaInfo(null, context.getString(R.string.error_unknown))
            else paymentProvider!!.createPaymentMethod(item, userPaymentMethodAdapter.selectedUserPaymentMethod.id, PaymentMethodType.SEPA, extra, sepaInfo)
        }
    }

    /**
     * Each call builds a fresh SdkHost inside the form block, so anything typed in an earlier form
     * is not kept, and it rebinds the save checkbox listener.
     */
    fun showNewMethodForm() {
        (binding.blockNewUserPaymentMethod as LinearLayout).enableView()
        (binding.blockSave as ConstraintLayout).enableView()
        (binding.selectorUserPaymentMethod as ExpandExpandableListView).visibility = View.INVISIBLE
        (binding.btnUseAnother as PUIButtonSecondaryOutlined).visibility = View.INVISIBLE

        sepaFormView = SdkHost(context, binding.blockNewUserPaymentMethod as LinearLayout)
        (binding.checkboxSave as AppCompatCheckBox).text = context.getString(R.string.payment_sepa_save_info)
        (binding.checkboxSave as AppCompatCheckBox).setOnCheckedChangeListener(CheckedChangeDispatcher(2, this))
    }

    fun showSavedMethods() {
        // The saved selection pays from now on, not a form shown before.
        sepaFormView = null
        (binding.selectorUserPaymentMethod as ExpandExpandableListView).enableView()
        (binding.btnUseAnother as PUIButtonSecondaryOutlined).enableView()
        (binding.blockNewUserPaymentMethod as LinearLayout).hideView()
        (binding.blockSave as ConstraintLayout).hideView()
    }
}
