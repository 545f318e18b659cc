/*
 * Routes clicks from many screens through one View.OnClickListener: the action code given at
 * construction picks a branch, and the branch casts firstArg and secondArg to the types it
 * expects. Branches toggle a shared flag and show or hide a view, update list selection, open
 * links or screens, or send backend requests while a progress dialog is shown. Many branches first
 * log an analytics event, but only when ServiceLocator.tracker is non-null. Callers must pass
 * arguments whose runtime types match the chosen branch, or a ClassCastException is thrown at
 * click time. Any action outside 0 to 28 falls through to the final branch.
 */
package app.listeners

import kotlin.Unit as DiscountInfo
import callbacks.DismissableCallback
import callbacks.ExecuteCallback
import KotlinRuntime.DeeplinkState
import app.widgets.DeviceInfo
import app.api.ClickAdapter
import app.api.ErrorForwarder
import app.api.ProfileCallback
import app.api.ResultForwarder
import app.api.RideInfoSource
import app.api.parse.BackendApi
import app.api.parse.ErrorHandlerLambda
import app.api.parse.HttpMethod
import app.api.parse.ResponseParser
import app.actions.ActionFunction
import app.booking.CancelledBookingFragment
import app.booking.ui.UpcomingRideView
import app.binding.ButtonRowBinding
import app.binding.ItemToggleBinding
import app.binding.SpinnerCardBinding
import app.common.util.DynamicHolder
import app.continuations.ComponentHolder
import app.continuations.HolderCallback
import app.continuations.NotificationCallback
import app.dispatch.DispatchLambda
import app.dispatch.SwitchCallback
import app.home.DialogSuccessCallback
import app.model.Booking
import app.model.Booking2
import app.model.PaymentMethodType
import app.model.TimeRequest
import app.model.User
import app.payment.ui.ClickDispatcher
import app.propositions.RideBookingViewHolder
import app.propositions.ScrollViewHolder
import app.bookings.UpcomingBookingViewHolder
import app.search.suggestions.SuggestionViewHolder
import app.session.ServiceLocator
import app.session2.AppSession
import app.ui.lambdas.MultiActionLambda
import app.ui.util2.ComposeUtils
import app.ridedetails.RideMapFragment
import app.wallet.shop.CreditsShopViewHolder
import app.net.RideSearchView
import app.recycler.ItemDecoration as PositionHolder
import app.adapters.SelectableAdapter
import app.adapters.SelectionAdapter
import app.recycler.ItemDecoration as ViewHolderItem
import app.recycler.ItemDecoration
import app.rides.RatePastRideView
import analytics.AnalyticsCategory
import app.math.MathUtils
import events.Subscriber
import app.collections.Collections3
import app.links.LinkOpener
import android.app.Dialog as DialogBuilder
import app.challenge.ChallengeEvent
import presenter.CodePresenter
import dialogs.DialogUtils
import app.paymentmodes.ModeHolder
import app.paymentmodes.ModeHolderB
import app.payment.session.PaymentSession
import app.widgets.PasswordField
import settings.NotificationSettingsView
import menu.NavigationItemHolder
import ui.navigation.NavigationNode
import credits.CreditItem
import app.locations.LocationSelector
import verification.VerificationCodeBlock as ApiClient
import app.results.ResultListener
import app.requirements.RequirementCell
import app.callbacks.BookingCallback
import F8.W0_2
import t7.R0_2
import payment.intents.PaymentIntentRequests
import payment.intents.StripeResponseHandler
import io.sentry.S0_2
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.PaymentMethodsActivity
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference

/**
 * Action and both arguments are fixed when the listener is built, so objects such as DeeplinkState
 * are shared with the creator and keep their state across clicks.
 */
class ClickHandler(val firstArg: Any?, val action: Int, val secondArg: Any?) : View.OnClickListener {
	override fun onClick(v: View) {
		val second = secondArg
		val first = firstArg
		when (action) {
			0 -> {
				// When a callback is supplied it is invoked and the dialog stays open, leaving
				// dismissal to the callback. a1 is non-null only in that case, so the dialog is
				// dismissed only when the callback is null.
				val dialog = second as DialogBuilder
				val callback = first as DismissableCallback?
				val a1: DiscountInfo? = if (callback != null) {
					callback.invoke()
					DiscountInfo
				} else {
					null
				}
				if (a1 == null) {
					dialog.dismiss()
					return
				} else {
					return
				}
			}
			1 -> {
				val isOpen = first as DeeplinkState
				val device = second as DeviceInfo
				// xor true flips the shared flag, so the first click on a fresh false state opens.
				// The time picker flag and the card's visibility are then set to match the new
				// value.
				isOpen.open = (isOpen.open xor true)
				val z = isOpen.open
				val u1 = device.binding as ItemToggleBinding
				if (z) {
					device.setTimePickerOpen(true)
					val c1 = u1.cardView as ConstraintLayout
					ComposeUtils.showView(c1)
					return
				} else {
					device.setTimePickerOpen(false)
					val c1 = u1.cardView as ConstraintLayout
					ComposeUtils.goneView(c1)
					return
				}
			}
			2 -> {
				val isOpen = first as DeeplinkState
				val owner = second as ComponentHolder
				isOpen.open = (isOpen.open xor true)
				// Opening expands the arrow and shows the container directly. Closing calls
				// hideDatePicker instead of hiding the container here.
				if (isOpen.open) {
					owner.setArrowExpanded(true)
					val c1 = (owner.secondary as ButtonRowBinding).container as ConstraintLayout
					ComposeUtils.showView(c1)
					return
				} else {
					owner.hideDatePicker()
					return
				}
			}
			3 -> {
				val owner = first as SelectionAdapter
				val holder = second as ItemDecoration
				// Example: selectedIndex 2 and a tap on row 5 refresh rows 2 and 5, execute(5) is
				// called, and selectedIndex becomes 5. With selectedIndex -1 (nothing selected),
				// only the new row is refreshed. Tapping the already selected row refreshes
				// nothing and fires no callback.
				val position = holder.position()
				val selected = owner.selectedIndex
				if (position != selected) {
					if (selected != -1) {
						owner.refreshItem(selected)
					}
					owner.refreshItem(position)
					val integer: Int = position
					(owner.listener as ExecuteCallback).execute(integer)
				}
				// Stored on every path, including a repeat tap on the same row.
				owner.selectedIndex = position
				return
			}
			4 -> {
				val owner = first as W0_2
				val holder = second as ItemDecoration
				val position =
					(holder as PositionHolder).position()
				val items = owner.x
				// Linear search for the index of the first element of owner.x whose q equals
				// owner.y_3, with -1 when none matches. Example: q values [A, B, C] with y_3 = B
				// give i1 = 1.
				val iterator = items.iterator()
				var i1 = 0
				while (true) {
					if (iterator.hasNext()) {
						if ((iterator.next() as R0_2).q == owner.y_3) {
							break
						}
						i1 = (i1 +1)
					} else {
						i1 = -1
						break
					}
				}
				// When the tap lands on a different row, owner.i receives the old index (which may
				// be -1) and y_3 takes the tapped item's q, or null if itemAt returns null.
				if (i1 != position) {
					owner.i(i1)
					val picked =
						Collections3.itemAt(position, items) as R0_2?
					owner.y_3 = picked?.q
				}
				// Called with the tapped position whether or not it changed.
				owner.i(position)
				val handler: S0_2? = owner.z
				// Only when owner.z is set is the value from owner.t(position) passed to
				// setTappedPaymentMethod; otherwise the click ends here.
				if (handler != null) {
					val paymentMethod =
						owner.t(position)
					(handler.r as PaymentMethodsActivity).R0().e.setTappedPaymentMethod(paymentMethod)
					return
				}
				return
			}
			5 -> {
				val owner = first as SelectableAdapter
				val holder = second as ViewHolderItem
				// Selection handling is left entirely to the adapter, using the holder's current
				// position.
				owner.selectAt(holder.position())
				return
			}
			6 -> {
				val link = first as String
				val context = second as Context
				// The link is not validated. If no installed app handles the ACTION_VIEW intent,
				// startActivity throws ActivityNotFoundException.
				context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)), null)
				return
			}
			7 -> {
				val tag = first as String
				val owner = second as RideBookingViewHolder
				val tracker = ServiceLocator.tracker
				// A missing tracker only skips the event; the offer is still forwarded to the
				// listener.
				if (tracker != null) {
					tracker.track(AnalyticsCategory.PROPOSITIONS.value(), tag, null, null)
				}
				val item = owner.item
				val booking = item as Booking
				owner.listener2.onOfferSelected(booking)
				return
			}
			8 -> {
				val owner = first as ScrollViewHolder
				val proposition = second as TimeRequest
				// The label comes from resources through the header view's context and is used as
				// the analytics action name.
				val string = (owner.binding.headerView as View).context.getString(R.string.view_book)
				val tracker = ServiceLocator.tracker
				if (tracker != null) {
					tracker.track(AnalyticsCategory.PROPOSITIONS.value(), string, null, null)
				}
				owner.listener.onModeSelected(proposition)
				return
			}
			9 -> {
				val requestCode = SearchRequirementsActivity.REQUEST_CODE
				val activity = first as SearchRequirementsActivity
				val link = second as String
				val tracker = ServiceLocator.tracker
				if (tracker != null) {
					val string = activity.getString(R.string.faq)
					tracker.track(activity.screenName, string, null, null)
				}
				// The FAQ link is opened without validation, as in action 6.
				activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
				return
			}
			10 -> {
				val noResult =
					TerritorySelectionActivity.NO_RESULT
				val activity = first as TerritorySelectionActivity
				val selectedTerritoryKey = second as String
				// The progress dialog is stored on the activity. The activity is registered on the
				// favorites bus only after selectTerritory has been called.
				activity.loading = DialogUtils.createProgressDialog(activity)
				AppSession.selectTerritory(selectedTerritoryKey)
				val eventBus = ServiceLocator.getFavorites()
				val subscribers = arrayOf<Subscriber>(activity)
				val subscriber = subscribers[0]
				val list = eventBus.subscriberList
				// The subscriber list holds a WeakReference, so this registration does not by
				// itself keep the activity reachable.
				list.entries.add(WeakReference(subscriber))
				return
			}
			11 -> {
				val requestCode = ResetPasswordActivity.DEFAULT_FLAG
				val activity = first as ResetPasswordActivity
				val token = second as String
				val tracker = ServiceLocator.tracker
				if (tracker != null) {
					val string = activity.getString(R.string.change_password)
					tracker.track(activity.screenName, string, null, null)
				}
				val binding = activity.binding
				val s3 = (binding.titleView as TextInputEditText).text.toString()
				val binding1 = activity.binding
				// The password and its confirmation are compared as plain strings. Two empty
				// fields count as a match, and any difference shows the mismatch message dialog.
				if (s3 == (binding1.submitButton as TextInputEditText).text.toString()) {
					val dialog = DialogUtils.createProgressDialog(activity)
					val apiHolder = ServiceLocator.getAuthService()
					val binding2 = activity.binding
					val password = (binding2.titleView as TextInputEditText).text.toString()
					val binding3 = activity.binding
					val passwordConfirmation =
						(binding3.submitButton as TextInputEditText).text.toString()
					// The success path runs through ResponseParser, then HolderCallback, then
					// DispatchLambda. Errors reach ProfileCallback through ErrorForwarder. Both
					// callbacks receive the progress dialog and the activity.
					val dispatch = DispatchLambda(
						dialog,
						1,
						activity
					)
					val profileCallback = ProfileCallback(
						dialog,
						15,
						activity
					)
					// The api is held by reference. If the reference has been cleared, no request
					// is sent and the dialog is closed.
					val api = apiHolder.apiRef.get() as BackendApi?
					if (api != null) {
						val b_ =
							HolderCallback(apiHolder, 4, dispatch)
						// Request body for the reset-user-password POST. The token comes from
						// secondArg and is not read from the form.
						val map = HashMap<String, Any>()
						map.put("password", password)
						map.put("password_confirmation", passwordConfirmation)
						map.put("token", token)
						BackendApi.sendRequest(api, HttpMethod.POST, "reset-user-password", null, map, false, ResponseParser(17,
							b_
						), ErrorForwarder(profileCallback, 12))
					} else {
						dialog.dismiss()
					}
				} else {
					val string = activity.getString(R.string.reset_password_error_match)
					val string1 = activity.getString(R.string.ok)
					DialogUtils.showMessageDialog(activity, string, null, string1, null, null, 236)
				}
				return
			}
			12 -> {
				val owner = first as NavigationItemHolder
				val node = second as NavigationNode
				val u1 = owner.binding
				(u1.root as ConstraintLayout).isSelected = true
				val e1 = u1.textView as TextView
				ComposeUtils.setBoldTypeface(e1)
				val position = owner.boundPosition
				val tag = ComposeUtils.getTagString(v)
				(v.context as MainActivity).showNode(node, position, tag)
				return
			}
			13 -> {
				val zero = VelbeBexActivity.ZERO
				val activity = first as VelbeBexActivity
				val googlePayLauncher =
					second as RideSearchView
					val tracker = ServiceLocator.tracker
				if (tracker != null) {
					val string = activity.getString(R.string.pays)
					tracker.track(activity.screenName, string, null, null)
				}
				activity.progressDialog = DialogUtils.createProgressDialog(activity)
				// The amount is sent in hundredths: the summed proposition amounts are multiplied
				// by 100 and rounded. Example: a sum of 12.5 gives 1250.
				val i1 = MathUtils.roundToInt(ComposeUtils.sumOfAmounts(activity.propositionsList) * 100)
				// Creates a card payment intent. Success is handled by a DispatchLambda that holds
				// the activity and the RideSearchView, and failure by a ClickAdapter that holds
				// the activity.
				PaymentIntentRequests.createPaymentIntentDefault(ServiceLocator.getFeature(), i1, PaymentMethodType.CARD, null, DispatchLambda(
					activity,
					10,
					googlePayLauncher
				), ClickAdapter(18, activity), 10)
				return
			}
			14 -> {
				val owner = first as ModeHolder
				val mode = second as PaymentSession
				// Actions 14 and 15 behave the same way for two holder types and pass the chosen
				// PaymentSession to the holder's activity.
				owner.activity.onPaymentModeSelected(mode)
				return
			}
			15 -> {
				val owner = first as ModeHolderB
				val mode = second as PaymentSession
				owner.activity.onPaymentModeSelected(mode)
				return
			}
			16 -> {
				val apiClient = first as ApiClient
				val code = second as String
				(apiClient.presenter as CodePresenter).submitCode(code)
				return
			}
			17 -> {
				val deviceInfo = first as DeviceInfo
				val url = second as String
				val context = deviceInfo.context as Context
				// An invalid URL shows a short toast. A valid URL is opened only when
				// resolveActivity finds a handler; otherwise nothing visible happens.
				if (URLUtil.isValidUrl(url)) {
					val intent = Intent("android.intent.action.VIEW")
					if (intent.resolveActivity(context.packageManager) != null) {
						intent.setData(Uri.parse(url))
						context.startActivity(intent)
					}
				} else {
					Toast.makeText(context, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
				}
				return
			}
			18 -> {
				val cell = first as RequirementCell
				val urlAction = second as String
				// The analytics category comes from the cell and the action from the view's tag.
				val tracker = ServiceLocator.tracker
				if (tracker != null) {
					val tag = ComposeUtils.getTagString(v)
					tracker.track(cell.categoryKey as String, tag, null, null)
				}
				val context = cell.context as Context
				if (URLUtil.isValidUrl(urlAction)) {
					val intent = Intent("android.intent.action.VIEW")
					if (intent.resolveActivity(context.packageManager) != null) {
						intent.setData(Uri.parse(urlAction))
						context.startActivity(intent)
					}
				} else {
					Toast.makeText(context, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
				}
				(cell.dialog as AlertDialog).dismiss()
				return
			}
			19 -> {
				val logger =
					ChallengeActivity.a0
				val activity = second as ChallengeActivity
				(first as ThreeDS2Button).isClickable = false
				activity.P0().d(ChallengeEvent.CLICKED)
				return
			}
			20 -> {
				val owner = first as UpcomingRideView
				val phoneNumber = second as String
				val tag = ComposeUtils.getTagString(v)
				// Dialing is delegated to the listener along with the view's tag string.
				owner.listener.dial(phoneNumber, tag)
				return
			}
			21 -> {
				val link = first as String
				val opener = second as LinkOpener
				val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
				// Uses the opener's context rather than the clicked view's context.
				opener.context.startActivity(intent)
				return
			}
			22 -> {
				val owner = first as CancelledBookingFragment
						val booking = second as Booking2
				// helper must be set, or !! throws. The reason is the entry of reasons at the
				// spinner's selected position, so that position must be a valid index into the
				// list.
				val form = owner.helper!!
				val bookingId = booking.bookingId
				val selectedItemPosition = ((form.binding as SpinnerCardBinding).spinner as Spinner).selectedItemPosition
				val reason = (form.reasons as List<*>).get(selectedItemPosition) as String
				val comment = form.comment()
				val callback = BookingCallback(booking, 3, owner)
				val context = form.context as Activity
				DialogUtils.hideKeyboard(context)
				val dialog = DialogUtils.createProgressDialog(context)
				// The keyboard is hidden and a progress dialog shown before the request. Success
				// goes to MultiActionLambda and failure to ActionFunction, and both hold the
				// dialog and the form.
				ServiceLocator.api.cancelReservation(bookingId, reason, comment, MultiActionLambda(dialog, form, callback, 5), ActionFunction(dialog, form, null, 5))
				return
			}
			23 -> {
				val owner = first as RideMapFragment
				val booking = second as Booking2
				val rateView = owner.rateRideDialog!!
				val rating = rateView.rating as Float?
				val score = rateView.score as Float?
				val ratingData = booking.ratingData
				// toInt truncates toward zero, so a rating of 4.7 is stored as 4. Rating and score
				// are written only when non-null, but the comment is always written.
				if (rating != null) {
					ratingData!!.ratingValue = rating.toInt()
				}
				if (score != null) {
					ratingData!!.scoreValue = score.toInt()
				}
				ratingData!!.comment = owner.mapBinding!!.commentInput.text.toString()
				val bookingId = booking.bookingId
				val mapBinding = owner.mapBinding!!
				val commentText = mapBinding.commentInput.text.toString()
				val listener2 = ResultListener(booking, 2, owner)
				// submit receives the original Float values, not the truncated integers stored on
				// ratingData.
				RatePastRideView.submit(rateView, bookingId, rating, score, commentText, listener2)
				return
			}
			24 -> {
				val owner = first as NotificationSettingsView
				val material = second as SwitchMaterial
				val copy = owner.copyPreference
				val activity = owner.activity as NotificationSettingsActivity
				val dialog = DialogUtils.createProgressDialog(activity)

							// Extract code and group info
				val code = copy.code
				val group = copy.status

				// A code of -1 means no stored preference yet, so a POST creates one. Any other
				// code PATCHes it in place. Example: customer id 42 and code 7 give the path
				// customers/42/notification-preferences/7/.
				if (code == -1) {
					// Create
					val api = ServiceLocator.api
					val callback = NotificationCallback(activity, copy, dialog, 22)
					val switchCallback = SwitchCallback(material, dialog, activity, 0)
					val os = arrayOfNulls<Any>(1)
					val customer =
						ServiceLocator.currentCustomer
					os[0] = (customer as User).id
					val path = String.format("customers/%s/notification-preferences/", *os.copyOf(1))
					val map = HashMap<String, Any>()
					map.put("notification_group_key", group.key)
					// getJSONObject throws JSONException if the preference JSON has no channels
					// object. Both branches send the same body: the group key and the channels
					// object.
					val jsonObject = copy.json.getJSONObject("channels")
					map.put("channels", jsonObject)
					// The create and update requests both pass 30000L. They differ in the success
					// handler (ResultForwarder or ResponseParser) and in the SwitchCallback
					// variant (0 or 1).
					BackendApi.sendQueryRequest(api, HttpMethod.POST, path, null, map, 30000L, ResultForwarder(16,
						callback
					), ErrorHandlerLambda(0, switchCallback))
				} else {
					// Update
					val api = ServiceLocator.api
					val callback = DialogSuccessCallback(
						dialog,
						1
					)
					val switchCallback = SwitchCallback(material, dialog, activity, 1)
					val os = arrayOfNulls<Any>(2)
					val codeValue = copy.code
					val customer =
						ServiceLocator.currentCustomer
					os[0] = (customer as User).id
					os[1] = codeValue
					val path = String.format("customers/%s/notification-preferences/%s/", *os.copyOf(2))
					val map = HashMap<String, Any>()
					map.put("notification_group_key", group.key)
					val jsonObject = copy.json.getJSONObject("channels")
					map.put("channels", jsonObject)
					BackendApi.sendQueryRequest(api, HttpMethod.PATCH, path, null, map, 30000L, ResponseParser(25,
						callback
					), ErrorHandlerLambda(1, switchCallback))
				}
				return
			}
			25 -> {
				val owner = first as DynamicHolder
				val button = second as PUIButtonPrimary
				val context = owner.primary as Context
				val clipboard = context.getSystemService("clipboard")
				(clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText("PUIButtonPrimary", button.text))
				val string = context.getString(R.string.velbebex_ride_copied_code)
				Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
				return
			}
			26 -> {
				val isPwdVisible = first as DeeplinkState
				val field = second as PasswordField
				// Visible state shows the open-eye icon and plain text. Hidden state shows the
				// closed-eye icon and masked text.
				isPwdVisible.open = (isPwdVisible.open xor true)
				if (isPwdVisible.open) {
					field.setCustomIcon(field.context.getDrawable(R.drawable.ic_eye_open))
					val instance = HideReturnsTransformationMethod.getInstance()
					field.transformationMethod = instance
				} else {
					field.setCustomIcon(field.context.getDrawable(R.drawable.ic_eye_close))
					val instance = PasswordTransformationMethod.getInstance()
					field.transformationMethod = instance
				}
				// Puts the cursor back at the end of the text after the transformation method has
				// changed.
				field.setSelection(field.text.length)
				return
			}
			27 -> {
				val creditsPack = first as CreditItem
				val holder = second as CreditsShopViewHolder
				// Single selection: the tapped pack is marked selected and stored, and every other
				// item that is not equal to it is cleared. The whole list is then refreshed.
				creditsPack.selected = true
				val activity = holder.listener as CreditsShopActivity
				activity.creditItem = creditsPack
				for (item in activity.items as ArrayList<CreditItem>) {
					if (creditsPack != item) {
						item.selected = false
					}
				}
				val adapter = activity.adapter
				adapter.notifyDataSetChanged()

				val binding = activity.binding
				// The confirm button is shown and relabeled. A new ClickDispatcher replaces its
				// click listener on every tap.
				val confirmButton = binding.container as PUIButtonPrimary
				ComposeUtils.showView(confirmButton)

				val binding1 = activity.binding
				val string = activity.getString(R.string.confirm)
				(binding1.container as PUIButtonPrimary).setText(string)

				val binding3 = activity.binding
				val clickDispatcher = ClickDispatcher(
					15,
					activity
				)
				(binding3.container as PUIButtonPrimary).setOnClickListener(clickDispatcher)
				return
			}
			28 -> {
				val holder = first as SuggestionViewHolder
				val location = second as RideInfoSource
				val activity = holder.clickListener as SearchAutocompleteActivity
				val selector = LocationSelector(activity, 9, location)

							// Branches on the enum ordinal, so reordering that enum changes which
							// branch runs. Ordinal 4 and any unlisted ordinal do nothing, not even
							// tracking.
							when (location.rideSummary.ordinal) {
					0 -> {
						val tracker = ServiceLocator.tracker
						if (tracker != null) {
							val string = activity.getString(R.string.input_location)
							tracker.track(activity.screenName, string, null, null)
						}
						selector.select(location)
					}

					1 -> {
						val tracker = ServiceLocator.tracker
						if (tracker != null) {
							val string = activity.getString(R.string.create_location)
							tracker.track(activity.screenName, string, null, null)
						}
						// Created locations are looked up before selection; handler 10 is given
						// the selector.
						activity.lookupLocation(location, StripeResponseHandler(10, selector))
					}

					2 -> {
						val tracker = ServiceLocator.tracker
						if (tracker != null) {
							val string = activity.getString(R.string.input_suggested_entity)
							tracker.track(activity.screenName, string, null, null)
						}
						// A suggested entity is looked up only when its territory has a region
						// code; otherwise it is selected directly.
						if (location.territory.regionCode != null) {
							activity.lookupLocation(location, StripeResponseHandler(12, selector))
						} else {
							selector.select(location)
						}
					}

					3 -> {
						val tracker = ServiceLocator.tracker
						if (tracker != null) {
							val string = activity.getString(R.string.input_favorite)
							tracker.track(activity.screenName, string, null, null)
						}
						// Favorites go through resolveLocation instead of lookupLocation.
						activity.resolveLocation(location, StripeResponseHandler(11, selector))
					}

					5 -> {
						val tracker = ServiceLocator.tracker
						if (tracker != null) {
							val string = activity.getString(R.string.input_string)
							tracker.track(activity.screenName, string, null, null)
						}
						selector.select(location)
					}

					else -> {
						// Do nothing
					}
				}
				return
      }
			else -> {
				// Every action code outside 0 to 28 ends here and passes the booking to the
				// holder's listener.
				val holder = first as UpcomingBookingViewHolder
				val booking = second as Booking2
				holder.listener.onBookingClicked(booking)
				return
			}
		}
	}
}
