/*
 * Handles the two buttons of the missing-mandatory-info screen, chosen by the action given at
 * construction. Action 0 logs a sign-out click and marks the user signed out. It then either goes
 * straight to login or signs out through the OAuth holder kept on MainActivity. Any other action
 * logs a confirm click and checks every input on the activity. If all checks pass, it PATCHes the
 * collected values to the customer record, with the response going to MissingInfoResultHandler and
 * errors to FallbackHandler. If a check fails, it shows an enter-info alert instead.
 */
package app.signup

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.account.AuthErrorCallback
import app.account.AuthResponseCallback
import app.api.parse.BackendApi as ApiClient
import app.api.parse.ErrorCallbackLambda
import app.api.parse.HttpMethod
import app.api.parse.ResponseParser
import app.continuations.ComponentHolder as OAuthClient
import app.binding.PhoneNumberFormBinding as FormBinding
import auth.CredentialType as AuthMethod
import app.model.User as PCustomer
import app.session.ServiceLocator
import app.session2.AppSession
import app.text.StringHelpers
import app.ui.UiHelpers
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity

class MissingInfoClickListener(

    val activity: MissingMandatoryInfoActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                val mandatoryInfoActivity = activity
                ServiceLocator.tracker
                    ?.track(
                        mandatoryInfoActivity.screenName,
                        mandatoryInfoActivity.getString(R.string.sign_out_click),
                        null,
                        null
                    )
                // After tracking, sign-out stops quietly when there is no debug meta or its s
                // value is null.
                val debugMeta = ServiceLocator.instance.getDebugMeta()
                    ?: return
                val sessionUid = debugMeta.s as String?
                    ?: return
                // When r is AuthMethod.TOKEN, no remote sign-out is made: the user is marked
                // signed out and sent to the login screen.
                if (ServiceLocator.instance.getDebugMeta()?.r == AuthMethod.TOKEN) {
                    ServiceLocator.getAuthService().markSignedOut(true)
                    UiHelpers.navigateToLogin(mandatoryInfoActivity)
                    return
                }
                ServiceLocator.getAuthService().markSignedOut(true)
                // Without a territory code, the user stays marked signed out locally, but no
                // remote sign-out call is made.
                val territoryCode = AppSession.getTerritoryCode()
                    ?: return
                // The OAuth holder is static on MainActivity and is created from this activity the
                // first time it is needed; later clicks reuse that instance.
                if (MainActivity.contractHelper == null) {
                    MainActivity.contractHelper = OAuthClient(mandatoryInfoActivity)
                }
                (MainActivity.contractHelper
                    ?: throw UninitializedPropertyAccessException("lateinit property oAuthClient has not been initialized"))
                    .signOut(
                        territoryCode,
                        sessionUid,
                        mandatoryInfoActivity.oauthLauncher,
                        SignOutCallback
                    )
            }
            else -> {
                val mandatoryInfoActivity = activity
                ServiceLocator.tracker
                    ?.track(
                        mandatoryInfoActivity.screenName,
                        mandatoryInfoActivity.getString(R.string.confirm_click),
                        null,
                        null
                    )
                val fieldViews = mandatoryInfoActivity.fieldViews
                // Any missing or unaccepted input leaves this block and shows the alert below.
                run validation@{
                    // Every field view must have non-empty text, whatever its kind.
                    for (entry in fieldViews.entries) {
                        val editText = entry.key
                        if (editText.text == null || editText.text.length == 0) {
                            return@validation
                        }
                        // Email and name fields must also hold more than whitespace.
                        if (entry.value.ordinal <= 2 && !StringHelpers.hasText(editText.text.toString())) {
                            return@validation
                        }
                    }
                    // The phone view is optional; when it is present, its content EditText must
                    // not be empty.
                    val phoneView = mandatoryInfoActivity.phoneNumberView
                    if (phoneView != null) {
                        val editableText = ((phoneView.binding as FormBinding).contentView as EditText).text
                        if (editableText == null || editableText.length == 0) {
                            return@validation
                        }
                    }
                    val passwordView = mandatoryInfoActivity.customFieldsForm
                    if (!passwordView.isComplete()) {
                        return@validation
                    }
                    // Terms acceptance is required only when the checkbox is shown, so a hidden
                    // checkbox never blocks confirmation.
                    val binding = mandatoryInfoActivity.binding
                        ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                    if ((binding.termsCheckBox as CheckBox).isShown) {
                        val binding2 = mandatoryInfoActivity.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                        if (!(binding2.termsCheckBox as CheckBox).isChecked) {
                            return@validation
                        }
                    }
                    // All checks have passed at this point. The progress dialog is handed to both
                    // handlers below; MissingInfoResultHandler dismisses it once the flow ends.
                    val progressDialog = UiHelpers.showProgressDialog(mandatoryInfoActivity)
                    val hashMap = HashMap<String, Any>()
                    val entrySet = fieldViews.entries
                    for (entry in entrySet) {
                        // Ordinals 0, 1 and 2 map to email, first_name and last_name; other field
                        // kinds are left out of the payload. Because the earlier hasText check
                        // covered these ordinals, takeIf yields the text here rather than null.
                        when (entry.value.ordinal) {
                            1 -> {
                                hashMap.put(
                                    "first_name",
                                    entry.key.text.toString().takeIf { StringHelpers.hasText(it) } as Any)
                            }
                            2 -> {
                                hashMap.put(
                                    "last_name",
                                    entry.key.text.toString().takeIf { StringHelpers.hasText(it) } as Any)
                            }
                            0 -> {
                                hashMap.put(
                                    "email",
                                    entry.key.text.toString().takeIf { StringHelpers.hasText(it) } as Any)
                            }
                            else -> continue
                        }
                    }
                    val binding3 = mandatoryInfoActivity.binding
                        ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                    // has_terms_accepted is sent only when the checkbox is shown, so hidden terms
                    // leave the key out entirely.
                    if ((binding3.termsCheckBox as CheckBox).isShown) {
                        val binding4 = mandatoryInfoActivity.binding
                            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                        hashMap.put("has_terms_accepted", (binding4.termsCheckBox as CheckBox).isChecked)
                    }
                    val formData = passwordView.collectFormData(mandatoryInfoActivity)
                    // custom_fields is added only when the form yields a non-null, non-empty
                    // result; the value stored comes from a second collectFormData call.
                    if (formData != null && formData.length() > 0) {
                        hashMap.put(
                            "custom_fields",
                            passwordView.collectFormData(mandatoryInfoActivity)!!
                        )
                    }
                    val userService = ServiceLocator.getAuthService()
                    // The two-argument constructor gives the handler kind 2, the path that may
                    // send the phone number next.
                    val responseWrapper = MissingInfoResultHandler(mandatoryInfoActivity, progressDialog)
                    val errorWrapper = FallbackHandler(
                        progressDialog,
                        mandatoryInfoActivity,
                        5
                    )
                    // The PATCH is sent only if the auth service currently holds a client.
                    val client = userService.client.get()
                    if (client != null) {
                        val successCallback = AuthResponseCallback(2, responseWrapper)
                        val errorCallback = AuthErrorCallback(errorWrapper, 7)
                        val userId = (ServiceLocator.currentCustomer as PCustomer).id
                        // Builds the customer path from the current customer's id; for example, id
                        // 42 gives customers/42/.
                        val userPath = String.format("customers/%s/", *arrayOf<Any?>(userId))
                        val method = HttpMethod.PATCH
                        ApiClient.sendQueryRequest(
                            client,
                            method,
                            userPath,
                            null,
                            hashMap,
                            0L,
                            ResponseParser(22, successCallback),
                            ErrorCallbackLambda(errorCallback, 23),
                            244
                        )
                    }
                    // Leaves onClick here, so the alert below is reached only through a failed
                    // check.
                    return
                }
                val string = mandatoryInfoActivity.getString(R.string.dialog_enter_info_header)
                val text = mandatoryInfoActivity.getString(R.string.dialog_enter_info_body)
                UiHelpers.showAlert(mandatoryInfoActivity, string, null, text, null, null, 236)
            }
        }
    }
}
