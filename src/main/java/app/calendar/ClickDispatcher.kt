/*
 * Routes each click to one of many screen actions: the integer selector picks a branch of onClick,
 * and that branch casts target to the one type it expects, so selector and target must be paired
 * when the dispatcher is built. Several branches log an analytics event through
 * ServiceLocator.tracker when a tracker is set, then navigate, toggle view state or start a
 * backend call. The backend branches share a shape: show a loader with DialogUtils.showLoader,
 * build a HashMap body, and pass the loader to the success and error callbacks given to
 * BackendApi. Failed form checks and empty search results show an alert through
 * DialogUtils.showAlert, and no request is sent.
 */
package app.calendar

import X7.b0_2
import analytics.AnalyticsCategory
import analytics.EventClickListener
import tracking.Tracker
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.parse.BackendApi
import app.ui.callbacks.ErrorHandler
import app.api.parse.HttpMethod
import app.api.parse.ResponseParser
import app.ui.callbacks.DispatchLambda
import app.api.parse.ErrorCallbackLambda
import changebooking.BookingSearchCallback
import app.widgets.DeviceInfo as ViewController
import counter.RequirementCounterView
import ui.binding.LayoutBinding
import android.app.Dialog as DialogHandle
import app.favorites.FavoriteActionListener
import app.favorites.FavoritesAdapter
import app.favorites.FavoritesSaveCallback
import text.StringFormatter
import holders.ActivityCallback
import app.continuations.CallbackAdapter
import app.continuations.ComponentHolder
import holders.PasswordUpdateCallback
import app.home2.HomeLayout
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity
import io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity
import io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking.ChangeBookingDateSearchActivity
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity
import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity
import app.model.User as PCustomer
import app.model.Itinerary2 as PFixedLineProposition
import n.u_2
import ui.navigation.Navigator
import app.links.LinkOpener
import notifycontact.ErrorCallbackLambda2
import notifycontact.SuccessCallback
import app.ui.util.ComposeUtils as PageNavigator
import app.bookingsearch.passengers.PassengerViewHolder
import phoneverification.SendCodeCallback
import app.common.Deeplink as Proposition
import app.propositions.FixedLinePropositionViewHolder
import app.propositions.PropositionViewHolder
import app.propositions.ScrollViewHolder
import app.serversettings.ServerViewHolder
import app.serviceinfo.ServiceInformationFragment
import serviceinfo.ServiceItemClick
import services.ErrorDelegate
import app.api.ErrorForwarder
import app.api.ResultForwarder as ResponseForwarder
import app.api.UiLambda
import app.session.ServiceLocator
import app.signin.view.SignInView
import app.tutorial.TutorialArrow
import dialogs.DialogUtils
import app.ui.util2.ViewUtils
import widgets.WidgetHolder
import phone.PhoneNumberView

/**
 * Click listener shared by several screens: [selector] chooses the action
 * and [target] is the object it acts on.
 */
class ClickDispatcher(
    val selector: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * Runs exactly one branch per click, chosen only by selector. Some branches use the clicked
     * view for its tag string or its selected state, and the rest ignore it.
     */
    override fun onClick(view: View) {
        // Each branch casts target to its own type, so a selector paired with the wrong target
        // throws ClassCastException on the first click. The else branch takes every selector
        // outside 0 to 28.
        when (selector) {
            0 -> {
                val dayHolder = target as CalendarDayHolder
                // Without deselection a selected day stays selected
                if (dayHolder.allowDeselect || !view.isSelected) {
                    view.isSelected = !view.isSelected
                }
                // The listener is notified on every click, even when the selection did not change.
                // With allowDeselect false and the day already selected, the view stays selected
                // and onDaySelected fires again with the same day.
                val listener = dayHolder.listener
                if (view.isSelected) {
                    listener.onDaySelected(dayHolder.day)
                } else {
                    listener.onDayDeselected(dayHolder.day)
                }
            }
            1 -> {
                // The date picker is hidden, the time view collapsed and its card view set to gone
                // before the loader appears. The selected date and time are read only after that.
                val activity = target as ChangeBookingDateSearchActivity
                activity.changeDateView.hideDatePicker()
                val changeTimeView = activity.changeTimeView
                changeTimeView.setExpanded(false)
                val blockTimePicker = changeTimeView.binding.cardView
                ViewUtils.goneView(blockTimePicker)
                val loaderDialogFragment = DialogUtils.showLoader(activity)
                val selectedDate = activity.changeDateView.getSelectedDate()
                // The date sent to the backend is whatever a_2.P returns for the selected date and
                // the time picker's selected time. The same value is handed to
                // BookingSearchCallback, so the callback gets exactly the date that was searched.
                val date = io.sentry.config.a_2.P(
                    selectedDate,
                    (activity.changeTimeView.timePickerView as ViewController).getSelectedTime(),
                )
                val api = ServiceLocator.getApi()
                val bookingId = activity.booking.bookingId
                val timeType = (activity.changeTimeView.timePickerView as ViewController).getTimeType()
                // Both callbacks receive the loader and the activity, and nothing in this branch
                // dismisses the loader itself. The fifth argument is passed as null.
                BackendApi.changeBookingSearch(
                    api,
                    bookingId,
                    date,
                    timeType,
                    null,
                    BookingSearchCallback(loaderDialogFragment, activity, date, 0),
                    ActivityCallback(loaderDialogFragment, 5, activity),
                )
            }
            2 -> {
                val holder = target as ViewController
                // The view's tag string is the only per-click data. The other two arguments are
                // fixed at null and 0, so the listener can tell favorite clicks apart only by that
                // tag.
                val text = ViewUtils.getTagString(view)
                (holder.listener as FavoriteActionListener).onFavoriteClick(null, 0, text)
            }
            3 -> {
                val layout = target as HomeLayout
                val tracker = ServiceLocator.tracker
                // A null tracker only skips the analytics event; the rest of the click still
                // runs.
                if (tracker != null) {
                    val text = ViewUtils.getTagString(view)
                    // The event label is the view's tag string under HomeLayout.homeKey, so views
                    // sharing this dispatcher are told apart in analytics only by their tags.
                    tracker.logEvent(HomeLayout.homeKey, text, null, null)
                }
                // The event is logged before the search opens, for the destination.
                layout.inputListener.openSearch()
            }
            4 -> {
                val activity = target as ServerSettingsActivity
                activity.showServerDialog(null)
            }
            5 -> {
                val serverViewHolder = target as ServerViewHolder
                val contentBlock = serverViewHolder.contentBlock
                val urlView = serverViewHolder.urlView
                // Both rows are hidden only when both are visible, and any other mix shows both.
                // For example, content visible with the URL gone makes both visible, and a second
                // click then hides both.
                if (contentBlock.visibility == View.VISIBLE && urlView.visibility == View.VISIBLE) {
                    serverViewHolder.contentBlock.visibility = View.GONE
                    serverViewHolder.urlView.visibility = View.GONE
                } else {
                    contentBlock.visibility = View.VISIBLE
                    urlView.visibility = View.VISIBLE
                }
            }
            6 -> {
                val counterView = target as RequirementCounterView
                (counterView.dialog as DialogHandle).dismiss()
                TutorialArrow.hide(TutorialArrow.current)
            }
            7 -> {
                val kebabMenu = target as WidgetHolder
                val menuHelper = kebabMenu.menuHelper as u_2
                // Nothing happens when b() returns true. Otherwise f must be non-null, or the
                // click throws IllegalStateException before d(0, 0, false, false) runs.
                if (!menuHelper.b()) {
                    if (menuHelper.f == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    menuHelper.d(0, 0, false, false)
                }
            }
            8 -> {
                val fixedLinePropositionViewHolder = target as FixedLinePropositionViewHolder
                // The label is a string resource looked up through the row's root view context, so
                // it is the same for every row. Only the row's item reaches the listener.
                val propositionBuyTag =
                    (fixedLinePropositionViewHolder.binding.root as LinearLayout).context.getString(2131886714)
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.logEvent(AnalyticsCategory.PROPOSITIONS.key, propositionBuyTag, null, null)
                }
                // item is cast to the fixed-line proposition type. A row bound to another item
                // type throws here, after the event has already been logged.
                val proposition = fixedLinePropositionViewHolder.item as PFixedLineProposition
                fixedLinePropositionViewHolder.listener.onRideInfoSelected(proposition)
            }
            9 -> {
                val holder = target as PropositionViewHolder
                // The whole holder is passed rather than its item. Selector 10 does the same for
                // scroll holders.
                holder.listener.onHolderSelected(holder)
            }
            10 -> {
                val holder = target as ScrollViewHolder
                holder.listener.onHolderSelected(holder)
            }
            11 -> {
                val activity = target as EditUserNotifyContactActivity
                // The checks run in order: name non-empty, email non-empty, then email format. Any
                // failure drops to the alert at the end of this branch, and both request paths
                // return before reaching it.
                if (activity.mUserEditNotifyContactNameForm.text.length > 0) {
                    val emailForm = activity.mUserEditNotifyContactEmailForm
                    if (emailForm.text.length > 0) {
                        val emailInput = emailForm.text
                        // The format check only looks for an '@' and a '.' anywhere in the text.
                        // For example, "a.b@c" passes because both characters appear, even though
                        // the dot comes before the '@'.
                        if (emailInput.contains("@") && emailInput.contains(".")) {
                            // A non-empty customerContactUuid selects an update: PATCH to
                            // customers/<customer id>/contacts/<uuid>/, then return. An empty one
                            // falls through to creating a contact with POST.
                            if (activity.customerContactUuid != "") {
                                val loaderDialogFragment = DialogUtils.showLoader(activity)
                                val api = ServiceLocator.getApi()
                                val contactUuid = activity.customerContactUuid
                                val nameText: String? = activity.mUserEditNotifyContactNameForm.text
                                val emailText: String? = activity.mUserEditNotifyContactEmailForm.text
                                // The trailing 1 given to both callbacks here, against 0 on the
                                // create path, is the only difference in how the two paths
                                // construct them.
                                val successCallback = SuccessCallback(loaderDialogFragment, activity, 1)
                                val errorCallback = ErrorCallbackLambda2(loaderDialogFragment, activity, 1)
                                val body = HashMap<String, Any>()
                                // Only non-null texts enter the body. The PATCH body carries just
                                // email and name, while the create body also sets customer and the
                                // two contact flags.
                                if (emailText != null) {
                                    body["email"] = emailText
                                }
                                if (nameText != null) {
                                    body["name"] = nameText
                                }
                                // String.format fills the customer id and then the contact uuid.
                                // currentCustomer is cast to the user type, so a null or different
                                // current customer throws here, after the loader is already
                                // showing.
                                val path = String.format(
                                    "customers/%s/contacts/%s/",
                                    (ServiceLocator.currentCustomer as PCustomer).id,
                                    contactUuid,
                                )
                                // This PATCH uses ResponseParser and ErrorHandler, while the POST
                                // below uses ResponseForwarder and ErrorCallbackLambda, each with
                                // its own numeric code. Both pass 30000L as the sixth argument.
                                BackendApi.sendQueryRequest(
                                    api,
                                    HttpMethod.PATCH,
                                    path,
                                    null,
                                    body,
                                    30000L,
                                    ResponseParser(23, successCallback),
                                    ErrorHandler(errorCallback, 24),
                                )
                                // Returning here keeps the create request and the error alert from
                                // also running.
                                return
                            }
                            val loaderDialogFragment = DialogUtils.showLoader(activity)
                            val api = ServiceLocator.getApi()
                            val nameText: String? = activity.mUserEditNotifyContactNameForm.text
                            val emailText: String? = activity.mUserEditNotifyContactEmailForm.text
                            val successCallback = SuccessCallback(loaderDialogFragment, activity, 0)
                            val errorCallback = ErrorCallbackLambda2(loaderDialogFragment, activity, 0)
                            val path = String.format(
                                "customers/%s/contacts/",
                                (ServiceLocator.currentCustomer as PCustomer).id,
                            )
                            val body = HashMap<String, Any>()
                            if (nameText != null) {
                                body["name"] = nameText
                            }
                            if (emailText != null) {
                                body["email"] = emailText
                            }
                            // customer repeats the id already placed in the path. The two boolean
                            // flags are fixed: false for is_emergency_contact and true for
                            // is_notify_contact.
                            body["customer"] = (ServiceLocator.currentCustomer as PCustomer).id
                            body["is_emergency_contact"] = false
                            body["is_notify_contact"] = true
                            BackendApi.sendQueryRequest(
                                api,
                                HttpMethod.POST,
                                path,
                                null,
                                body,
                                30000L,
                                ResponseForwarder(15, successCallback),
                                ErrorCallbackLambda(errorCallback, 8),
                            )
                            return
                        }
                    }
                }
                // Reached when the name or email is empty or the email lacks '@' or '.'. The same
                // title and button resources are used for the empty-field alert on the password
                // screen.
                DialogUtils.showAlert(
                    activity,
                    activity.getString(2131886342),
                    null,
                    activity.getString(2131886218),
                    null,
                    null,
                    236,
                )
            }
            12 -> {
                val activity = target as MultidatePropositionsActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.logEvent(activity.screenName, activity.getString(2131886297), null, null)
                }
                // Sign-in comes first: a signed-out user gets the sign-in sheet even when results
                // exist, and nothing is navigated.
                if (!ServiceLocator.getAuthService().isLoggedIn()) {
                    SignInView(activity, activity, false, 12).showSheet()
                } else if (ServiceLocator.getReadinessCheck().searchData.hasResults()) {
                    val results = ServiceLocator.getReadinessCheck().searchData.getResults()
                    val map = HashMap<String, Any>()
                    val propositions = ArrayList<Proposition>()
                    // Each result contributes its pending proposition when set, otherwise the
                    // first combined one; a date with no ride (its set has a limit) is left out,
                    // for My rides to list it among the dates not booked.
                    results.filter { it.limit == null }.map { propositions.add(it.pending ?: it.combinedPropositions().first() as Proposition) }
                    // The list goes under the extra-propositions-list key for both the payment and
                    // the summary destination.
                    map["extra-propositions-list"] = propositions
                    val prices = ServiceLocator.getReadinessCheck().searchData.getRequirementPrices()
                    // A paid requirement leads to the payment flow
                    if (prices.any { it.value.price > 0.0 }) {
                        DialogUtils.navigate(Navigator.MULTIDATE_PAYMENT, activity, map)
                    } else {
                        DialogUtils.navigate(Navigator.MULTIDATE_SUMMARY, activity, map)
                    }
                } else {
                    // Reached only when the user is signed in but the search data has no results.
                    DialogUtils.showAlert(
                        activity,
                        activity.getString(2131886357),
                        null,
                        activity.getString(2131886218),
                        null,
                        null,
                        236,
                    )
                }
            }
            13 -> {
                val activity = target as EditUserFavoritesActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    val string = activity.getString(2131886297)
                    tracker.logEvent(activity.screenName, string, null, null)
                }
                // The tracker is read again and checked on its own, so the click log depends only
                // on this second read.
                val clickTracker = ServiceLocator.tracker
                if (clickTracker != null) {
                    Tracker.logClick(clickTracker, AnalyticsCategory.HOME.key)
                }
                // Both favorites come through the adapter of the RecyclerView bound as
                // subtitleText. A null adapter throws at !! before the loader is shown.
                val favoritesHome =
                    ((activity.binding.subtitleText as RecyclerView).adapter!! as FavoritesAdapter).favorites.firstLocation
                val favoritesOffice =
                    ((activity.binding.subtitleText as RecyclerView).adapter!! as FavoritesAdapter).favorites.secondLocation
                val loaderDialogFragment = DialogUtils.showLoader(activity)
                val api = ServiceLocator.getApi()
                // One callback class serves both outcomes, with 0 passed for success and 1 for
                // error.
                val successCallback = FavoritesSaveCallback(loaderDialogFragment, activity, 0)
                val errorCallback = FavoritesSaveCallback(loaderDialogFragment, activity, 1)
                val body = HashMap<String, Any>()
                // A missing favorite is left out of the body rather than sent as null. With
                // neither favorite set, set-favorite is posted with an empty map.
                if (favoritesHome != null) {
                    body["home"] = favoritesHome.id
                }
                if (favoritesOffice != null) {
                    body["office"] = favoritesOffice.id
                }
                BackendApi.sendRequest(
                    api,
                    HttpMethod.POST,
                    "set-favorite",
                    null,
                    body,
                    false,
                    CallbackAdapter(successCallback, 13),
                    ErrorHandler(errorCallback, 21),
                )
            }
            14 -> {
                val holder = target as PassengerViewHolder
                val passenger = holder.passenger
                holder.listener.onPassengerClicked(passenger)
            }
            15 -> {
                val activity = target as EditUserPasswordActivity
                val form = activity.mUserEditPasswordForm
                // All three fields must be non-empty. Otherwise the alert at the end of this
                // branch shows and nothing is sent.
                if (form.currentPassword.length > 0 &&
                    form.newPassword.length > 0 &&
                    form.confirmedPassword.length > 0
                ) {
                    val passwordForm = activity.mUserEditPasswordForm
                    // Equality is checked only after the emptiness test. For example, "abc"
                    // against "abd" takes this path and no request goes out.
                    if (passwordForm.newPassword != passwordForm.confirmedPassword) {
                        // Every validator's error is cleared before errorState gets the mismatch
                        // message, so only that message remains. The adapter is then refreshed so
                        // the form redraws with it.
                        val iterator = passwordForm.validators.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().error = null
                        }
                        passwordForm.errorState.error = passwordForm.context.getString(2131886348)
                        activity.mUserEditPasswordFormAdapter.notifyDataSetChanged()
                        // The same resource string is used as both the alert title and the field
                        // error set just above.
                        DialogUtils.showAlert(
                            activity,
                            activity.getString(2131886348),
                            null,
                            activity.getString(2131886218),
                            null,
                            null,
                            236,
                        )
                    } else {
                        val alertDialog = DialogUtils.showLoader(activity)
                        val authService = ServiceLocator.getAuthService()
                        val currentForm = activity.mUserEditPasswordForm
                        val currentPassword = currentForm.currentPassword
                        val newPassword = currentForm.newPassword
                        val confirmedPassword = currentForm.confirmedPassword
                        // Both lambdas hold the loader. DispatchLambda goes only into
                        // PasswordUpdateCallback, while UiLambda goes into both the success and
                        // the error wrapper.
                        val formSaveCallback = DispatchLambda(alertDialog, 14, activity)
                        val authActiv = UiLambda(alertDialog, 2, activity)
                        val api = authService.apiRef.get() as BackendApi?
                        // The request is sent only when the api reference yields a non-null api;
                        // otherwise the loader is closed.
                        if (api != null) {
                            // PasswordUpdateCallback receives the auth service and the new
                            // password along with both lambdas, so the success path has the
                            // password that was just sent.
                            val onSuccessAction = PasswordUpdateCallback(
                                authService,
                                newPassword,
                                formSaveCallback,
                                authActiv,
                                1,
                            )
                            val onErrorAction = ErrorDelegate(0, authActiv)
                            val body = HashMap<String, Any>()
                            // All three values are sent, including the confirmation already
                            // checked equal to the new password.
                            body["current_password"] = currentPassword
                            body["new_password"] = newPassword
                            body["new_password_confirmation"] = confirmedPassword
                            BackendApi.sendRequest(
                                api,
                                HttpMethod.POST,
                                "update-user-password",
                                null,
                                body,
                                false,
                                ResponseParser(27, onSuccessAction),
                                ErrorForwarder(onErrorAction, 16),
                            )
                        } else {
                            // Only the loader is closed. No alert is shown, and the form keeps
                            // what was typed.
                            alertDialog.dismiss()
                        }
                    }
                } else {
                    // Shown when any of the three password fields is empty.
                    DialogUtils.showAlert(
                        activity,
                        activity.getString(2131886342),
                        null,
                        activity.getString(2131886218),
                        null,
                        null,
                        236,
                    )
                }
            }
            16 -> {
                val activity = target as SearchRequirementsActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.logEvent(activity.screenName, ViewUtils.getTagString(view), null, null)
                }
                val searchState = ServiceLocator.getReadinessCheck().searchData
                // Requirements are written into the shared search data before refresh(), so the
                // refresh works on them. finish() comes last and closes this screen.
                searchState.requirements = activity.requestMap
                ServiceLocator.getReadinessCheck().refresh()
                activity.finish()
            }
            17 -> {
                val activity = target as EditUserPhoneActivity
                // The full number from the phone view is the only body field.
                val phone = PhoneNumberView.getFullNumber(activity.phoneNumberView)
                val alertDialog = DialogUtils.showLoader(activity)
                val api = ServiceLocator.getApi()
                val formSaved = DispatchLambda(alertDialog, 15, activity)
                val formSaveError = SendCodeCallback(alertDialog, activity, 0)
                val body = HashMap<String, Any>()
                body["phone_number"] = phone
                // A success goes through ResponseParser to DispatchLambda, and a failure through
                // ErrorHandler to SendCodeCallback. Both carry the loader.
                BackendApi.sendRequest(
                    api,
                    HttpMethod.POST,
                    "get-phone-number-validation-code",
                    null,
                    body,
                    false,
                    ResponseParser(7, formSaved),
                    ErrorHandler(formSaveError, 5),
                )
            }
            18 -> {
                val fragment = target as ServiceInformationFragment
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.logEvent(fragment.screenName, ViewUtils.getTagString(view), null, null)
                }
                val itemsAdapterList = ArrayList<String>()
                // Rows keep the order of fragment.contactItems, so the index passed to ServiceItemClick
                // is the index of the matching item.
                for (item in fragment.contactItems) {
                    itemsAdapterList.add(item.label)
                }
                val builder = AlertDialog.Builder(fragment.requireActivity())
                // The title is the resource format string filled with fragment.appName through
                // StringFormatter.
                val titleFormat = fragment.getString(2131886739)
                val dialog = builder
                    .setTitle(StringFormatter.format(titleFormat, fragment.appName))
                    .setItems(itemsAdapterList.toTypedArray(), ServiceItemClick(0, fragment))
                    .create()
                // The list view is adjusted after create() and before show(), so the divider
                // color, the 2-pixel divider height and the empty footer view are in place when
                // the list first draws.
                val listView = dialog.listView
                listView.divider = ColorDrawable(-3355444)
                listView.dividerHeight = 2
                listView.setFooterDividersEnabled(false)
                listView.addFooterView(View(fragment.requireContext()))
                dialog.show()
            }
            19 -> {
                val activity = target as NotificationSettingsActivity
                // Opens the system notification settings for this app's package name. Selector 25
                // instead opens the app's own NotificationSettingsActivity.
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
            }
            20 -> {
                val holder = target as ComponentHolder
                val item = ViewUtils.getTagString(view)
                // secondary is cast to MainActivity, and the event is logged under that activity's
                // screen name with the tag string as label.
                val activity = holder.secondary as MainActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.logEvent(activity.screenName, item, null, null)
                }
                // After switching to the wallet section, the menu selection is cleared with 0.
                Navigator.openSection(activity, Navigator.WALLET.tag)
                activity.clearMenuSelection(0)
            }
            21 -> {
                val holder = target as EventClickListener
                val originalEvent = holder.mEvent
                if (originalEvent != null) {
                    val activity = holder.activity
                    // Branching on ordinal ties each case to the declaration order of the event
                    // type: reordering its constants changes which action runs. Any ordinal above
                    // 2 does nothing.
                    when (originalEvent.type.ordinal) {
                        0 -> {
                            val url = originalEvent.url
                            if (url != null) {
                                // For type 0, a null URL opens nothing, but the event view is
                                // still hidden below.
                                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            }
                        }
                        1 -> {
                            val map = HashMap<String, Any>()
                            map["extra-marketing-event"] = originalEvent
                            DialogUtils.navigate(Navigator.MARKETING_EVENT, activity, map)
                        }
                        2 -> {
                            PageNavigator.navigateToPage(activity, originalEvent.destination)
                        }
                    }
                }
                // Runs on every click, including when mEvent is null, so the event view is hidden
                // whether or not an action ran.
                ViewUtils.goneView(holder.mView)
            }
            22 -> {
                val activity = target as ResetPasswordActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null) {
                    tracker.logEvent(activity.screenName, activity.getString(2131886284), null, null)
                }
                // The event is logged before going back, so the label is sent even though this
                // screen is leaving.
                DialogUtils.goBack(activity)
            }
            23 -> {
                (target as b0_2).b.l()
            }
            24 -> {
                val activity = target as MainActivity
                val tracker = ServiceLocator.tracker
                // The screen name is read once and used both as the event category and for the
                // click log. As in selector 13, the tracker is read again for the click log.
                val pageName = activity.screenName
                if (tracker != null) {
                    tracker.logEvent(pageName, activity.getString(2131886615), null, null)
                }
                val clickTracker = ServiceLocator.tracker
                if (clickTracker != null) {
                    Tracker.logClick(clickTracker, pageName)
                }
                // The drawer is found by resource id on the activity and cast to DrawerLayout. A
                // missing view or another type throws here, after both analytics calls.
                val drawerView = activity.findViewById<View>(2131296883)
                (drawerView as DrawerLayout).open()
            }
            25 -> {
                val linkOpener = target as LinkOpener
                val context = linkOpener.context
                // Starts an explicit in-app activity from the opener's own context, not the system
                // settings screen of selector 19.
                context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
            }
            26 -> {
                val fragment = target as com.google.android.material.datepicker.m_2
                fragment.g1.isEnabled = fragment.c1().q != null
                fragment.e1.toggle()
                // T0 flips between 1 and 0: 1 becomes 0, and any other value, 0 included, becomes
                // 1.
                fragment.T0 = if (fragment.T0 == 1) 0 else 1
                fragment.i1(fragment.e1)
                fragment.g1()
            }
            27 -> {
                val holder = target as e4.c_2
                val editText = holder.i
                // With i null nothing happens, q() included. Otherwise the text is cleared (the ?.
                // call skips a null text) and q() runs afterward.
                if (editText != null) {
                    editText.text?.clear()
                    holder.q()
                }
            }
            28 -> {
                (target as e4.i_2).u()
            }
            else -> {
                // Toggles password masking: a password transformation is removed, and anything
                // else, null included, gets the shared PasswordTransformationMethod instance.
                val holder = target as e4.t_2
                val editText = holder.f
                if (editText != null) {
                    // selectionEnd is read before the transformation changes and set back
                    // afterward, so the cursor ends where it was. -1, meaning no cursor, is not
                    // restored.
                    val selectionEnd = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // q() runs after the swap and the cursor restore, and only when f is non-null.
                    holder.q()
                }
            }
        }
    }
}
