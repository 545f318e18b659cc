/*
 * Routes clicks from many screens through one listener class, with an integer kind picking the
 * branch and an untyped target that each branch casts to the type it expects. A kind paired with
 * the wrong target type throws ClassCastException at click time, so the kind passed at
 * construction must match the object passed with it. Most branches read state from the target,
 * optionally report a click to the tracker only when ServiceLocator.tracker is non-null, and then
 * navigate, dismiss, clear input or start a payment. Any kind not listed, including negative or
 * larger values, falls through to the last branch.
 */
package app.payment.ui

import app.account.AccountFragment
import app.payment.ui.CardMethodSection as CardPaymentMethodSection
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import banner.BannerCloseAction
import binders.CardBinder
import binders.TextBinder
import binding.ImageRow
import cells.RequirementCell
import app.ui.lambdas.MultiActionLambda
import app.wallet.shop.CreditMatrixCallback
import device.DeviceInfo
import app.common.util.DynamicHolder
import inputs.ListHolder
import io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSelectable
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity
import io.ralbetia.padamvx.rideinfo.rides.RideDetailsActivity
import io.ralbetia.padamvx.utils.views.inappbanner.NotificationFullPageActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.CreditCardManageWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity
import java.util.HashMap
import kotlin.math.roundToInt
import layouts.DismissibleLayout
import location.Listener
import ui.navigation.Navigator
import app.bookingsearch.passengers.PassengerViewHolder
import app.payment2.StripePaymentHandler
import text.LocalizedText
import app.ui.promo.PromoCodeState as FieldState
import di.AppGraph as PaymentProviders
import app.session.ServiceLocator
import tracking.InAppBanner
import dialogs.DialogUtils
import viewext.goneView
import viewext.tagString
import walletcallbacks.ClickHelper
import walletcallbacks.WalletErrorCallback
import walletcallbacks.WalletSuccessCallback

// Shared click listener: kind selects the handler, target is the object it acts on.
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    /**
     * v is only dereferenced (with !!) in kinds 4 and 10, so a null view throws only there.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Kinds 0 and 1 behave the same on two section types: the saved-method list gives way
            // to the new-method form, then the button's tag string is passed to the section's
            // listener.
            0 -> {
                val section = target as CardPaymentMethodSection
                section.showNewMethodForm()
                val button = section.binding.btnUseAnother as PUIButtonSecondaryOutlined
                section.listener.onMessage(button.tagString)
            }
            1 -> {
                val section = target as PaymentMethodSection
                section.showNewMethodForm()
                val button = section.binding.btnUseAnother as PUIButtonSecondaryOutlined
                section.listener.onMessage(button.tagString)
            }
            2 -> {
                // The selection is flipped before the listener is read, so the passenger callback
                // receives the new state.
                val cell = target as PUISelectableCell
                cell.isSelected = !cell.isSelected
                if (cell.onSelectListener != null) {
                    val listener = cell.onSelectListener
                    val selected = cell.isSelected
                    // Any select listener that is not a PassengerViewHolder makes this cast throw.
                    val holder = listener as PassengerViewHolder
                    val passenger = holder.passenger
                    holder.listener.onPassengerToggled(passenger, selected)
                }
            }
            3 -> {
                // The skip preference is written before the flow exits, so it is stored even
                // though the screen closes right away.
                val activity = target as ValidatePhoneActivity
                ServiceLocator.tracker?.let {
                    // The tracking label is read from a string resource, and only when a tracker
                    // exists.
                    val label: String = activity.getString(2131886614)
                    it.trackClick(activity.screenName, label, null, null)
                }
                ServiceLocator.preferences().setPhoneCheckSkipped(true)
                DialogUtils.exitFlow(activity)
            }
            // primary holds the screen name and secondary the dialog; the dialog is dismissed
            // whether or not tracking ran.
            4 -> { val cell: RequirementCell = target as RequirementCell; ServiceLocator.tracker?.let { it.trackClick(cell.primary as String?, v!!.tagString, null, null) }; val dlg = cell.secondary as AlertDialog; dlg.dismiss() }
            // Tracking needs both a non-null screen tag and a tracker, but onLocateClicked on the
            // tertiary listener runs in every case.
            5 -> { val cell: RequirementCell = target as RequirementCell; val tag = cell.primary as String?; tag?.let { ServiceLocator.tracker?.let { tp -> val tag2 = (cell.secondary as ImageRow).imageViewLocate; tp.trackClick(it, tag2.tagString, null, null) } }; val li = cell.tertiary as Listener; li.onLocateClicked() }
            6 -> (target as PUIPromoCodeField).setState(FieldState.EMPTY)
            7 -> { val b = target as CardBinder; b.listener.onItemClick(b.binding.root) }
            8 -> { val b = target as TextBinder; b.listener.onItemClick(b.binding.root as TextView) }
            9 -> (target as NotificationFullPageActivity).finish()
            // The banner view is hidden after the close is tracked, using the clicked view's tag
            // as the label.
            10 -> { val o = target as BannerCloseAction; ServiceLocator.tracker?.let { it.trackClick(o.screenName as String?, v!!.tagString, null, null) }; val view = (o.banner as InAppBanner).mView; view.goneView() }
            11 -> (target as DismissibleLayout).removeAllViews()
            // The action is chosen by the tag on the binding root; a tag not listed here does
            // nothing. Only the phone and data routes pass extras, holding the user's phone number
            // and market opt-in.
            12 -> { val e = target as DynamicHolder; val root: View = (e.secondary as androidx.viewbinding.ViewBinding).root; val frag = e.primary as AccountFragment; when (root.tag) {
                "tag-edit-info" -> DialogUtils.openFromFragment(frag, Navigator.editInfo, null)
                "tag-edit-phone" -> { val ex = HashMap<String, Any?>(); ex.put("extra-phone-number", frag.user.phoneNumber); DialogUtils.openFromFragment(frag, Navigator.editPhone, ex) }
                "tag-edit-password" -> DialogUtils.openFromFragment(frag, Navigator.editPassword, null)
                "tag-edit-favorite" -> DialogUtils.openFromFragment(frag, Navigator.editFavorite, null)
                "tag-edit-notifications" -> DialogUtils.openFromFragment(frag, Navigator.editNotifications, null)
                "tag-edit-contact" -> DialogUtils.openFromFragment(frag, Navigator.editContact, null)
                "tag-edit-data" -> { val ex2 = HashMap<String, Any?>(); ex2.put("extra-user-opt-in-market", frag.user.optInMarket); DialogUtils.openFromFragment(frag, Navigator.editData, ex2) }
            } }
            13 -> { val selectable = target as PUITextviewSelectable; selectable.isSelected = !selectable.isSelected }
            14 -> {
                val holder = target as ListHolder
                // Clearing takes three steps: the EditText found by id is emptied, the text setter
                // is reset to "", and the clear callback is told. Each optional step is skipped
                // when it is null, but a missing EditText throws.
                holder.contentView.findViewById<EditText>(2131296911)!!.text.clear()
                holder.textSetter?.set("")
                holder.clearCallback?.onCleared()
            }
            // With a main payment provider, the pay screen opens as a workflow with the pack in a
            // serialized map and request code 1. Otherwise the alternative provider is charged
            // directly behind a loading dialog. With neither provider, the click does nothing.
            15 -> {
                val activity = target as CreditsShopActivity
                val extras = HashMap<String, Any?>()
                extras.put("extra-credits-pack", activity.creditItem!!)
                if (PaymentProviders.getInstance().paymentProvider != null) {
                    val node = Navigator.creditsShopPay
                    val intent = node.createIntent(activity)
                    intent.putExtra("extra-is-workflow", true)
                    val bundle = Bundle()
                    bundle.putSerializable("extra-hashmap", extras)
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, 1)
                } else {
                    val alternative = PaymentProviders.getInstance().alternativeProvider
                    if (alternative != null) {
                        val dialog = DialogUtils.showLoading(activity)
                        // roundToInt rounds a price of 9.999 to 1000, since 999.9 is the nearest
                        // whole number.
                        val pack = activity.creditItem!!
                        // The price is sent in hundredths, so 12.50 becomes 1250. The scaled value
                        // is rounded to the nearest hundredth.
                        alternative.startPayment((pack.price * 100).roundToInt(), MultiActionLambda(pack, dialog, activity, 7) as (app.payment.TokenPayment) -> Unit, CreditMatrixCallback(dialog, activity, 4) as (String?, String) -> Unit)
                    }
                }
            }
            16 -> (target as CreditsShopPayActivity).finish()
            17 -> {
                // The input is cleared before onSearchCleared runs, so the callback sees an empty
                // field.
                val activity = target as SearchAutocompleteActivity
                (activity.binding.inputField as EditText).text.clear()
                activity.onSearchCleared()
            }
            18 -> {
                val activity = target as RideDetailsActivity
                ServiceLocator.tracker?.let {
                    val label: String = activity.getString(2131886672)
                    it.trackClick(activity.screenName, label, null, null)
                }
                val extras = HashMap<String, Any?>()
                // booking!! throws if the ride details screen has no booking loaded.
                extras.put("extra-booking", activity.booking!!)
                DialogUtils.openFromActivity(Navigator.rideBooking, activity, extras)
            }
            19 -> {
                val activity = target as CreditCardAddWalletActivity
                // The loading dialog is shown before submission, and both callbacks receive it
                // together with the activity.
                val dialog = DialogUtils.showLoading(activity)
                val formView = activity.cardForm
                val onSuccess = WalletSuccessCallback(dialog, activity, 0)
                val onError = ClickHelper(dialog, activity, 0)
                (formView as DeviceInfo).submit(onSuccess, onError)
            }
            20 -> {
                val activity = target as SepaAddWalletActivity
                val dialog = DialogUtils.showLoading(activity)
                // The main provider must be a StripePaymentHandler; a null or different provider
                // makes this cast throw.
                val provider = PaymentProviders.getInstance().paymentProvider as StripePaymentHandler
                val formView = activity.sepaFormView
                val onSuccess = WalletSuccessCallback(dialog, activity, 0)
                val onError = WalletErrorCallback(dialog, activity, 0)
                provider.payWithSepa(formView.payload as LocalizedText, onSuccess, onError)
            }
            // Kind 21 and every other unmatched kind act as the back button on their manage
            // screen.
            21 -> (target as CreditCardManageWalletActivity).onBackPressed()
            else -> (target as SepaManageWalletActivity).onBackPressed()
        }
    }
}
