/*
 * Acts as a one-argument callback for customer updates from the missing-info screen; its behaviour
 * depends on kind, and its argument is ignored. Kinds 0 and 1 end the flow by dismissing the
 * loading dialog and finishing the activity. Any other kind, which the two-argument constructor
 * supplies, takes one of two paths. If the phone number was missing, it PUTs the number to the
 * change-phone-number endpoint. Otherwise it runs the auth service with a kind-1 handler, so the
 * activity closes on success.
 */
package app.signup

import app.api.parse.BackendApi as ApiClient
import app.api.parse.HttpMethod
import dialogs.LoadingDialog
import app.failure.ResponseCallbackWrapper2
import app.model.User as PCustomer
import app.navigation.NavigateHandler
import phone.PhoneNumberView
import app.signup.SignupField as Field
import app.response.ResponseCallbackWrapper
import app.session.ServiceLocator
import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity
import kotlin.jvm.internal.Lambda

class MissingInfoResultHandler(
    val dialog: LoadingDialog,
    val activity: MissingMandatoryInfoActivity,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // Handler for the customer update response; sends the phone number next if it was requested.
    constructor(
        activity: MissingMandatoryInfoActivity,
        dialog: LoadingDialog,
    ) : this(dialog, activity, 2)

    override fun invoke(p0: Any?) {
        val progressDialog = dialog
        val mandatoryInfoActivity = activity
        when (kind) {
            // Kinds 0 and 1 behave the same: the update flow is over, so the dialog is closed
            // before the activity finishes.
            0 -> {
                progressDialog.dismiss()
                mandatoryInfoActivity.finish()
            }

            1 -> {
                progressDialog.dismiss()
                mandatoryInfoActivity.finish()
            }

            else -> {
                // The phone number is sent only when it was among the activity's missing fields;
                // its response goes to NavigateHandler rather than back to this class.
                if (mandatoryInfoActivity.missingFields.contains(Field.PHONE_NUMBER)) {
                    val apiClient = ServiceLocator.getApi()
                    val phoneNumberView = mandatoryInfoActivity.phoneNumberView
                        ?: throw UninitializedPropertyAccessException("lateinit property phoneNumberView has not been initialized")
                    val phoneNumberInput = PhoneNumberView.getFullNumber(phoneNumberView)
                    val responseWrapper = NavigateHandler(
                        progressDialog,
                        24,
                        mandatoryInfoActivity
                    )
                    val errorWrapper = FallbackHandler(
                        progressDialog,
                        mandatoryInfoActivity,
                        3
                    )
                    val userId = (ServiceLocator.currentCustomer as PCustomer).id
                    // For example, customer id 42 gives customers/42/change-phone-number/, and the
                    // body holds only phone_number.
                    val userPath = String.format(
                        "customers/%s/change-phone-number/",
                        *arrayOf<Any?>(userId)
                    )
                    val phonePayload = HashMap<String, Any?>()
                    phonePayload.put("phone_number", phoneNumberInput)
                    ApiClient.sendQueryRequest(
                        apiClient,
                        HttpMethod.PUT,
                        userPath,
                        null,
                        phonePayload,
                        0L,
                        ResponseCallbackWrapper(responseWrapper, 7),
                        ResponseCallbackWrapper2(errorWrapper, 5),
                        244
                    )
                } else {
                    // With no phone number to send, the auth service runs with a kind-1 handler,
                    // which dismisses the dialog and finishes the activity, and with a
                    // FallbackHandler for errors.
                    ServiceLocator.getAuthService().execute(
                        MissingInfoResultHandler(
                            progressDialog,
                            mandatoryInfoActivity,
                            1
                        ),
                        FallbackHandler(
                            progressDialog,
                            mandatoryInfoActivity,
                            4
                        )
                    )
                }
            }
        }
    }
}
