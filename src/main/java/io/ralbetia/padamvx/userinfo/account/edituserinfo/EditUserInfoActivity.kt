/*
 * Builds a profile-editing form from the current customer. onCreate fills the email, first-name
 * and last-name inputs from the customer, then hands the territory's custom-field config and the
 * customer's saved custom values to the PropositionSlider to add extra inputs. When the customer
 * is in single-account mode and the SSO settings hold a provider URL, a warning panel with branded
 * text is shown, and fields named in the SSO nonEditableFields lists are disabled. Text-change and
 * click handling go to FieldErrorClearer and UserInfoClickListener objects, which take the
 * activity and a numeric index. resultLauncher is registered during construction, as AndroidX
 * requires registerForActivityResult to run before the activity is created.
 */
package io.ralbetia.padamvx.userinfo.account.edituserinfo

import contracts.ResultContract
import ui.navigation.BaseActivity
import android.os.Bundle
import app.binding.ScrollFormBinding
import app.model.User as PCustomer
import io.ralbetia.padamvx.R
import app.propositions.PropositionSlider
import app.session.ServiceLocator
import app.session2.AppSession
import app.userinfo.listeners.ActivityResultHandler
import app.userinfo.listeners.FieldErrorClearer
import app.userinfo.listeners.UserInfoClickListener
import text.StringFormatter
import ui.disableView
import ui.isNotEmpty
import ui.showView

class EditUserInfoActivity : BaseActivity(3, false) {

    override val screenName = "Activity_EDIT_USER_INFO"
    lateinit var binding: ScrollFormBinding
    /**
     * Runs at construction, before onCreate; throws ClassCastException unless
     * ServiceLocator.currentCustomer holds a PCustomer.
     */
    private val customer = ServiceLocator.currentCustomer as PCustomer
    @JvmField
    val customFieldsHelper = PropositionSlider()
    /**
     * Reads currentCustomer a second time, with the same cast and the same failure.
     */
    private val singleAccountMode = (ServiceLocator.currentCustomer as PCustomer).singleAccount
    /**
     * Null when rideSettings has no sso or sso has no singleAccount; every field-lock check below
     * is then skipped, so all inputs stay editable.
     */
    @JvmField
    val accountInfo =
        AppSession.holder.rideSettings.sso?.singleAccount
    private val resultLauncher =
        registerForActivityResult(ResultContract(11), ActivityResultHandler(0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pageTitle = getString(R.string.string_48_2)
        binding.labelTwo.setText(pageTitle)

        // The warning needs both the customer's single-account flag and a non-empty provider URL;
        // a flagged customer without a URL sees no warning, but locked fields are still disabled.
        if (singleAccountMode && isNotEmpty(accountInfo?.accountProviderUrl)) {
            binding.clSingleAccountWarning.showView()
            var title = getString(R.string.string_380_2)
            // Both warning strings go through withBrand with the same brand name before display;
            // labelOne also becomes a link handled by listener index 0.
            title = StringFormatter.withBrand(title, "CityShuttle")
            binding.caption.setText(title)
            title = getString(R.string.string_102_2)
            title = StringFormatter.withBrand(title, "CityShuttle")
            binding.labelOne.setText(title)
            binding.labelOne.setOnClickListener(
                UserInfoClickListener(this, 0)
            )
        }
        // hint and value are reused for each field in turn; the " *" suffix marks email, first
        // name and last name as required.
        var hint: String?
        //Email field
        hint = getString(R.string.string_294_2) + " *"
        binding.tilEmail.hint = hint
        var value = customer.email
        binding.tiedEmail.setText(value)
        // Email is disabled only when accountInfo exists, single-account mode is on and "email" is
        // in regularFields; for example, a single-account customer whose list holds only
        // "last_name" can still edit email.
        if (accountInfo != null) {
            if (singleAccountMode) {
                if (accountInfo.nonEditableFields.regularFields
                        .contains("email")
                ) {
                    binding.tilEmail.disableView()
                }
            }
        }
        // The index tells FieldErrorClearer which field changed: 0 for email, 1 for first name, 2
        // for last name.
        binding.tiedEmail.addTextChangedListener(FieldErrorClearer(this, 0))
        //First name
        hint = getString(
            R.string.string_295_2
        ) + " *"
        binding.tilFirstname.hint = hint
        value = customer.firstName
        binding.tiedFirstname.setText(value)
        if (accountInfo != null) {
            if (singleAccountMode) {
                if (accountInfo.nonEditableFields.regularFields
                        .contains("first_name")
                ) {
                    binding.tilFirstname.disableView()
                }
            }
        }
        binding.tiedFirstname.addTextChangedListener(FieldErrorClearer(this, 1))

        //Last name field
        hint = (getString(
            R.string.string_297_2
        ) + " *")
        binding.tilLastname.hint = hint
        value = customer.lastName
        binding.tiedLastname.setText(value)
        if (accountInfo != null) {
            if (singleAccountMode) {
                if (accountInfo.nonEditableFields.regularFields
                        .contains("last_name")
                ) {
                    binding.tilLastname.disableView()
                }
            }
        }
        binding.tiedLastname.addTextChangedListener(FieldErrorClearer(this, 2))
        // Custom fields
        val fields =
            AppSession.currentTerritory.extras?.customFieldsConfig?.fields ?: emptyList()
        // Null when accountInfo or its nonEditableFields is null, so addFormFields then receives
        // no list of disabled custom fields.
        val disabledCustomFields =
            accountInfo?.nonEditableFields?.customFields as ArrayList<String>?
        val savedCustomValues = customer.customValues
        customFieldsHelper.addFormFields(
            this,
            binding.llCustomFieldsContainer,
            fields,
            savedCustomValues,
            singleAccountMode,
            disabledCustomFields
        )
        value = getString(R.string.string_307_2)
        binding.submitButton.text = value
        // Submit shares UserInfoClickListener with the warning link, which is told apart by index
        // 1 here versus 0 there.
        binding.submitButton.setOnClickListener(
            UserInfoClickListener(this, 1)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
