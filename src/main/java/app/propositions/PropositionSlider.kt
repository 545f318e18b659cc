/*
 * Drives a proposition screen in one of several roles chosen by the constructor used, and records
 * that role in `type`. The carousel constructor (0) fills a horizontal RecyclerView with
 * propositions and forwards clicks to `sliderListener`. The no-argument constructor (1) prepares
 * the field maps that `addFormFields` fills and that `isComplete` and `collectFormData` later
 * read. The seven-argument constructor (4) only stores authentication request values.
 * `startPayment` stores two callbacks, which `onPaymentResult` or the payment handlers use and
 * then clear. Each lateinit field is assigned only by its own role's constructor, so calling
 * another role's methods throws UninitializedPropertyAccessException.
 */
package app.propositions

import L1.C_2
import L1.j0_2
import analytics.EventType
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.text.InputType
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.LayoutBinding
import callbacks.ResponseHandler
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.session.ServiceLocator
import forms.SelectField
import okhttp3.Request.Builder as DeviceInfo
import okhttp3.RequestBody as RequestBodyFactory
import okhttp3.internal.connection.RealCall as HttpCall
import okhttp3.OkHttpClient.Builder as ClientBuilder
import okhttp3.OkHttpClient as HttpClient
import java.security.KeyPair
import java.security.PublicKey
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.common.Deeplink as Proposition
import network.ContentType
import app.api.parse.HttpMethod
import org.json.JSONArray
import org.json.JSONObject
import app.payment.TokenPayment as Booking
import app.propositions.ItemType
import app.payment2.HelpWebviewLambda as PaypalResultHandler
import app.payment2.HelpWebviewLambda as PayzoneResultHandler
import app.model.Booking as CoverageOffer
import app.model.Itinerary2
import app.model.TimeRequest
import serialization.BodySerializer
import services.PayPalCallback
import services.PaypalService
import services.PayzoneService
import app.session2.AppSession
import threeds.AreqParamsFactory
import analytics.ScreenName as Screen
import transactions.TransactionId
import app.tutorial.TutorialArrow
import viewext.disableView
import viewext.hasText
import utils.request
import viewext.tagString
import androidx.core.view.isVisible
import app.userinfo.listeners.ErrorClearingWatcher
import app.recycler.ItemDecoration
import okhttp3.MediaType.Companion.toMediaType
import io.ralbetia.padamvx.R

class PropositionSlider : ItemClickListener {
    /**
     * Fixed by the constructor: 0 carousel, 1 form, 4 authentication, or any value passed to the
     * Int constructor; `startPayment` treats 2 as one payment path and every other value as the
     * other.
     */
    val type: Int

    // Proposition slider state
    lateinit var context: Context
    /**
     * Receives every mode, offer, ride-info and item selection forwarded from the carousel; only
     * the carousel constructor assigns it.
     */
    lateinit var sliderListener: PropositionCallbacks
    /**
     * Holds the propositions without the optional aside item, so `selectProposition` can tell from
     * its size whether the adapter holds more holders than propositions.
     */
    lateinit var items: List<Any>
    lateinit var screenName: String
    /**
     * Only the carousel constructor sets this, so each `binding!!` below throws on any other
     * instance.
     */
    var binding: LayoutBinding? = null
    lateinit var selected: RideListAdapter
    /**
     * A proposition waiting to be selected because its holder did not exist yet;
     * `selectProposition` sets it and clears it once matched, and `onItemSelected` retries it.
     */
    var currentProposition: Proposition? = null

    // Form state
    lateinit var textFields: HashMap<TextInputEditText, String>
    /**
     * Each form map except `dateFields` is keyed by the input view and holds the field name as its
     * value; values are read from the view itself when needed.
     */
    lateinit var switchFields: HashMap<SwitchMaterial, String>
    /**
     * Keyed by field name because a date has no editable text; holds the date as a yyyy-MM-dd
     * string, or "" when none is set.
     */
    lateinit var dateFields: HashMap<String, String>
    /**
     * Keeps the whole SelectField, not just its name, because the option list is needed to turn
     * the shown value back into its label.
     */
    lateinit var selectFields: HashMap<AutoCompleteTextView, SelectField>
    lateinit var intFields: HashMap<TextInputEditText, String>
    lateinit var floatFields: HashMap<TextInputEditText, String>

    /**
     * Names of required fields, appended in `addFormFields` in field order; switches are never
     * added, and a second call adds names again.
     */
    lateinit var requiredNames: ArrayList<String>

    // Payment state
    var callbackClose: ((String?, String) -> Unit)? = null
    /**
     * Invoked at most once with the payment token, then cleared together with `callbackClose`.
     */
    var callbackClick: ((Booking) -> Unit)? = null
    /**
     * `fragment` and `activity` are used here only to look up the internal-state error message in
     * `onPaymentResult`.
     */
    var fragment: Fragment? = null
    var activity: ComponentActivity? = null
    /**
     * `onPaymentResult` treats a non-null value here as the token of a successful payment.
     */
    var activeCallback: String? = null
    // The host's title (shown over the payment page) and the launcher that opens the payment page
    var title: String? = null
    var launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>? = null

    // Authentication request state
    var areqParamsFactory: AreqParamsFactory? = null
    /**
     * These authentication values are assigned only by the type-4 constructor and otherwise stay
     * null.
     */
    var serverId: String? = null
    var publicKey: PublicKey? = null
    var keyId: String? = null
    var transactionId: TransactionId? = null
    var keyPair: KeyPair? = null
    var sdkReferenceNumber: String? = null

    /**
     * Sets only `type`; every lateinit field stays unassigned, so form and carousel methods throw
     * unless those fields are set afterwards.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Authentication-only instance: `type` becomes 4, and apart from `sdkReferenceNumber` every
     * value may be null.
     */
    constructor(
        areqParamsFactory: AreqParamsFactory,
        serverId: String?,
        publicKey: PublicKey?,
        keyId: String?,
        transactionId: TransactionId?,
        keyPair: KeyPair?,
        sdkReferenceNumber: String
    ) {
        this.type = 4
        this.areqParamsFactory = areqParamsFactory
        this.serverId = serverId
        this.publicKey = publicKey
        this.keyId = keyId
        this.transactionId = transactionId
        this.keyPair = keyPair
        this.sdkReferenceNumber = sdkReferenceNumber
    }

    /**
     * Builds the carousel and replaces `parent`'s content with it. The adapter receives every
     * proposition, plus `ridesAsideItems` as the final entry when it is non-null. The same snap
     * helper is passed to the scroll listener, and `itinerary` is handed to a global layout
     * listener.
     */
    constructor(
        context: Context,
        sliderListener: PropositionCallbacks,
        parent: ConstraintLayout,
        ridesPropositions: List<Any>,
        ridesAsideItems: Any?,
        itemsForFlight: Int,
        selectedPosition: Int,
        paxRequest: Int,
        isCompany: Boolean,
        itinerary: Proposition?
    ) {
        type = 0
        this.context = context
        this.sliderListener = sliderListener
        this.items = ridesPropositions
        val screen = Screen.PROPOSITIONS.value
        screenName = screen

        // Inflated without attaching, because the root is added to `parent` only after everything
        // is wired.
        val view = LayoutInflater.from(context).inflate(2131493239, parent, false)
        val root = view as FrameLayout
        val contentView: RecyclerView? = io.sentry.config.a_2.K(view, 2131297386)
        // Fails fast with the missing view's resource name, rather than leaving a null list to
        // crash later.
        if (contentView == null) {
            val resourceName = view.resources.getResourceName(2131297386)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = LayoutBinding(9, contentView, root)

        selected = RideListAdapter(context, this, itemsForFlight, selectedPosition, paxRequest, isCompany)

        // The tracker may be null, in which case no screen event is sent.
        ServiceLocator.tracker?.trackScreen(screen)

        // Orientation 0 is horizontal; items are not reversed.
        val layoutManager = LinearLayoutManager(context, 0, false)
        contentView.layoutManager = layoutManager
        // Cleared first so the adapter holds exactly these items: with 3 propositions and an aside
        // item it holds 4 entries, and without one it holds 3.
        selected.items.clear()
        selected.items.addAll(ridesPropositions)
        if (ridesAsideItems != null)
            selected.items.add(ridesAsideItems)
        contentView.adapter = selected

        val snapHelper = C_2(0)
        snapHelper.a(contentView)
        contentView.onFlingListener = snapHelper

        contentView.h(DatePickerScrollListener(snapHelper, layoutManager, this))

        contentView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 0, itinerary))

        // Any earlier content of `parent` is dropped, so only this carousel remains.
        parent.removeAllViews()
        parent.addView(root)
    }

    /**
     * The only constructor that creates the form maps, so `addFormFields`, `isComplete`,
     * `collectFormData` and `hasFormData` need an instance built here.
     */
    constructor() {
        this.type = 1
        textFields = HashMap()
        switchFields = HashMap()
        dateFields = HashMap()
        selectFields = HashMap()
        intFields = HashMap()
        floatFields = HashMap()
        requiredNames = ArrayList()
    }

    /**
     * These three overrides forward carousel clicks to `sliderListener` unchanged.
     */
    override fun onModeSelected(mode: TimeRequest) {
        sliderListener.onModeClicked(mode)
    }

    override fun onOfferSelected(offer: CoverageOffer) {
        sliderListener.onOfferClicked(offer)
    }

    override fun onRideInfoSelected(info: Itinerary2) {
        sliderListener.onRideInfoClicked(info)
    }

    /**
     * Requires a carousel instance, because `binding!!` throws when `binding` is null.
     */
    override fun onHolderSelected(holder: ItemDecoration) {
        val position = holder.d()
        (binding!!.contentView as RecyclerView).j0(position)
    }

    /**
     * Returns false at the first required field with no value, and true otherwise, including when
     * no fields exist. A date counts as empty only when its string is "", so an unparseable stored
     * date still counts as filled. A select field counts only when its text equals an option's
     * value and that option has a non-empty label. With options [value "A", label "Alpha"], text
     * "A" passes, while "" or "B" fails.
     */
    fun isComplete(): Boolean {

        for (entry in dateFields) {
            if (requiredNames.contains(entry.key) && entry.value.length == 0)
                return false
        }

        // `+` builds a merged copy; the keys are distinct views, so no entry is lost. Text that is
        // null or "" fails.
        for (entry in textFields + intFields + floatFields) {
            if (requiredNames.contains(entry.value) && entry.key.text.isNullOrEmpty())
                return false
        }

        // check for required select fields
        for (e in selectFields) {
            val value = e.value

            if (requiredNames.contains(value.name)) {

                // `options!!` requires every select field to have an option list; a null list
                // throws here.
                val sf = value.options!!.find {
                    it.value == e.key.text.toString()
                }?.label

                if (sf.isNullOrEmpty())
                    return false
            }
        }

        return true
    }


    /**
     * Adds one view per displayed field to `container`, in ascending rank order. Each view is
     * registered in its type's map, and its name goes into `requiredNames` when required. A field
     * whose type is not str, boolean, date, select, int or float is skipped silently. `formData`
     * prefills values, and fields named in `listOfExcludedFields` are disabled only when
     * `baselineProposition` is true.
     */
    fun addFormFields(context: Context, container: LinearLayout, fieldsToDisplay: List<SelectField>, formData: HashMap<String, Any>?, baselineProposition: Boolean, listOfExcludedFields: ArrayList<String>?) {
        val allFields = fieldsToDisplay.sortedBy { it.rank }

        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A 20 dp top margin converted to pixels: at density 2.75 this gives 55 px. The same
        // params object is given to every text, date and switch view.
        layoutParams.setMargins(0, (20 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)

        for (field in allFields) {
            // only fields flagged for display get a view
            if (!field.display)
                continue

            if (field.type == "str") {
                val inputLayout = TextInputLayout(context, null)
                inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                inputLayout.layoutParams = layoutParams
                inputLayout.setErrorTextAppearance(R.style.ErrorTextAppearance)

                inputLayout.hint = field.label
                if (field.required) {
                    // Required fields get a trailing marker: the hint "Name" becomes "Name *".
                    inputLayout.hint = String.format("%s *", inputLayout.hint)
                    requiredNames.add(field.name)
                }
                val inputText = TextInputEditText(context, null)
                inputText.maxLines = 1
                inputText.inputType = InputType.TYPE_CLASS_TEXT

                if (formData != null && formData.containsKey(field.name) && formData[field.name] != null)
                    // Any stored value is shown via toString, so numbers and other types appear as
                    // text.
                    inputText.setText(formData[field.name].toString())

                if (baselineProposition && listOfExcludedFields != null && listOfExcludedFields.contains(field.name))
                    inputText.disableView()

                textFields[inputText] = field.name
                inputLayout.addView(inputText)
                container.addView(inputLayout)
            }

            else if (field.type == "boolean") {
                val switch = SwitchMaterial(context, null)
                switch.layoutParams = layoutParams
                switch.text = field.label

                if (formData != null && formData.containsKey(field.name) && formData[field.name] != null)
                    // The stored value must be a Boolean; anything else throws ClassCastException.
                    switch.isChecked = formData[field.name] as Boolean

                if (baselineProposition && listOfExcludedFields != null && listOfExcludedFields.contains(field.name))
                    switch.disableView()

                switchFields[switch] = field.name
                container.addView(switch)
            }

            else if (field.type == "date") {
                // Captured by the picker callbacks below and rewritten when a date is chosen, so
                // it always mirrors `dateFields[field.name]`.
                var date = ""
                if (formData != null && formData.containsKey(field.name) && formData[field.name] != null)
                    date = formData[field.name] as String

                dateFields[field.name] = date

                var picker: MaterialDatePicker<Long>? = null

                val inputLayout = TextInputLayout(context, null)
                inputLayout.layoutParams = layoutParams
                inputLayout.setErrorTextAppearance(R.style.ErrorTextAppearance)

                inputLayout.hint = field.label
                if (field.required) {
                    inputLayout.hint = String.format("%s *", inputLayout.hint)
                    requiredNames.add(field.name)
                }

                val inputText = TextInputEditText(context, null)
                // Not focusable or clickable as text, so a tap reaches only the click listener
                // that opens the picker, and no keyboard appears.
                inputText.isClickable = false
                inputText.isCursorVisible = false
                inputText.isFocusable = false
                inputText.isFocusableInTouchMode = false

                // Converts the stored yyyy-MM-dd value into the locale's short date format; if it
                // cannot be parsed, the box stays blank while `dateFields` keeps the raw string.
                if (date.hasText()) {
                    val inputFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val outputFormatter: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
                    var dateObject: Date? = null
                    try {
                        dateObject = inputFormatter.parse(date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val outputText = if (dateObject != null)
                        outputFormatter.format(dateObject) else ""

                    inputText.setText(outputText)
                }

                // The picker is built on the first tap and cached in `picker`, so its initial
                // selection comes from the date held at that moment. An empty or unparseable date
                // falls back to the current time, because parse throws ParseException.
                inputText.setOnClickListener {
                    val datePicker = picker ?: run {
                        var initial = System.currentTimeMillis()
                        try {
                            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                            if (parsed != null)
                                initial = parsed.time
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        createDatePicker(initial, field.label).also { newPicker ->
                            newPicker.addOnPositiveButtonClickListener { selection ->
                                val selectedDate = Date(selection - TimeZone.getDefault().getOffset(selection))
                                date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDate)
                                dateFields[field.name] = date
                                inputText.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(selectedDate))
                            }
                            picker = newPicker
                        }
                    }

                    // `context` must be a FragmentActivity, or this cast throws ClassCastException
                    // on tap.
                    datePicker.show((context as FragmentActivity).supportFragmentManager, null)
                }

                if (baselineProposition && listOfExcludedFields != null && listOfExcludedFields.contains(field.name))
                    inputText.disableView()

                inputLayout.addView(inputText)
                container.addView(inputLayout)
            }

            else if (field.type == "select") {
                // Inflated with no parent, so the shared margin params are not applied to this
                // row.
                val autoCompleteListView = LayoutInflater.from(context).inflate(R.layout.view_autocomplete_list, null) as ConstraintLayout
                val autoCompleteLabel = autoCompleteListView.findViewById<TextView>(R.id.autoCompleteLabel)!!

                autoCompleteLabel.text = field.label
                if (field.required) {
                    autoCompleteLabel.text = String.format("%s *", autoCompleteLabel.text)
                    requiredNames.add(field.name)
                }
                val autoCompleteTextView = autoCompleteListView.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)!!
                autoCompleteTextView.inputType = InputType.TYPE_NULL // avoid keyboard input

                // The dropdown lists option values sorted by value, not labels; null options leave
                // `adapterItems` null, and the `!!` below throws.
                val adapterItems = field.options?.sortedBy { it.value }?.map {
                    it.value
                }?.let { ArrayList(it) }

                val adapter = ArrayAdapter(context, R.layout.dropdown_menu_popup_item, adapterItems!!)
                autoCompleteTextView.setAdapter(adapter)

                // Registered before prefill, so `isComplete` and `collectFormData` see the field
                // even when no stored value matches.
                selectFields[autoCompleteTextView] = field

                if (formData != null && formData.containsKey(field.name) && formData[field.name] != null) {

                    // Verify if the value between formData and Autocomplete list matches
                    if (adapterItems.contains(formData[field.name]))
                        // The stored value must be a String once it matches; `false` keeps the
                        // dropdown from filtering or opening.
                        autoCompleteTextView.setText(formData[field.name] as String, false)
                }

                if (baselineProposition && listOfExcludedFields != null && listOfExcludedFields.contains(field.name))
                    autoCompleteTextView.disableView()

                container.addView(autoCompleteListView)

            } else if (field.type == "int") {
                val inputLayout = TextInputLayout(context, null)
                inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                inputLayout.layoutParams = layoutParams
                inputLayout.setErrorTextAppearance(R.style.ErrorTextAppearance)

                inputLayout.hint = field.label
                if (field.required) {
                    inputLayout.hint = String.format("%s *", inputLayout.hint)
                    requiredNames.add(field.name)
                }
                val inputText = TextInputEditText(context, null)
                inputText.maxLines = 1
                inputText.inputType = InputType.TYPE_CLASS_NUMBER

                if (formData != null && formData.containsKey(field.name) && formData[field.name] != null)
                    // Prints the stored number with no decimals, so it must be a floating-point
                    // value: 3.0 shows "3" and 2.6 shows "3". An Int here throws
                    // IllegalFormatConversionException.
                    inputText.setText("%.0f".format(formData[field.name]))

                inputText.addTextChangedListener(ErrorClearingWatcher(inputLayout, 0))

                if (baselineProposition && listOfExcludedFields != null && listOfExcludedFields.contains(field.name))
                    inputText.disableView()

                intFields[inputText] = field.name
                inputLayout.addView(inputText)
                container.addView(inputLayout)

            } else if (field.type == "float") {
                val inputLayout = TextInputLayout(context, null)
                inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                inputLayout.layoutParams = layoutParams
                inputLayout.setErrorTextAppearance(R.style.ErrorTextAppearance)

                inputLayout.hint = field.label
                if (field.required) {
                    inputLayout.hint = String.format("%s *", inputLayout.hint)
                    requiredNames.add(field.name)
                }
                val inputText = TextInputEditText(context, null)
                inputText.maxLines = 1
                // The decimal flag allows a separator; `collectFormData` accepts either a comma or
                // a dot.
                inputText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                if (formData != null && formData.containsKey(field.name) && formData[field.name] != null)
                    inputText.setText(formData[field.name].toString())

                if (baselineProposition && listOfExcludedFields != null && listOfExcludedFields.contains(field.name))
                    inputText.disableView()

                inputText.addTextChangedListener(ErrorClearingWatcher(inputLayout, 1))
                floatFields[inputText] = field.name
                inputLayout.addView(inputText)
                container.addView(inputLayout)
            }
        }
    }

    // Collect form field values and return them as JSON
    fun collectFormData(context: Context): JSONObject? {
        val json = JSONObject()
        for (text in textFields) {
            json.put(text.value, text.key.text.toString())
        }

        for (switch in switchFields) {
            json.put(switch.value, switch.key.isChecked)
        }

        for (opt in dateFields) {
            json.put(opt.key, opt.value)
        }

        // fill selected value as label
        for (e in selectFields) {
            val value = e.value

            // A select value is stored as the label of the option whose value matches the shown
            // text; with no match it becomes JSONObject.NULL, and the key stays present.
            val sf = value.options!!.find {
                it.value == e.key.text.toString()
            }?.label ?: JSONObject.NULL

            json.put(value.name, sf)
        }

        for (num in intFields) {
            var value: Int? = null

            if (num.key.text.hasText()) {
                try {
                    // Text outside Int range, such as "99999999999", throws NumberFormatException
                    // and takes the error path.
                    value = num.key.text.toString().toInt()
                } catch (n: NumberFormatException) {
                    n.printStackTrace()
                    // The edit text sits inside TextInputLayout's inner frame, so two parents up
                    // reaches the layout that shows the error.
                    val textErrorField = num.key.parent.parent as TextInputLayout
                    textErrorField.error = context.getString(R.string.error_field_required)
                    return null
                }
            }
            json.put(num.value, value ?: JSONObject.NULL)
        }

        for (num in floatFields) {
            var value: Float? = null

            if (num.key.text.hasText()) {
                try {
                    // A comma is replaced by a dot first, so "3,5" parses to 3.5f.
                    value = num.key.text.toString().replace(',', '.').toFloat()
                } catch (n: NumberFormatException) {
                    n.printStackTrace()
                    val textErrorField = num.key.parent.parent as TextInputLayout
                    textErrorField.error = context.getString(R.string.error_field_wrong_number_format)
                    return null
                }
            }
            json.put(num.value, value ?: JSONObject.NULL)
        }

        // Every registered field always adds a key, so null is returned here only when no field
        // was registered.
        if (json.length() <= 0) return null

        return json
    }

    /**
     * True once any field has been registered by `addFormFields`; it needs the form constructor,
     * or the lateinit access throws.
     */
    fun hasFormData(): Boolean {
        return textFields.isNotEmpty() || switchFields.isNotEmpty() || dateFields.isNotEmpty() ||
                selectFields.isNotEmpty() || intFields.isNotEmpty() || floatFields.isNotEmpty()
    }

    /**
     * Success needs both RESULT_OK and a non-null `activeCallback`. In that case the token is
     * wrapped as a PAYZONE item and passed to `callbackClick`. In every other case `callbackClose`
     * receives null and an error message. Both callbacks are cleared on either path, so a repeated
     * result has no effect.
     */
    fun onPaymentResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val token = this.activeCallback
            if (token != null) {
                val callback = Booking().apply {
                    this.token = token
                    this.type = ItemType.PAYZONE
                }
                HashMap<Any, Any>()

                this.callbackClick?.invoke(callback)
                this.callbackClick = null
                this.callbackClose = null
                return
            }
        }

        val close = this.callbackClose
        if (close != null) {
            // The error text comes from the activity, else the fragment, else "" when neither is
            // set.
            val resultMessage = this.activity?.getString(R.string.error_internal_state)
                ?: this.fragment?.getString(R.string.error_internal_state)
                ?: ""
            close(null, resultMessage)
        }

        this.callbackClick = null
        this.callbackClose = null
    }

    /**
     * Both branches store the callbacks before sending, so the result handlers built with `this`
     * can reach them. For type 2, `amount` is posted to the initialize endpoint. Any other type
     * builds a checkout order and sends it asynchronously.
     */
    fun startPayment(amount: Int, callbackClick: (Booking) -> Unit, callbackClose: (String?, String) -> Unit) {
        when (type) {
            2 -> {
                this.callbackClose = callbackClose
                this.callbackClick = callbackClick

                PayzoneService()

                val onSuccess = PayzoneResultHandler(this, 0)
                val onFailure = PayzoneResultHandler(this, 1)

                val json = HashMap<String, Any>()
                json["amount"] = amount

                request(ServiceLocator.instance.getBuilder(), HttpMethod.POST, "payment/PAYZONE/initialize", json, ResponseHandler(onSuccess, 17), onFailure)
            }
            else -> {
                this.callbackClose = callbackClose
                this.callbackClick = callbackClick

                val service = PaypalService()
                // amount is given in cents
                val amountInCurrency = amount / 100f

                val onSuccess = PaypalResultHandler(this, 0)
                val onFailure = PaypalResultHandler(this, 1)

                val orderRequest = HashMap<String, Any>()
                val purchaseAmount = HashMap<String, Any>()
                val purchaseUnits = HashMap<String, Any>()
                val purchaseUnitsList = JSONArray()
                val applicationContext = HashMap<String, Any>()

                purchaseAmount["value"] = amountInCurrency
                // The currency code is taken from the session territory rather than passed in.
                purchaseAmount["currency_code"] = AppSession.getTerritoryCode()
                purchaseUnits["amount"] = purchaseAmount
                purchaseUnitsList.put(purchaseUnits)
                orderRequest["purchase_units"] = purchaseUnitsList
                orderRequest["intent"] = "CAPTURE"
                applicationContext["return_url"] = "https://www.app.example"
                orderRequest["application_context"] = applicationContext

                val url = service.apiUrl + "/v2/checkout/orders"

                // `DeviceInfo` is an alias of OkHttp's Request.Builder; the URL, headers and body
                // are set on it step by step.
                val request = DeviceInfo()
                request.url(url)
                request.addHeader("Authorization", "Bearer " + service.accessToken)
                request.addHeader("Content-Type", "application/json")

                // The success and failure wrappers share the URL and order body, and differ only
                // in the handler and in the flag 0 or 1.
                val callback = PayPalCallback(service, url, orderRequest, onSuccess, 0)
                val callbackError = PayPalCallback(service, url, orderRequest, onFailure, 1)

                // A new client is built for each payment, with a 15 s limit on the whole call.
                val clientBuilder = ClientBuilder()
                clientBuilder.callTimeout(15000L, TimeUnit.MILLISECONDS)
                val client = clientBuilder.build()

                val body = BodySerializer.serialize(HttpMethod.POST, ContentType.JSON, orderRequest)
                request.method("POST", RequestBodyFactory.create(ContentType.JSON.mimeType.toMediaType(), body))

                // `enqueue` runs the call asynchronously, so `startPayment` returns before any
                // callback fires.
                HttpCall(client, request.build(), false).enqueue(io.sentry.S0_2(callbackError, 12, callback))
            }
        }
    }

    /**
     * Proposition holders are tracked only when not already selected, so reselecting sends no new
     * event. They then update the adapter, notify the listener, and retry any pending proposition.
     * Ride booking holders may also show the tutorial. Scroll holders get the same tracking rule
     * and are marked selected. Any other holder type is ignored.
     */
    fun onItemSelected(item: j0_2) {
        val adapter = selected
        if (item is PropositionViewHolder) {
            if (!item.binding.root.isSelected)
                trackItemSelection(item)

            adapter.updateSelection(item.d())
            item.onSelected()

            // we give data to info box choosed
            sliderListener.onItemSelected(item.item)

            val pending = currentProposition
            // `selectProposition` clears `currentProposition` before it calls back into this
            // method on a match, so the retry does not repeat.
            if (pending != null) selectProposition(pending)

            if (item is RideBookingViewHolder) {
                // Show onboarding tutorial only once
                val arrow = TutorialArrow
                val context = this.context
                val activity = context as Activity
                val view = item.binding2.root
                val defText = context.getString(R.string.button_text)

                // The flag is saved before showing, so the tutorial appears at most once per
                // stored preferences, and only while the target view is visible.
                val options = if (!(arrow.storage.prefs as SharedPreferences).getBoolean("proposition_tuto", false) && view.isVisible) {
                    (arrow.storage.prefs as SharedPreferences).edit().putBoolean("proposition_tuto", true).apply()
                    arrow.showTutorial(activity, view, defText, true)
                } else {
                    null
                }

                if (options != null)
                    arrow.show(options)

                arrow.dismiss()
            }
        }

        if (item is ScrollViewHolder) {
            val contentView = item.binding.headerView as ScrollView
            if (!contentView.isSelected)
                trackItemSelection(item)

            adapter.updateSelection(item.d())
            contentView.isSelected = true
        }
    }

    /**
     * Remembers `proposition`, then acts on the holder count. While no more holders exist than
     * propositions (3 propositions and 2 holders give lastIndex 1), it searches for a holder with
     * the same id. If one is found, the pending value is cleared and that holder is selected. If
     * none is found, only `lastIndex` is passed on, and the value stays pending for the next
     * `onItemSelected`. With more holders (4 holders give lastIndex 3), the last holder is
     * selected.
     */
    fun selectProposition(proposition: Proposition) {
        val adapter = selected
        val lastIndex = adapter.holders.lastIndex

        currentProposition = proposition

        if (lastIndex < items.size) {
            val viewHolder = adapter.holders.filterIsInstance<PropositionViewHolder>().find {
                it.item.getId() == proposition.getId()
            }

            val contentView = binding!!.contentView as RecyclerView
            if (viewHolder != null) {
                currentProposition = null
                // A negative value from `d()` falls back to `lastIndex`.
                contentView.j0(viewHolder.d().takeIf { it >= 0 } ?: lastIndex)
                onItemSelected(viewHolder)
            } else {
                contentView.j0(lastIndex)
            }
        } else {
            onItemSelected(adapter.holders.last() as j0_2)
            currentProposition = null
        }
    }

    /**
     * Sends a select event with the holder's tag string ("" when absent) and `d()` plus one, so 0
     * is reported as 1.
     */
    fun trackItemSelection(item: j0_2) {
        val properties = HashMap<String, Any>()
        if (item is PropositionViewHolder) {
            properties["Type"] = item.binding.root.tagString ?: ""
        }

        if (item is ScrollViewHolder) {
            properties["Type"] = (item.binding.headerView as ScrollView).tagString ?: ""
        }

        properties["Item"] = item.d() + 1
        ServiceLocator.tracker?.track(screenName, EventType.SELECT, properties)
    }

    companion object {
        // Single date picker opened on the given local date, every day selectable
        @JvmStatic
        fun createDatePicker(selection: Long, title: String): MaterialDatePicker<Long> {
            val constraints = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(Long.MIN_VALUE))
                .build()

            return MaterialDatePicker.Builder.datePicker()
                .setTheme(2131951912)
                .setSelection(selection + TimeZone.getDefault().getOffset(selection))
                .setCalendarConstraints(constraints)
                .setTitleText(title)
                .build()
        }
    }
}
