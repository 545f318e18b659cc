/*
 * Serves as one TextWatcher for many unrelated inputs, with the integer mode choosing what each of
 * the three text events does. Each branch casts the target to the type that its mode expects, so a
 * mode paired with the wrong target fails with a ClassCastException at the first event. Modes 1 to
 * 4 hide error display on payment fields, and mode 6 enables or disables a confirm button. Modes 0
 * and 14 render a "length/limit" counter, and modes 7 and 16 filter lists. Modes 15, 17 and every
 * mode above 17 switch between filled and empty states, and modes 17 and above also push the text
 * into a binding and revalidate.
 */
package app.ralbetia.listeners

import app.calendar.ClickDispatcher as ActionClickListener
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import cards.CardType
import com.hbb20.CountryCodePicker
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText
import app.binding.InputRowBinding
import app.binding.PhoneNumberFormBinding
import app.binding.ScrollScreenBinding
import dialogs.DialogUtils
import forms.FormController
import inputs.CardBrandField
import inputs.PasswordField
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity
import device.DeviceInfo as CardSecurityCodeInput
import phone.PhoneNumberView as PhoneInputController
import phone.PhoneNumberView
import search.SearchQueryListener as QueryTextListener
import app.serversettings.ServerFilter as ServerSettingsFilter
import app.ralbetia.listeners.RideDialog as LengthCounter
import territories.TerritoryAdapter
import java.io.Serializable
import java.util.Locale

class MultiTextWatcher(private val mode: Int, private val target: Any) :
    TextWatcher {

    /**
     * Modes 0 and 7 to 16 do nothing after the edit; their work, if any, happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> return
            1 -> (target as BecsDebitAccountNumberEditText).setShouldShowError(false)
            2 -> (target as CardMultilineWidget).`setShouldShowErrorIcon$payments_core_release`(false)
            3 -> {
                val field = target as CvcEditText
                field.setShouldShowError(false)
                if (field.M.c(CvcEditText.f(field).b)) {
                    // The completion callback runs only when the check on the current value
                    // passes; otherwise the error is just hidden.
                    field.`getCompletionCallback$payments_core_release`().invoke()
                }
            }
            4 -> (target as PostalCodeEditText).setShouldShowError(false)
            5 -> {
                val listener = (target as StripeEditText).z
                if (listener != null) {
                    val text = s?.toString()
                    // A null Editable is passed on as an empty string.
                    listener.a(text ?: "")
                }
            }
            6 -> {
                val activity = target as EditUserPhoneActivity
                val number = PhoneNumberView.getFullNumber(activity.phoneNumberView)
                val serializableExtra: Serializable? = activity.intent.getSerializableExtra("extra-hashmap")
                val original = (serializableExtra as HashMap<String, Any>)["extra-phone-number"] as String
                // The confirm button is only enabled for a changed and valid number
                if (number != original) {
                    val picker = (activity.phoneNumberView.binding as PhoneNumberFormBinding).subtitleView as CountryCodePicker
                    if (picker.isValidFullNumber()) {
                        (activity.binding.confirmButton as PUIButtonPrimary).isEnabled = true
                        (activity.binding.confirmButton as PUIButtonPrimary).setOnClickListener(ActionClickListener(17, activity))
                        // Returning here skips the disabling below. An unchanged number or an
                        // invalid changed one leaves the button disabled, so retyping the original
                        // number turns it off again.
                        return
                    }
                }
                (activity.binding.confirmButton as PUIButtonPrimary).isEnabled = false
            }
            7, 8, 9, 10, 11, 12 -> {}
            13 -> {
                // The picker reports changes in the number's validity itself, to the listener it
                // was given; nothing is left to do here.
            }
            14, 15, 16 -> return
            17 -> {
                val field = target as PasswordField
                // Only the filled state is set here. The empty state comes from beforeTextChanged,
                // and the binding update, validation and change listener run on every change, in
                // that order.
                if (s != null && s.length > 0) {
                    field.showFilledState()
                }
                val text = s.toString()
                field.textBinding?.set(text)
                field.validate()
                field.onTextChangedListener?.invoke()
            }
            else -> {
                // Every mode other than 0 to 17, including negative ones, lands here. Unlike mode
                // 17, it also shows the empty state when the edit leaves the text empty, for
                // example after deleting the last character.
                val field = target as CardBrandField
                if (s != null) {
                    if (s.length > 0) {
                        field.showFilledState()
                    } else {
                        field.showEmptyState()
                    }
                }
                val text = s.toString()
                field.textBinding?.set(text)
                field.validate()
                field.onTextChangedListener?.invoke()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The text passed here is the text before the change. Typing "a" into an empty mode 17
        // field therefore shows the empty state here, then the filled state in onTextChanged and
        // again after the edit.
        when (mode) {
            17 -> if (s != null && s.length == 0) (target as PasswordField).showEmptyState()
            in 0..16 -> {}
            else -> if (s != null && s.length == 0) (target as CardBrandField).showEmptyState()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            // The counter shows the current length over the owner's maxLength. With a limit of
            // 140, typing the 140th character shows "140/140" highlighted in full, while 139 shows
            // plain "139/140".
            0 -> {
                val length = s?.length
                val owner = target as OwnerHolder
                if (length != null) {
                    val limit = owner.maxLength
                    val sequence = "$length/$limit"
                    var spannableStringBuilder: CharSequence = sequence
                    val binding = owner.binding as InputRowBinding
                    // Only an exact match is highlighted; a length above the limit is shown plain.
                    if (length == limit) {
                        val context = binding.root.context
                        spannableStringBuilder = DialogUtils.highlight(context, sequence, sequence)
                    }
                    binding.counterText.text = spannableStringBuilder
                }
            }
            in 1..6, 13 -> {}
            // A new filter is built on every change, and the adapter's list is filtered by the
            // full current text.
            7 -> ServerSettingsFilter(target as TerritoryAdapter, 1).filter(s)
            // Any edit clears the error shown on the input layout.
            8 -> ((target as FormController).binding as ScrollScreenBinding).inputLayout.error = null
            9 -> (target as MissingMandatoryInfoActivity).phoneNumberView.onPhoneChanged()
            10 -> {
                val input = target as CardSecurityCodeInput
                val cardType = input.cardType as CardType
                // Expected security code length for the card type
                val maxLength = when (cardType.ordinal) {
                    0, 1, 2 -> 3
                    3 -> 4
                    4 -> 3
                    else -> throw NoWhenBranchMatchedException()
                }
                // The keyboard is hidden only when the length equals the expected one, so typing
                // the third digit for ordinal 0 closes it. Longer text does not close it.
                if (s.toString().length == maxLength) {
                    val inputMethodManager = (input.context as Context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow((input.editText as EditText).windowToken, 0)
                }
            }
            // Editing the phone number clears the error on its text field.
            11 -> (((target as PhoneInputController).binding as PhoneNumberFormBinding).contentView as EditText).error = null
            12 -> {
                // The picker's country list filters itself as its search text changes; nothing is
                // left to do here.
            }
            14 -> {
                val length = s?.length
                // This is the same counter logic as mode 0, read from a different target type.
                val counter = target as LengthCounter
                if (length != null) {
                    val limit = counter.maxLength
                    val sequence = "$length/$limit"
                    var spannableStringBuilder: CharSequence = sequence
                    val binding = counter.binding as InputRowBinding
                    if (length == limit) {
                        val context = binding.root.context
                        spannableStringBuilder = DialogUtils.highlight(context, sequence, sequence)
                    }
                    binding.counterText.text = spannableStringBuilder
                }
            }
            15 -> {
                val field = target as PUIPromoCodeField
                // The state follows whether the text is empty after the change.
                if (s!!.length == 0) {
                    field.showEmptyState()
                } else {
                    field.showFilledState()
                }
            }
            16 -> {
                // The search view updates its own buttons; its query listener (the server
                // settings' SearchQueryListener) filters the server list.
                val view = target as SearchView
                // A null query is treated as empty. The adapter is taken from the view's context,
                // so the search view must belong to a ServerSettingsActivity.
                val query = s?.toString() ?: ""
                val adapter = (view.context as ServerSettingsActivity).serverAdapter
                ServerSettingsFilter(adapter, 0).filter(query)
            }
            // Mode 17 always shows the filled state during a change, even when the change empties
            // the field.
            17 -> (target as PasswordField).showFilledState()
            else -> (target as CardBrandField).showFilledState()
        }
    }
}
