/*
 * A single one-argument function object that runs one of many unrelated callback bodies, chosen by
 * the integer kind fixed at construction. Each body casts the untyped captured and target slots,
 * and the argument, to the types it expects, so a kind paired with slots of other types fails with
 * ClassCastException. Many bodies finish a dialog flow: they dismiss the captured dialog, then
 * update the activity or fragment held in target. Others handle key events, fill in semantics,
 * remove entries from lock-guarded lists, record a shutdown cause or parse prices from JSON. Cases
 * 2, 3, 25, 26 and 27 return new objects instead of Unit, and 3 and 26 build DialogActions
 * carrying further selector numbers.
 */
package app.ui.callbacks

import app.account.AccountFragment
import address.AddressResult
import address.AddressSearchEffect
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.InputDevice
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.Modifier
import node.AndroidOwner as AndroidComposeView
import androidx.compose.ui.platform.m_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.PropositionSet
import async.ResultCallback
import auth.AuthenticatedState
import binding.BoundView
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.model.x_2
import common.AnalyticsHandler
import util.JsonUtils
import text.StringFormatter
import compose.ComposeUtils
import connection.ConnectionHolder
import connection.ConnectionListener
import android.app.Dialog as DialogBuilder
import dialogs.DialogUtils
import effect.DialogActions
import events.Subscription
import explore.SearchViewModel
import focus.KeyStateImpl
import input.ActionRunnable
import input.KeyboardRequest
import input.Session
import app.model.BankAccount
import app.model.Booking
import app.model.GeoSample
import app.model.User as PCustomer
import app.model.Passenger
import app.model.Popup
import app.model.PromoCodeInfo
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity
import io.sentry.config.a_2
import keys.KeyEventUtils
import keys.KeyEventWrapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.concurrent.CancellationException
import node.BindingHolder
import node.LayoutOwner
import node.ModifierTarget
import org.json.JSONObject
import popup.PopupLayout
import popup.PopupPosition
import popup.PositionProvider
import runtime.AwaitList
import runtime.AwaiterEntry
import runtime.OverlayHolder
import runtime.PopupCallback
import runtime.ResourceHolder
import runtime.ServiceState
import runtime.Sink
import screens.DeviceScreen
import app.net.RideSearchView
import selection.ActionCallbacks
import semantics.SemanticsAction
import semantics.SemanticsActionKeys
import semantics.SemanticsKeys
import semantics.SemanticsScope
import app.session.ServiceLocator
import app.session2.AppSession
import sources.ConnectionSource
import store.ActionStore
import store.WarmupAction
import store.WarmupEntry
import text.ActionController
import text.ActionHandler
import app.ui.actions.ActionLambda
import text.ActionTapper
import text.HandleState
import textlayout.TextLayoutSource
import tracking.TrackedSet
import verification.VerificationCodeBlock
import app.ui.util2.ViewUtils
import app.common.util.DynamicHolder
import N0.i_2

/** One-argument callback shared by many call sites; [kind] selects the body that [invoke] runs. */
class DispatchLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Builds a kind 4 instance, so invoke treats its argument as an index into items and passes
     * the element found there to callback.
     */
    constructor(
        callback: (Any?) -> Any?,
        items: List<*>
    ) : super(1) {
        this.kind = 4
        this.captured = items
        this.target = callback
    }

    /**
     * General constructor that stores the three values without checking them; a kind outside 0 to
     * 28 reaches the else branch of invoke.
     */
    constructor(
        captured: Any?,
        kind: Int,
        target: Any?
    ) : super(1) {
        this.kind = kind
        this.captured = captured
        this.target = target
    }

    /**
     * Dispatches on kind; the result is Unit for most cases, a Boolean for the key-event cases 8
     * and 10, and a newly built object for cases 2, 3, 25, 26 and 27.
     */
    override fun invoke(args: Any?): Any? {
        val arg = args
        when (kind) {
            // Forwards the selected item to the target callback unless captured is a WarmupEntry;
            // for example, any other WarmupAction lets the item through.
            0 -> {
                val selectedItem = arg as x_2
                // The cast to WarmupAction runs before the type test, so a captured value that is
                // not a WarmupAction throws instead of counting as "not a WarmupEntry".
                if (captured as WarmupAction !is WarmupEntry) {
                    (target as (Any?) -> Any?).invoke(selectedItem)
                }
                return Unit
            }

            // Dialog result for the account screen: dismisses the dialog, reloads the current
            // customer into the fragment, rebuilds the name and initials header, and shows each
            // settings row.
            1 -> {
                val popup: Popup? = arg as Popup?
                (captured as DialogBuilder).dismiss()
                val currentuser: PCustomer = ServiceLocator.currentCustomer as PCustomer
                val accountFragment: AccountFragment = target as AccountFragment
                accountFragment.user = currentuser
                // analytics is set only when the auth state is AuthenticatedState; in any other
                // state the previous value stays in place.
                if (accountFragment.getAuthState() is AuthenticatedState) {
                    accountFragment.analytics = accountFragment.getAuthState() as AuthenticatedState
                }
                // Every binding!! access requires the fragment's view binding to exist, so this
                // case must run while the fragment has a view.
                ViewUtils.showView(accountFragment.binding!!.blockAccountDisplay)
                val contextRequireContext: Context = accountFragment.requireContext()
                val viewGroup: ViewGroup =
                    accountFragment.binding!!.blockAccountDisplay
                val user: PCustomer = accountFragment.user
                val firstname: String = user.firstName
                val lastname: String = user.lastName
                val email: String = user.displayEmail
                // The header is inflated with attachToRoot false and added by hand after
                // removeAllViews, so running this case again replaces the header rather than
                // stacking a second copy.
                val inflate: View = LayoutInflater.from(contextRequireContext)
                    .inflate(2131493205, viewGroup, false)
                // Each required child lookup throws NullPointerException with the resource name of
                // the missing id, so a layout without one of these views fails here.
                val picttext: ConstraintLayout = a_2.K(inflate, 2131296575) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131296575))
                val name: PUITextviewSimplePrimary = a_2.K(inflate, 2131297731) as PUITextviewSimplePrimary?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131297731))
                val emailTextview: TextView = a_2.K(inflate, 2131297903) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131297903))
                val scrollNested: ConstraintLayout = inflate as ConstraintLayout
                viewGroup.removeAllViews()
                viewGroup.addView(scrollNested)
                name.setTextColor(contextRequireContext.getColor(2131034924))
                name.setTextSize(17.0f)
                // Joins first and last name with one space; for example "Jane" and "Doe" become
                // "Jane Doe".
                name.text = String.format("%s %s", firstname, lastname)
                emailTextview.setTextColor(contextRequireContext.getColor(2131034947))
                emailTextview.setTextSize(18.0f)
                emailTextview.text = email
                val inflate2: View = LayoutInflater.from(contextRequireContext)
                    .inflate(2131493232, picttext, false)
                    ?: throw NullPointerException("rootView")
                val icon: TextView = inflate2 as TextView
                // Initials avatar
                val text: String = StringBuilder()
                    .append(firstname[0])
                    .append(lastname[0]).toString()
                ViewUtils.showView(icon)
                // The value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the
                // initials badge.
                icon.setImportantForAccessibility(2)
                val locale = Locale.getDefault()
                // Both names must be non-empty, since their first characters are read by index;
                // "jane" and "doe" give "jd", which becomes "JD" in the default locale.
                val upperCase = text.uppercase(locale)
                icon.text = upperCase
                icon.setTextColor(icon.context.getColor(android.R.color.white))
                icon.setTextSize(25.0f)
                // The initials container is cleared first so a repeated call keeps only one badge.
                picttext.removeAllViews()
                picttext.addView(icon)
                val linearLayout: ConstraintLayout =
                    accountFragment.binding!!.blockEditUserInfo as ConstraintLayout
                ViewUtils.showView(linearLayout)
                val string: String = accountFragment.getString(2131886206)
                val drawable: Drawable? =
                    accountFragment.requireContext().getDrawable(2131165629)
                val mActivity = accountFragment.requireActivity()
                val linearLayout2: ConstraintLayout =
                    accountFragment.binding!!.blockEditUserInfo as ConstraintLayout
                // Each settings row follows the same steps: make its container visible, then build
                // a DynamicHolder with the activity, that container, a distinct tag string, an
                // icon and a label.
                val dataHolder = DynamicHolder(
                    mActivity,
                    linearLayout2,
                    "tag-edit-info",
                    drawable,
                    string,
                    accountFragment
                )
                val tappaName: ConstraintLayout =
                    accountFragment.binding!!.blockEditPhoneNumber as ConstraintLayout
                ViewUtils.showView(tappaName)
                val string2: String =
                    accountFragment.getString(2131886186)
                val drawable2: Drawable? =
                    accountFragment.requireContext().getDrawable(2131165785)
                val mActivity2 =
                    accountFragment.requireActivity()
                val linearLayout3: ConstraintLayout =
                    accountFragment.binding!!.blockEditPhoneNumber as ConstraintLayout
                val dataHolder2 = DynamicHolder(
                    mActivity2,
                    linearLayout3,
                    "tag-edit-phone",
                    drawable2,
                    string2,
                    accountFragment
                )
                // Comparing with true also covers a null result from isTestMode, which leads to
                // the password row being shown; in test mode the row is set to GONE instead.
                if (AppSession.isTestMode() == true) {
                    accountFragment.binding!!.blockEditPassword.setVisibility(View.GONE)
                } else {
                    val linearLayout4: ConstraintLayout =
                        accountFragment.binding!!.blockEditPassword as ConstraintLayout
                    ViewUtils.showView(linearLayout4)
                    val string3: String =
                        accountFragment.getString(2131886184)
                    val drawable3: Drawable? =
                        accountFragment.requireContext().getDrawable(2131165780)
                    val mActivity3 =
                        accountFragment.requireActivity()
                    val linearLayout5: ConstraintLayout =
                        accountFragment.binding!!.blockEditPassword as ConstraintLayout
                    val dataHolder3 = DynamicHolder(
                        mActivity3,
                        linearLayout5,
                        "tag-edit-password",
                        drawable3,
                        string3,
                        accountFragment
                    )
                }
                val editFavorite: ConstraintLayout =
                    accountFragment.binding!!.blockEditFavorite as ConstraintLayout
                ViewUtils.showView(editFavorite)
                val string4: String =
                    accountFragment.getString(2131886208)
                val drawable4: Drawable? =
                    accountFragment.requireContext().getDrawable(2131165716)
                val mActivity4 = accountFragment.requireActivity()
                val linearLayout6: ConstraintLayout =
                    accountFragment.binding!!.blockEditFavorite as ConstraintLayout
                val dataHolder4 = DynamicHolder(
                    mActivity4,
                    linearLayout6,
                    "tag-edit-favorite",
                    drawable4,
                    string4,
                    accountFragment
                )
                val blockEditNotificationsSettings: ConstraintLayout =
                    accountFragment.binding!!.blockEditNotificationsSettings as ConstraintLayout
                ViewUtils.showView(blockEditNotificationsSettings)
                val string5: String =
                    accountFragment.getString(2131886209)
                val drawable5: Drawable? =
                    accountFragment.requireContext().getDrawable(2131165773)
                val mActivity5 =
                    accountFragment.requireActivity()
                val linearLayout7: ConstraintLayout =
                    accountFragment.binding!!.blockEditNotificationsSettings as ConstraintLayout
                val dataHolder5 = DynamicHolder(
                    mActivity5,
                    linearLayout7,
                    "tag-edit-notifications",
                    drawable5,
                    string5,
                    accountFragment
                )
                // The contacts row is shown only when notifyContacts exists and is enabled;
                // otherwise this case leaves the row's visibility untouched.
                val contacts =
                    AppSession.holder.rideSettings.notifyContacts
                if (contacts != null && contacts.enabled) {
                    val blockEditUserContacts: ConstraintLayout =
                        accountFragment.binding!!.blockEditUserContacts as ConstraintLayout
                    ViewUtils.showView(blockEditUserContacts)
                    val string6: String =
                        accountFragment.getString(2131886254)
                    val drawable6: Drawable? =
                        accountFragment.requireContext().getDrawable(2131166027)
                    val mActivity6 =
                        accountFragment.requireActivity()
                    val linearLayout8: ConstraintLayout =
                        accountFragment.binding!!.blockEditUserContacts as ConstraintLayout
                    val dataHolder6 = DynamicHolder(
                        mActivity6,
                        linearLayout8,
                        "tag-edit-contact",
                        drawable6,
                        string6,
                        accountFragment
                    )
                }
                val blockEditUserDataSettings: ConstraintLayout =
                    accountFragment.binding!!.blockEditUserDataSettings as ConstraintLayout
                ViewUtils.showView(blockEditUserDataSettings)
                val string7: String =
                    accountFragment.getString(2131886207)
                val drawable7: Drawable? =
                    accountFragment.requireContext().getDrawable(2131165799)
                val mActivity7 =
                    accountFragment.requireActivity()
                val linearLayout9: ConstraintLayout =
                    accountFragment.binding!!.blockEditUserDataSettings as ConstraintLayout
                val dataHolder7 = DynamicHolder(
                    mActivity7,
                    linearLayout9,
                    "tag-edit-data",
                    drawable7,
                    string7,
                    accountFragment
                )
                return Unit
            }

            // Wraps the connection holder and source into a DialogActions with selector 3 and
            // returns it without running anything further.
            2 -> {
                val holder = captured as ConnectionHolder
                val target2 = target as ConnectionSource
                return DialogActions(holder, 3, target2)
            }

            // Registers a new ConnectionListener on the source before returning a DialogActions
            // with selector 4 that holds both the source and that listener.
            3 -> {
                val target2 = target as List<*>
                val source = captured as ConnectionSource

                val listener = ConnectionListener(target2, 0, source)
                source.listeners.register(listener)
                return DialogActions(source, 4, listener)
            }

            // The argument may be any Number and is cut down with toInt, so 2L selects index 2 and
            // 1.9 selects index 1; an index outside the list throws IndexOutOfBoundsException.
            4 -> {
                val item = (captured as List<*>).get((arg as Number).toInt())
                (target as (Any?) -> Any?).invoke(item)
                return Unit
            }

            // Search dialog result: dismisses the dialog, shows the optional message, then may
            // open the search results popup and the fixed-lines popup one after the other.
            5 -> {
                val str: String? = arg as String?
                (captured as DialogBuilder).dismiss()
                val rideSearchView = target as RideSearchView
                // The message dialog opens only when ViewUtils.isNotEmpty accepts the string; the
                // search steps below run either way.
                if (ViewUtils.isNotEmpty(str)) {
                    val mActivity: Activity =
                        rideSearchView.owner as Activity
                    val string: String =
                        (rideSearchView.owner as Activity).getString(2131886218)
                    DialogUtils.showMessage(
                        mActivity,
                        str!!,
                        null,
                        string,
                        null,
                        null,
                        236
                    )
                }
                val helper = rideSearchView.helper
                if (ServiceLocator.getReadinessCheck().searchData.hasResults()) {
                    DialogUtils.showPopup(helper, DeviceScreen.SEARCH_RESULTS, null)
                }
                // This runs whether or not the readiness check above passed. An empty propositions
                // collection returns without showing a popup.
                val propositionSet: PropositionSet =
                    ServiceLocator.getReadinessCheck().searchData.propositionSets.firstOrNull() as PropositionSet?
                        ?: return Unit
                // The fixed-lines confirmation needs the first proposition set to have no
                // real-time propositions and at least one fixed-line one; for example 0 real-time
                // and 3 fixed lines continues, while 1 real-time stops here.
                if (propositionSet.rtPropositions.isEmpty() && !propositionSet.fixedLinesPropositions.isEmpty()) {
                    // A restricted session never reaches the popup.
                    if (AppSession.isRestricted()) return Unit
                    val popupManager = ServiceLocator.popupManager
                    val mActivity2: Context = rideSearchView.owner as Activity
                    val string2: String =
                        mActivity2.getString(2131886644)
                    // The same literal is substituted into both the title and the message format
                    // strings.
                    val text = "DemoRide"
                    val string3: String = StringFormatter.format(string2, text)
                    val string4: String = mActivity2.getString(2131886749)
                    val string5: String = StringFormatter.format(string4, text)
                    val buttonlabel = mActivity2.getString(2131886238)
                    val string6: String = mActivity2.getString(2131886180)
                    val noButton: String? = null
                    val storage = popupManager.storage
                    // The popup is skipped once the user asked not to see it again
                    val hasFixedLines: Boolean = (storage.preferences as SharedPreferences)
                        .getBoolean("only_fixed_lines_popup", false)
                    if (hasFixedLines) return Unit
                    // The confirmation hands its result to a PopupCallback with selector 6 over
                    // the popup manager; string5 is passed before string3.
                    DialogUtils.showConfirm(
                        mActivity2,
                        string5,
                        string3,
                        buttonlabel,
                        string6,
                        noButton,
                        PopupCallback(6, popupManager),
                        32
                    )
                }
                return Unit
            }

            // Dialog result for the contacts screen: keeps only enabled entries and hands them to
            // the activity; every element must be a BankAccount or the cast throws.
            6 -> {
                val options = arg as List<*>

                (captured as DialogBuilder).dismiss()
                val selected = ArrayList<Any>()
                for (obj in options) {
                    // For example, entries that are enabled, disabled and enabled leave two in the
                    // selection, in their original order.
                    if ((obj as BankAccount).enabled)
                        selected.add(obj)
                }
                val options2 = ArrayList(selected)
                val handler = target as EditUserContactActivity
                // The list is stored before setupRecyclerView and updateNotifyButton run, so both
                // of them read the filtered contacts.
                handler.contacts = options2
                handler.setupRecyclerView()
                handler.updateNotifyButton()
                return Unit
            }

            // Forwards the session only when it differs from captured by equality (!=), so passing
            // the same session again does nothing.
            7 -> {
                val holder = arg as Session
                if (captured != holder) {
                    (target as (Any?) -> Any?).invoke(holder)
                }
                return Unit
            }

            8 -> {
                val nativeKeyEvent = (arg as KeyEventWrapper).event
                // Back key released while a selection is shown clears the selection
                if ((captured as ActionController).getHandleState() == HandleState.Selection &&
                    nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    ComposeUtils.isSameValue(KeyEventUtils.getType(nativeKeyEvent), 1)
                ) {
                    (target as ActionCallbacks).deselect(null)
                    // true is returned only after the selection was cleared; every other key event
                    // yields false.
                    return true
                }
                return false
            }

            // Fills the semantics scope: the text key gets a one-element list holding the layout
            // source, and the layout action key gets an ActionTapper over the target handler with
            // selector 1.
            9 -> {
                val semantics = arg as SemanticsScope
                val input = captured as TextLayoutSource
                semantics.set(SemanticsKeys.text, ComposeUtils.singletonListOf(input))
                val action = ActionTapper(target as ActionHandler, 1)
                semantics.set(SemanticsActionKeys.layoutAction, SemanticsAction(null, action))
                return Unit
            }

            // Focus navigation from key events: events with no device and events from a virtual
            // alphabetic keyboard are ignored, as are events whose type is not 2.
            10 -> {
                val nativeKeyEvent3 = (arg as KeyEventWrapper).event
                // Only key-downs from a hardware keyboard move focus with the D-pad
                val input2 = nativeKeyEvent3.device ?: return false
                if (input2.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC && input2.isVirtual) {
                    return false
                }
                if (!ComposeUtils.isSameValue(KeyEventUtils.getType(nativeKeyEvent3), 2)) {
                    return false
                }
                // The code is mapped through a_2.i and the upper 32 bits of the result are
                // matched; 19 to 22 each pass a different number to moveFocus, whose own result
                // becomes the return value.
                return when ((a_2.i(nativeKeyEvent3.keyCode) shr 32).toInt()) {
                    19 -> (captured as KeyStateImpl).moveFocus(5)
                    20 -> (captured as KeyStateImpl).moveFocus(6)
                    21 -> (captured as KeyStateImpl).moveFocus(3)
                    22 -> (captured as KeyStateImpl).moveFocus(4)
                    // Asks for the soft keyboard only if an input session exists and is open, yet
                    // returns true either way, so the event counts as handled even when nothing is
                    // sent.
                    23 -> {
                        val input = (target as ActionController).inputSession
                        if (input != null && input.isOpen()) {
                            val request = KeyboardRequest.ShowKeyboard
                            input.service.send(request)
                        }
                        true
                    }
                    else -> false
                }
            }

            // Validates a label from the manual entry state, treating a null value as empty, and
            // reports the result to the view model.
            11 -> {
                val str = (arg as ManualEntryState).b()
                val inputNewLabel = captured as String
                val normalizedNewLabel = str ?: ""

                val formatError = when {
                    // For example "" gives the empty-value id, an 18-character value gives the
                    // too-long id, and a 17-character value equal to the captured string gives
                    // null, meaning valid.
                    normalizedNewLabel.isEmpty() -> 2131887492
                    normalizedNewLabel.length > 17 -> 2131887493
                    else -> null
                }
                // Only a well-formed value is checked against the confirmation input
                val actionId = formatError ?: if (normalizedNewLabel != inputNewLabel) 2131887491 else null

                // actionId, which is null when all checks pass, is wrapped in an ActionLambda with
                // selector 1 and handed to the view model.
                val insertLabelAction = ActionLambda(1, actionId)
                (target as ManualEntryViewModel).d(insertLabelAction)
                return Unit
            }

            // Reads the overlay holder's value as a non-null Boolean and writes its opposite to
            // toggleState, so true becomes false; a non-Boolean or null value throws.
            12 -> {
                val newValue = !((target as OverlayHolder).getValue() as Boolean)
                (captured as SearchViewModel).toggleState.set(newValue)
                return Unit
            }

            // Passenger form result: dismisses the dialog, may add the passenger to the snapshot,
            // shows a toast and always finishes the activity.
            13 -> {
                val passenger = arg as Passenger
                (captured as DialogBuilder).dismiss()
                val prof = target as PassengerFormActivity
                if (!prof.isEditing) {
                    val snapshot = ServiceLocator.getSnapshot()
                    // A new passenger is added only while there are fewer than maxSeatsInBus; with
                    // a limit of 4, three passengers lets a fourth in, while four passengers leads
                    // to the other message.
                    if (snapshot.availablePassengers.size < AppSession.currentTerritory.booking.maxSeatsInBus) {
                        val snapshot2 = ServiceLocator.getSnapshot()
                        snapshot2.availablePassengers.add(passenger)
                        val travelerconfirmmsg = prof.getString(2131886376)
                        val passengerdesc = ComposeUtils.describeOptionalTraveler(passenger, prof)
                        JsonUtils.showToast(
                            prof,
                            StringFormatter.format(travelerconfirmmsg, passengerdesc)
                        )
                    } else {
                        val msg = prof.getString(2131886378)
                        val arg0 = ComposeUtils.describeOptionalTraveler(passenger, prof)
                        JsonUtils.showToast(prof, StringFormatter.format(msg, arg0))
                    }
                } else {
                    // The editing branch shows the same message id as the full-bus branch and adds
                    // nothing to the snapshot.
                    val warningMsg = prof.getString(2131886378)
                    val passengerFullDesc = ComposeUtils.describeOptionalTraveler(passenger, prof)
                    JsonUtils.showToast(prof, StringFormatter.format(warningMsg, passengerFullDesc))
                }
                prof.finish()
                return Unit
            }

            // Password change result: shows the message, clears all three password fields, then
            // refreshes the list so its rows show the empty values, and only then re-checks the
            // validate button.
            14 -> {
                val updateMessage = arg as String
                (captured as DialogBuilder).dismiss()
                val binding =
                    target as EditUserPasswordActivity
                Toast.makeText(binding, updateMessage, Toast.LENGTH_LONG).show()
                val form = binding.mUserEditPasswordForm
                form.currentPassword = ""
                form.newPassword = ""
                form.confirmedPassword = ""
                val `binding$delegate` =
                    binding.binding
                val adapter =
                    (`binding$delegate`.content as RecyclerView).adapter
                // The adapter may be null, in which case no refresh happens but the button is
                // still updated.
                adapter?.notifyDataSetChanged()
                binding.updateValidateButton()
                return Unit
            }

            // Phone change result: shows the message, makes the number read-only, hides the
            // description and the validate button, then builds the verification code block inside
            // its container.
            15 -> {
                val msg = arg as String
                (captured as DialogBuilder).dismiss()
                val editPhoneNumberActivity =
                    target as EditUserPhoneActivity
                Toast.makeText(editPhoneNumberActivity, msg, Toast.LENGTH_SHORT).show()
                val editPhoneNumberActivityEditPhoneNumberfield =
                    editPhoneNumberActivity.phoneNumberView
                editPhoneNumberActivityEditPhoneNumberfield.setEditable(false)
                val editPhoneNumberActivityDescription =
                    editPhoneNumberActivity.binding.tvEditPhoneDescription as PUITextviewDescription
                ViewUtils.goneView(editPhoneNumberActivityDescription)
                val editPhoneNumberActivityPrimaryButton =
                    editPhoneNumberActivity.binding.btnEditPhoneValidate as PUIButtonPrimary
                ViewUtils.goneView(editPhoneNumberActivityPrimaryButton)
                val editPhoneNumberActivityCodeLayout =
                    editPhoneNumberActivity.binding.blockEditPhoneVerificationCode as ConstraintLayout
                // The activity is passed as both the first and second argument of
                // VerificationCodeBlock.
                VerificationCodeBlock(
                    editPhoneNumberActivity,
                    editPhoneNumberActivity,
                    editPhoneNumberActivityCodeLayout
                )
                return Unit
            }

            // Forwards the bound view only when the holder currently has a binding; when it is
            // null nothing is called.
            16 -> {
                val binding = (captured as BindingHolder).binding as BoundView?
                if (binding != null) {
                    (target as (Any?) -> Any?).invoke(binding)
                }
                return Unit
            }

            17 -> {
                val mod = arg as Modifier
                val layoutNode = captured as ModifierTarget
                // The argument modifier comes first and target is chained after it with then, so
                // the new modifier sits outside the target one; swapping them changes the order of
                // the combined chain.
                val combined = mod.then(target as Modifier)
                layoutNode.setModifier(combined)
                return Unit
            }

            // Moves the holder's view out: when the owner is of the aliased Android owner type it
            // first calls w, then stores the view in target's ref before clearing the holder.
            18 -> {
                val owner = arg as LayoutOwner
                val androidOwner = owner as? AndroidComposeView
                val viewHolder = captured as i_2
                if (androidOwner != null) {
                    androidOwner.w(m_2(androidOwner, 0, viewHolder))
                }
                // The view is read before setView$ui_release(null); in the reverse order the ref
                // would receive null.
                val heldView = viewHolder.view
                (target as Ref.ObjectRef<Any?>).element = heldView
                viewHolder.`setView$ui_release`(null)
                return Unit
            }

            // Parses a price answer into the captured booking and then passes the booking and its
            // breakdown to the two-argument target.
            19 -> {
                val ref = arg as JSONObject
                // The four getDouble keys and price_breakdown are required and throw JSONException
                // when absent; promo_code is optional and leaves the existing promoCode untouched
                // when missing.
                val init = ref.getDouble("initial_price")
                val order2 = captured as Booking
                order2.initialPrice = init
                order2.initialUnitPrice = ref.getDouble("initial_unit_price")
                order2.price = ref.getDouble("price")
                order2.promoCodeDiscountPrice = ref.getDouble("promo_code_discount_price")
                val promoCode = ref.optJSONObject("promo_code")
                if (promoCode != null) {
                    order2.promoCode = PromoCodeInfo(promoCode)
                }
                val jsonBreakdown = ref.getJSONArray("price_breakdown")
                val lineItems = ArrayList<GeoSample>()
                // Each breakdown element becomes one GeoSample in array order; for example two
                // entries give a list of two, and an empty array gives an empty list.
                for (i in 0..<jsonBreakdown.length()) {
                    val o = jsonBreakdown.getJSONObject(i)
                    lineItems.add(GeoSample(o))
                }
                (target as Function2<Any?, Any?, Any?>).invoke(order2, lineItems)
                return Unit
            }

            // Profile edit result: dismisses the dialog, shows a fixed message and finishes the
            // activity.
            20 -> {
                val customer = arg as PCustomer
                (captured as DialogBuilder).dismiss()
                val binding = target as EditUserInfoActivity
                Toast.makeText(binding, binding.getString(2131886370), Toast.LENGTH_LONG).show()
                binding.finish()
                return Unit
            }

            // Removes the awaiter held in target's ref from the awaiters list while holding the
            // list's lock.
            21 -> {
                val lockKey = captured as AwaitList
                val holder = target as Ref.ObjectRef<*>

                synchronized(lockKey.lock) {
                    val value = lockKey.awaiters
                    // A ref whose element is still null throws
                    // UninitializedPropertyAccessException before the list is touched.
                    val awaiter = holder.element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    value.remove(awaiter as AwaiterEntry)
                }
                return Unit
            }

            // Removes the subscription from the store's entries under the store lock; if the entry
            // is already gone the list stays unchanged.
            22 -> {
                val listener = captured as ActionStore
                val element = target as Subscription
                synchronized(listener.lock) {
                    val list = listener.entries as MutableList<Any?>
                    list.remove(element)
                }
                return Unit
            }

            // Records why the captured resource closed and marks it ShutDown while holding
            // stateLock.
            23 -> {
                val new = arg as Throwable?
                val holder = captured as ResourceHolder
                val next = target as Throwable?
                synchronized(holder.stateLock) {
                    // Keep the original cause; a later non-cancellation failure is attached to it
                    var cause: Throwable? = null
                    // With no earlier cause, the stored cause is null even if a new failure
                    // arrived; with an earlier cause, a new non-cancellation failure is attached
                    // to it as suppressed, while a CancellationException is not attached.
                    if (next != null) {
                        if (new != null && new !is CancellationException) {
                            next.addSuppressed(new)
                        }
                        cause = next
                    }
                    holder.closeCause = cause
                    // The state becomes ShutDown in every branch, after closeCause is written.
                    holder.state.set(ServiceState.ShutDown)
                }
                return Unit
            }

            // Writes the value to the sink first, then adds it to the tracked set when one was
            // given; a null set means only the sink receives it.
            24 -> {
                val value = arg
                (captured as Sink).write(value)
                val handler = target as TrackedSet?
                handler?.add(value)
                return Unit
            }

            25 -> {
                val popupLayout = captured as PopupLayout
                // The position provider is set and the layout updated before the new PopupPosition
                // is returned, so the layout already uses the new provider.
                popupLayout.setPositionProvider(target as PositionProvider)
                popupLayout.update()
                return PopupPosition()
            }

            26 -> {
                val viewHolder = captured as WebView
                val holder2 = target as OverlayHolder
                // Pairs the web view and overlay holder into a DialogActions with selector 7 and
                // returns it.
                return DialogActions(viewHolder, 7, holder2)
            }

            27 -> {
                val result = arg as AddressResult?
                val id = result?.id
                val callback = target as ResultCallback
                val ctx = captured as Context
                return AddressSearchEffect(ctx, id, callback)
            }

            // Data-management result: shows the message, removes the saved search suggestions,
            // clears the auth service and restarts the app from this activity.
            28 -> {
                val message = arg as String
                (captured as DialogBuilder).dismiss()
                val manager = (target as ManageUserDataActivity)
                JsonUtils.showToast(manager, message)
                (AnalyticsHandler.getInstance().preferences as SharedPreferences)
                    .edit().putString("history_suggestions", null).apply()
                // Suggestions and authentication are cleared before the restart, so the restarted
                // app does not see either of them.
                ServiceLocator.getAuthService().clear(true)
                DialogUtils.restart(manager)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 28 lands here: the message and target callback are
                // wrapped in an ActionRunnable with selector 1 and posted to the captured Handler,
                // so they run later on that handler's thread, not during this call.
                val msg = arg as String
                val ref = target as (Any?) -> Any?
                val runText = ActionRunnable(ref, 1, msg)
                (captured as Handler).post(runText)
                return Unit
            }
        }
    }

    /**
     * Set once by either constructor; because kind never changes, an instance always runs the same
     * case of invoke.
     */
    @JvmField
    val kind: Int
    @JvmField
    val captured: Any?
    @JvmField
    val target: Any?
}
