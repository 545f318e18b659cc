/*
 * Lets the customer change their phone number in two steps through the CodePresenter methods.
 * submitPhoneNumber sends the country code and number to ServiceLocator.api.updatePhoneNumber.
 * submitCode sends the full number with the SMS code to validatePhoneNumber. onCreate must run
 * first: it creates phoneNumberView, which both methods read, and places it as the only child of
 * the content container, prefilled from the "extra-phone-number" extra. Both submits show a
 * progress dialog before the request, and submitCode dismisses it on either outcome.
 */
package io.ralbetia.padamvx.userinfo.account.editphone

import callbacks.PhoneUpdateCallback

import app.binding.ScrollScreenBinding

import ui.navigation.BaseActivity

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import app.session.ServiceLocator
import app.ui.util2.ComposeUtils
import app.ralbetia.listeners.MultiTextWatcher
import dialogs.DialogUtils
import io.ralbetia.padamvx.R
import phone.PhoneNumberView as RequirementCell
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.hbb20.CountryCodePicker
import presenter.CodePresenter
import ui.TrackedScreen

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage

class EditUserPhoneActivity :
    BaseActivity(3, false),
    CodePresenter,
    TrackedScreen {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onInputChanged() {}

    override val logTag: String get() = "Activity_EDIT_PHONE"

    /**
     * onCreate treats titleView as the title text, contentLayout as the container of the phone
     * cell, scrollView as the description text and primaryButton as the validate button.
     */
    lateinit var binding: ScrollScreenBinding

    lateinit var phoneNumberView: RequirementCell

    override fun onFormAction(action: String, value: String) {}

    override fun submitPhoneNumber(phoneNumber: String) {
        // Only the country code is read here, and the number comes from the caller, while
        // submitCode reads the full number from the same view.
        val countryCode = RequirementCell.getCountryCode(phoneNumberView)
        val dialog = DialogUtils.showProgressDialog(this)
        // Both callbacks receive the same dialog and activity and differ only in their last
        // argument.
        ServiceLocator.api.updatePhoneNumber(
            countryCode,
            phoneNumber,
            PhoneUpdateCallback(dialog, this, 1),
            PhoneUpdateCallback(dialog, this, 2)
        )
    }

    /**
     * Validates the new number with the code received by SMS; once accepted, the customer's
     * number counts as validated and the screen closes.
     */
    override fun submitCode(code: String) {
        val phoneNumber = RequirementCell.getFullNumber(phoneNumberView)
        val dialog = DialogUtils.showProgressDialog(this)
        // On success the number is recorded on the current customer only when it is an
        // app.model.User, and the screen finishes in every success case.
        ServiceLocator.api.validatePhoneNumber(phoneNumber, code, { _, _ ->
            dialog.dismiss()
            (ServiceLocator.currentCustomer as? app.model.User)?.let {
                it.phoneNumber = phoneNumber
                it.phoneNumberValidated = true
            }
            finish()
        }, { message, _ ->
            dialog.dismiss()
            // On failure the dialog is closed and the message shown, but the screen stays open so
            // another code can be entered.
            DialogUtils.showAlert(this, message.toString(), null, getString(2131886218), null, null, 236)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Inflating the view binding */
        val view = layoutInflater.inflate(R.layout.activity_edit_user_phone, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val phoneBlock = io.sentry.config.a_2.K<ConstraintLayout>(view, R.id.blockEditPhone)
            ?: missingView(R.id.blockEditPhone)
        val phoneNumberBlock = io.sentry.config.a_2.K<ConstraintLayout>(view, R.id.blockEditPhoneNumber)
            ?: missingView(R.id.blockEditPhoneNumber)
        val validateButton = io.sentry.config.a_2.K<PUIButtonPrimary>(view, R.id.btnEditPhoneValidate)
            ?: missingView(R.id.btnEditPhoneValidate)
        val description = io.sentry.config.a_2.K<PUITextviewDescription>(view, R.id.tvEditPhoneDescription)
            ?: missingView(R.id.tvEditPhoneDescription)
        val titlePage = io.sentry.config.a_2.K<PUITextviewTitlePage>(view, R.id.tvEditPhoneTitle)
            ?: missingView(R.id.tvEditPhoneTitle)
        val layout = view as ConstraintLayout
        binding = ScrollScreenBinding(layout, phoneBlock, phoneNumberBlock, validateButton, description, titlePage)
        setContentView(layout)

        /* Setting initial text */
        (binding.titleView as TextView).text = getString(R.string.nav_menu_phone)

        /* Initializing phone number view */
        (binding.contentLayout as ViewGroup).removeAllViews()
        // Built with the emptied container and this activity, and its root view is then added to
        // that container by hand.
        phoneNumberView = RequirementCell(
            this,
            binding.contentLayout as ViewGroup,
            this
        )
        (binding.contentLayout as ViewGroup).addView(phoneNumberView.binding.root)
        
        /* Setting initial text */
        val object_hashmap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        // The cast throws if the entry is missing or not a String.
        val phoneNumber = object_hashmap["extra-phone-number"] as String
        (phoneNumberView.binding.subtitleView as CountryCodePicker).setFullNumber(phoneNumber)

        (phoneNumberView.binding.contentView as EditText).textSize = 18f
        phoneNumberView.setFontSize(16f)
        // Focus goes to the number field so typing starts there.
        phoneNumberView.binding.contentView.requestFocus()
        
        /* Setting up descriptive text */
        ComposeUtils.showView(binding.scrollView)
        ComposeUtils.showView(binding.primaryButton)
        (binding.scrollView as TextView).text = getString(R.string.phone_linked_to_account_text)
        (binding.primaryButton as TextView).setText(getString(R.string.validate))
        // The button starts disabled even when the prefilled number looks complete.
        binding.primaryButton.isEnabled = false

        /* Setting phone number text watcher */
        val controller = phoneNumberView.binding.contentView as EditText
        // The watcher is added after setFullNumber, so the prefill itself does not trigger it and
        // only later edits do.
        controller.addTextChangedListener(MultiTextWatcher(6, this))
    }
}
