/*
 * A password-reset screen that builds a PhoneNumberFormBinding from the inflated layout and then,
 * only when the launching intent carries an extra hash map, tracks the screen, gives both password
 * layouts required-field hints and wires their text listeners. Each edit in either field clears
 * that field's error and calls updateConfirmButtonState. That method enables the confirm button
 * once both fields have text and attaches a ClickHandler carrying the map's "token" entry. The
 * outlined button returns to the home screen. With no extra map, an error dialog is shown and none
 * of this wiring happens.
 */
package io.ralbetia.padamvx.userinfo.reset_password

import analytics.AnalyticsCategory
import tracking.Tracker
import ui.navigation.BaseActivity
import ui.navigation.Navigator
import app.session.ServiceLocator
import app.binding.PhoneNumberFormBinding
import dialogs.DialogUtils
import app.listeners.ClickHandler
import extensions.disableView
import extensions.enableView
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage

class ResetPasswordActivity : BaseActivity(true, false) {
    override val screenName = ""
    /**
     * The event name comes from the RESET_PASSWORD category and is sent only when ServiceLocator
     * has a tracker.
     */
    val screenEventName = AnalyticsCategory.RESET_PASSWORD.toEventName()
    /**
     * Assigned in onCreate before updateConfirmButtonState first runs; calling that method earlier
     * would throw because the binding is uninitialized.
     */
    lateinit var binding: PhoneNumberFormBinding

    companion object {
        const val DEFAULT_FLAG=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout's views; a missing required view is a fatal layout error
        val view = layoutInflater.inflate(2131492920, null, false)
        val cancelButton = io.sentry.config.a_2.K(view, 2131296687) as PUIButtonPrimaryOutlined?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296687))
        val confirmButton = io.sentry.config.a_2.K(view, 2131296688) as PUIButtonPrimary?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296688))
        val confirmPasswordField = io.sentry.config.a_2.K(view, 2131297602) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297602))
        val passwordField = io.sentry.config.a_2.K(view, 2131297608) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297608))
        val confirmPasswordLayout = io.sentry.config.a_2.K(view, 2131297610) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297610))
        val passwordLayout = io.sentry.config.a_2.K(view, 2131297616) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297616))
        io.sentry.config.a_2.K(view, 2131297860) as PUITextviewTitlePage?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297860))
        val root = view as ConstraintLayout
        binding = PhoneNumberFormBinding(
            root, cancelButton, confirmButton, confirmPasswordField, passwordField,
            confirmPasswordLayout, passwordLayout, 3
        )
        setContentView(root)

        getExtraHashMap()?.let { map ->
            val token = map["token"] as String
            ServiceLocator.tracker?.let { Tracker.trackScreen(it, screenEventName) }

            (binding.footerView as TextInputLayout).hint = String.format("%s *", getString(2131886693))
            // The error is cleared after every change, so a validation message disappears as soon
            // as the user edits the field.
            binding.tiedPassword.doAfterTextChanged { (binding.footerView as TextInputLayout).error = null }
            // Every keystroke re-evaluates the button, so it flips between enabled and disabled
            // while typing.
            binding.tiedPassword.doOnTextChanged { _, _, _, _ -> updateConfirmButtonState() }

            (binding.subtitleView as TextInputLayout).hint = String.format("%s *", getString(2131886682))
            binding.tiedConfirmPassword.doAfterTextChanged { (binding.subtitleView as TextInputLayout).error = null }
            binding.tiedConfirmPassword.doOnTextChanged { _, _, _, _ -> updateConfirmButtonState() }

            binding.btnResetPasswordConfirm.text = getString(2131886170)
            // The initial call disables the button on first display, when both fields are still
            // empty.
            updateConfirmButtonState()

            (binding.headerView as PUIButtonPrimaryOutlined).text = getString(2131886164)
            // The cancel button navigates home with no extras.
            binding.headerView.setOnClickListener { DialogUtils.navigate(Navigator.HOME, this, null) }
        } ?: DialogUtils.showError(this)
    }

    fun updateConfirmButtonState() {
        var isEnabled = true

        // Length alone decides, so whitespace counts as input. For example, password "abc" with an
        // empty confirmation falls to the second branch and disables the button.
        if (binding.tiedPassword.text.toString().length <= 0) {
            isEnabled = false
        } else if (binding.tiedConfirmPassword.text.toString().length <= 0) {
            isEnabled = false
        }
        if (isEnabled) {
            binding.btnResetPasswordConfirm.enableView()
            // The token is re-read and the click listener replaced on every enabling edit, so the
            // latest ClickHandler is always the one attached.
            getExtraHashMap()?.let { map ->
                val token = map["token"] as String

                binding.btnResetPasswordConfirm.setOnClickListener(ClickHandler(this, 11, token))
            }
        } else {
            binding.btnResetPasswordConfirm.disableView()
        }
    }
}
