/*
 * Builds a payment screen that lists saved payment methods and shows the customer's first
 * unexpired pass as a card. `onCreateView` links the card and SEPA flows from `AppModule` to this
 * fragment, registers the card result launcher and inflates the layout. It creates the binding
 * only if four required blocks are found, and throws otherwise. `onResume` reloads payment data
 * behind a loading dialog when the session is not ready, then fills the pass block. Because the
 * binding is nulled in `onDestroyView`, the `binding!!` reads in `onResume` depend on the view
 * existing at that point.
 */
package app.pass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemToggleBinding
import contracts.ResultContract
import app.core.AppModule
import text.StringFormatter
import app.model.User as PCustomer
import app.payment.listener.PaymentListener
import app.session.ServiceLocator
import app.session2.AppSession
import ui.navigation.BaseFragment
import ui.navigation.Navigator
import dialogs.DialogUtils
import io.ralbetia.padamvx.R
import app.ui.util2.ComposeUtils
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCardSecondary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimple

class PassFragment : BaseFragment(), PaymentListener {

    var binding: ItemToggleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val flows = AppModule.paymentFlows()
        flows.session?.initialize(requireContext())
        flows.cardFlow?.apply {
            this.fragment = this@PassFragment
            this.title = this@PassFragment.activity?.title.toString()

            // An AndroidX result launcher must be registered before the fragment reaches STARTED,
            // which `onCreateView` satisfies. The result code is forwarded to `onPaymentResult`.
            this.launcher = registerForActivityResult(ResultContract(11)) { result ->
                onPaymentResult(result.resultCode)
            }
        }
        // The SEPA flow only gets the fragment reference; it is given no launcher here.
        flows.sepaFlow?.let { it.fragment = this }
        val rootView = layoutInflater.inflate(2131492996, container, false)
        // Id of the first child view that could not be found
        var missingId = 2131296494
        // The lookups run in order and stop at the first null. Because `missingId` is advanced
        // before each lookup, the exception names exactly the view that was absent.
        val firstBlock: ConstraintLayout? = io.sentry.config.a_2.K(rootView, 2131296494)
        if (firstBlock != null) {
            missingId = 2131296495
            val secondBlock: ConstraintLayout? = io.sentry.config.a_2.K(rootView, 2131296495)
            if (secondBlock != null) {
                missingId = 2131296563
                val thirdBlock: ConstraintLayout? = io.sentry.config.a_2.K(rootView, 2131296563)
                if (thirdBlock != null) {
                    missingId = 2131296595
                    val fourthBlock: ConstraintLayout? = io.sentry.config.a_2.K(rootView, 2131296595)
                    if (fourthBlock != null) {
                        val view = rootView as ConstraintLayout
                        binding = ItemToggleBinding(view, firstBlock, secondBlock, thirdBlock, fourthBlock, 7)
                        // The saved cards and SEPA mandates, and the screens that add one.
                        secondBlock.setOnClickListener { onAction(ComposeUtils.getTagString(it)) }
                        thirdBlock.setOnClickListener { DialogUtils.showScreen(this, Navigator.SEPA_METHODS, null) }
                        // These two `findViewById!!` calls throw a bare NullPointerException if
                        // the view is missing, unlike the four blocks above, which produce a
                        // message naming the view.
                        view.findViewById<View>(R.id.tv_wallet_add_card)!!.setOnClickListener { DialogUtils.showScreen(this, Navigator.ADD_CARD, null) }
                        view.findViewById<View>(R.id.tv_wallet_add_sepa)!!.setOnClickListener { DialogUtils.showScreen(this, Navigator.ADD_SEPA, null) }
                        return view
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; any `binding!!` read
        // after this point throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        if(!AppSession.isReadyToUse()) {
            val uiBlocker = DialogUtils.createLoadingDialog(requireContext())
            ServiceLocator.getNotifications().fetchPaymentData(
                AppModule.paymentFlows().session,
                { uiBlocker.dismiss() },
                { uiBlocker.dismiss() }
            )
        }

        val passes = (ServiceLocator.currentCustomer as PCustomer).passes

        if(passes != null && !passes.isEmpty()) {
            // Only the first unexpired pass is shown. For example, passes [expired A, active B,
            // active C] display B. With no active pass, the block's visibility is left unchanged.
            if(passes.any { !it.isExpired }) {
                val activeLists = passes.filter { !it.isExpired }

                ComposeUtils.showView(binding!!.blockPass)

                val context = requireContext()
                val content = binding!!.blockPass
                // Despite their names, `layout` holds the pass name and `validTo` holds the pass
                // code.
                val layout = activeLists.first().passName
                val validTo = activeLists.first().passCode

                val linearLayout = LayoutInflater.from(context).inflate(2131493221, content, false)
                // Id of the first child view that could not be found
                var missingId = 2131296564
                // This uses the same ordered null-check chain as `onCreateView`. The two
                // ConstraintLayouts and the second ImageView are only checked for presence and are
                // not used afterwards.
                if (io.sentry.config.a_2.K<ConstraintLayout>(linearLayout, 2131296564) != null) {
                    missingId = 2131296565
                    if (io.sentry.config.a_2.K<ConstraintLayout>(linearLayout, 2131296565) != null) {
                        missingId = 2131297118
                        val icon: ImageView? = io.sentry.config.a_2.K(linearLayout, 2131297118)
                        if (icon != null) {
                            missingId = 2131297096
                            if (io.sentry.config.a_2.K<ImageView>(linearLayout, 2131297096) != null) {
                                missingId = 2131297816
                                val subtitle: PUITextviewSimple? = io.sentry.config.a_2.K(linearLayout, 2131297816)
                                if (subtitle != null) {
                                    missingId = 2131297817
                                    val ptv1: PUITextviewCard? = io.sentry.config.a_2.K(linearLayout, 2131297817)
                                    if (ptv1 != null) {
                                        missingId = 2131297818
                                        val label: PUITextviewCardSecondary? = io.sentry.config.a_2.K(linearLayout, 2131297818)
                                        if (label != null) {
                                            val cardLayout = linearLayout as ConstraintLayout
                                            with(content) {
                                                // Existing children are removed first, so repeated
                                                // `onResume` calls replace the card instead of
                                                // stacking copies.
                                                removeAllViews()
                                                addView(cardLayout)
                                            }
                                            icon.setImageDrawable(context.getDrawable(2131165743))
                                            // The subtitle is a formatted string with the pass
                                            // name inserted, while `ptv1` shows the bare name in
                                            // bold capitals and the label shows the code.
                                            subtitle.text = StringFormatter.format(context.getString(2131886761), layout)
                                            ptv1.text = layout
                                            ComposeUtils.setBoldAllCaps(ptv1)
                                            label.text = validTo
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = linearLayout.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    override fun onAction(param: String?) {
        // `param` is ignored; every call opens the same payment methods screen.
        DialogUtils.showScreen(this, Navigator.PAYMENT_METHODS, null)
    }
}
