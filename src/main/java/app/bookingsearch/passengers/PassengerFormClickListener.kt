/*
 * Handles the buttons of the passenger form, with kind choosing between three actions on the same
 * activity. Kind 0 asks for confirmation in a dialog built from the current profile's names. Kind
 * 1 writes the form fields and selected requirements into the current profile, then either sends
 * it to the backend behind a progress dialog or, when no user is logged in, swaps it into the
 * in-memory passenger lists and closes the screen. Any other kind logs analytics and dismisses the
 * activity's dialog.
 */
package app.bookingsearch.passengers

import analytics.AnalyticsCategory
import analytics.ScreenName
import tracking.Tracker
import android.view.View
import app.ui.callbacks.DispatchLambda
import com.google.android.material.textfield.TextInputEditText
import app.session.ServiceLocator
import app.api.ErrorForwarder
import app.api.ProfileCallback
import customers.ResponseParser
import dialogs.DialogUtils
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.sentry.config.a_2
import app.ui.util.ComposeUtils.Companion.displayName
import app.model.Passenger as PCustomer
import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import network.ResponseHandler
import org.json.JSONArray
import text.StringFormatter
import viewext.hasText
import app.continuations.ActionLambda
import app.model.User

/**
 * kind is fixed at construction; 0 and 1 have their own branches and every other value falls into
 * the last one.
 */
class PassengerFormClickListener(val activity: PassengerFormActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Only the dialog is shown here; what confirming does is left to the ActionLambda
            // given as its callback.
            0 -> {
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.track(activity.screenName, activity.getString(2131886310), null, null)
                }
                // The title is filled with the first name and the message with the profile's
                // display name, each formatted through StringFormatter.
                val title = StringFormatter.format(activity.getString(2131886794), activity.currentProfile().firstName)
                val message = StringFormatter.format(
                    activity.getString(2131886846),
                    activity.currentProfile().displayName(activity),
                )
                val confirmLabel = activity.getString(2131886174)
                val cancelLabel = activity.getString(2131886164)
                DialogUtils.showConfirmDialog(
                    activity,
                    title,
                    message,
                    confirmLabel,
                    cancelLabel,
                    ActionLambda(24, activity),
                )
            }
            1 -> {
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.track(activity.screenName, activity.getString(2131886297), null, null)
                }
                // The edited values go into the object returned by currentProfile() before any
                // branching, so both the network and the local paths read them from there.
                activity.currentProfile().firstName =
                    (activity.binding.firstNameInput as TextInputEditText).text.toString()
                activity.currentProfile().lastName =
                    (activity.binding.lastNameInput as TextInputEditText).text.toString()
                // The whole selected map is stored, zero counts included; zero entries are
                // filtered out only when a request body is built.
                activity.currentProfile().requirements = activity.selectedRequirements()
                if (ServiceLocator.getAuthService().isLoggedIn()) {
                    // The progress dialog is handed to both callbacks below; if no request is
                    // sent, it is dismissed right away.
                    val progressDialog = DialogUtils.showProgressDialog(activity)
                    val repository = ServiceLocator.getSnapshot()
                    // The cast throws if currentCustomer is null or is not a User, so this path
                    // needs a logged-in customer object.
                    val customer = ServiceLocator.currentCustomer as User
                    val profile = activity.currentProfile()
                    val onSaved = DispatchLambda(progressDialog, 13, activity)
                    val onError = ProfileCallback(progressDialog, 15, activity)
                    val apiReference = repository.apiRef
                    val customerId = customer.id
                    val profileId = profile.id
                    // Existing profiles are patched, new ones are created
                    if (profileId > 0) {
                        // If the reference has been cleared, no request is sent and the progress
                        // dialog shown above is dismissed.
                        val api = apiReference.get()
                        if (api != null) {
                            val success = ProfileCallback(3, onSaved)
                            val failure = ResponseParser(onError, 4)
                            // Example: customer 12 and profile 7 give the path
                            // customers/12/passenger-profiles/7/.
                            val path = String.format("customers/%s/passenger-profiles/%s/", customerId, profileId)
                            val body = HashMap<String, Any>()
                            // Names are sent in the patch only for a profile whose isMine is
                            // false, and only when they have text.
                            if (!profile.isMine) {
                                if (profile.lastName.hasText()) {
                                    body["last_name"] = profile.lastName
                                }
                                if (profile.firstName.hasText()) {
                                    body["first_name"] = profile.firstName
                                }
                            }
                            val ageSegment = profile.ageSegment
                            // An age segment of -1 means unset and is left out of the body.
                            if (ageSegment != -1) {
                                body["age_segment"] = ageSegment
                            }
                            // A map that is not empty but has only zero counts still sends an
                            // empty requirements array, which differs from sending no requirements
                            // key at all.
                            if (profile.requirements.isNotEmpty()) {
                                val array = JSONArray()
                                for (entry in profile.requirements.entries) {
                                    // Example: counts {id 3 → 2, id 5 → 0} produce [{"id": 3,
                                    // "nb_units": 2}].
                                    if (entry.value > 0) {
                                        val item = HashMap<String, Any?>()
                                        item["id"] = entry.key.id
                                        item["nb_units"] = entry.value
                                        array.put(item)
                                    }
                                }
                                body["requirements"] = array
                            }
                            BackendApi.request(
                                api,
                                HttpMethod.PATCH,
                                path,
                                null,
                                body,
                                0L,
                                ResponseHandler(26, success),
                                ResponseParser(failure, 15),
                                244,
                            )
                        } else {
                            progressDialog.dismiss()
                        }
                    } else {
                        // A profile id of 0 or below is treated as not yet saved, so it is created
                        // with a POST.
                        val api = apiReference.get()
                        if (api != null) {
                            val success = ProfileCallback(4, onSaved)
                            val failure = ResponseParser(onError, 5)
                            // Example: customer 12 gives customers/12/passenger-profiles/.
                            val path = String.format("customers/%s/passenger-profiles/", customerId)
                            val body = HashMap<String, Any>()
                            // Unlike the patch, the create body always includes names that have
                            // text, whatever isMine is, and adds email, phone number and date of
                            // birth when present.
                            if (profile.lastName.hasText()) {
                                body["last_name"] = profile.lastName
                            }
                            if (profile.firstName.hasText()) {
                                body["first_name"] = profile.firstName
                            }
                            val email = profile.email
                            if (email.hasText()) {
                                body["email"] = email
                            }
                            val phoneNumber = profile.phone
                            if (phoneNumber.hasText()) {
                                body["phone_number"] = phoneNumber
                            }
                            val ageSegment = profile.ageSegment
                            if (ageSegment != -1) {
                                body["age_segment"] = ageSegment
                            }
                            val dateOfBirth = profile.dateOfBirth
                            if (dateOfBirth != null) {
                                // date_of_birth is sent only when the profile has one; its string
                                // form comes from a_2.R.
                                body["date_of_birth"] = a_2.R(dateOfBirth)
                            }
                            if (profile.requirements.isNotEmpty()) {
                                val array = JSONArray()
                                for (entry in profile.requirements.entries) {
                                    if (entry.value > 0) {
                                        val item = HashMap<String, Any?>()
                                        item["id"] = entry.key.id
                                        item["nb_units"] = entry.value
                                        array.put(item)
                                    }
                                }
                                body["requirements"] = array
                            }
                            BackendApi.request(
                                api,
                                HttpMethod.POST,
                                path,
                                null,
                                body,
                                0L,
                                ProfileCallback(17, success),
                                ResponseParser(failure, 8),
                                244,
                            )
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                } else {
                    // Without a login, nothing is sent and the profile only changes the in-memory
                    // lists from ServiceLocator.
                    if (activity.isEditing) {
                        // Each of the three lists is updated only if it already holds a passenger
                        // with this id: the first match is removed and the edited profile is
                        // appended, so it moves to the end. Example: [P1, P2, P3] with P1 edited
                        // becomes [P2, P3, P1'].
                        val existingPassenger = ServiceLocator.getReadinessCheck().searchData.passengers
                            .firstOrNull { it.id == activity.currentProfile().id }
                        if (existingPassenger != null) {
                            val passengers = ServiceLocator.getReadinessCheck().searchData.passengers
                            val outdatedPassenger = ServiceLocator.getReadinessCheck().searchData.passengers
                                .firstOrNull { it.id == activity.currentProfile().id }
                            // Only the first entry with a matching id is removed, so any later
                            // duplicate with the same id stays in the list.
                            passengers.remove(outdatedPassenger)
                            ServiceLocator.getReadinessCheck().searchData.passengers.add(activity.currentProfile())
                        }
                        // The same remove-then-append step is applied to the snapshot's available
                        // passengers.
                        val existingProfile = ServiceLocator.getSnapshot().availablePassengers
                            .firstOrNull { it.id == activity.currentProfile().id }
                        if (existingProfile != null) {
                            val profiles = ServiceLocator.getSnapshot().availablePassengers
                            val outdatedProfile = ServiceLocator.getSnapshot().availablePassengers
                                .firstOrNull { it.id == activity.currentProfile().id }
                            profiles.remove(outdatedProfile)
                            ServiceLocator.getSnapshot().availablePassengers.add(activity.currentProfile())
                        }
                        // The same step is applied again to the stored profiles.
                        val existingStoredProfile = ServiceLocator.getSnapshot().storedProfiles
                            .firstOrNull { it.id == activity.currentProfile().id }
                        if (existingStoredProfile != null) {
                            val storedProfiles = ServiceLocator.getSnapshot().storedProfiles
                            val outdatedStoredProfile = ServiceLocator.getSnapshot().storedProfiles
                                .firstOrNull { it.id == activity.currentProfile().id }
                            storedProfiles.remove(outdatedStoredProfile)
                            ServiceLocator.getSnapshot().storedProfiles.add(activity.currentProfile())
                        }
                    } else {
                        // A new profile is added to the stored and available lists but not to the
                        // search data's passengers.
                        ServiceLocator.getSnapshot().storedProfiles.add(activity.currentProfile())
                        ServiceLocator.getSnapshot().availablePassengers.add(activity.currentProfile())
                    }
                    // Only the offline path finishes the activity here; the logged-in path returns
                    // without calling finish.
                    activity.finish()
                }
            }
            else -> {
                // This branch only tracks, logs the selection event and closes the dialog; it
                // copies no requirement counts into the form.
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.track(
                        ScreenName.PASSENGER_REQUIREMENTS_STEPPER_SELECTION.value,
                        activity.getString(2131886284),
                        null,
                        null,
                    )
                }
                val eventTracker = ServiceLocator.tracker
                if (eventTracker != null) {
                    Tracker.logEvent(eventTracker, AnalyticsCategory.PASSENGERS_SELECTION.value)
                }
                val dialog = activity.dialog
                // The dialog is dismissed only when it exists and is showing.
                if (dialog != null && dialog.isShowing) {
                    activity.dialog?.dismiss()
                }
            }
        }
    }
}
