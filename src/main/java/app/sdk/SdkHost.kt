/*
 * Wraps many unrelated helpers in one class, each made of an integer kind and a single payload
 * object. Every interface method and helper casts the payload to the one type it works with, so an
 * instance answers only the calls that match what it was built with. The cases are tooltip views
 * and a tooltip queue, view-path matching, animation specs, input-mask offset mapping, checkout
 * JSON parsing, a device request body, a crash event, reflective construction, inset handling,
 * form and selector screens, emoji text support and a background fetch executor. View-path
 * matching is the only multi-step flow: visitRoot calls findMatch and then visitChildren, which
 * recurses through findMatch, and all of them share one PathState's depth and per-depth counters.
 */
package app.sdk

import app.recycler.adapter.MultiViewAdapter
import analytics.EventSender
import analytics.FetchTask
import analytics.Tracker
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationSource
import animation.FloatSpec
import animation.SpringFloatSpec
import animation.ValueVector
import animation.VectorizedSpec
import callbacks.CallbackWrapper
import checkout.CheckoutData
import common.Preconditions as KeyHasher
import app.sdk.InsetsAppBarLayout as AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import common.Holder
import common.PathParams
import core.OnApplyInsets
import viewutil.ViewRegistry
import core.WindowInsetsState
import decay.FlingDecay
import device.DeviceInfo
import emoji.EditTextEmojiWatcher
import emoji.EditableEmojiFactory
import emoji.TextViewEmojiSupport
import ui.animation.Dimens
import ui.animation.FlingConstants
import helper.MeasureRequest
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import app.ui.compose.JsonUtils
import app.payment3.PaymentMapper
import app.collections.HashUtils
import masking.PollingSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.ModelParser
import pathfinding.PathState
import app.model.PaymentMethodType
import physics.FlingState
import reflect.ReflectionSupport
import reflection.Bindable
import requests.EventContext
import requests.EventPayload
import selector.ButtonClickListener
import selector.SelectorContract
import spec.AnimationDelegate
import support.FloatState
import support.Logger2
import support.StatusBars
import text.LocalizedText
import android.app.Activity as ThemedContext
import tooltiplisteners.QueueListener
import tooltiplisteners.ViewBinder
import tooltipui.ArrowShape
import tooltipui.TooltipAction
import tooltipui.TooltipView
import app.ui.util2.ComposeUtils
import unit.Density as DensityProvider
import viewpath.PathElement
import viewpath.PathVisitor
import viewutil.ViewActions
import watchers.TextChangeWatcher

/**
 * Pairs each payload with the methods that need it. A Throwable serves perform, a PollingSource
 * serves toOriginal and toTransformed, a TooltipView serves bindView, a Constructor serves
 * construct and the app bar serves onApplyInsets. The payloads for the other methods are built by
 * the secondary constructors.
 */
class SdkHost : ModelParser, QueueListener, ViewBinder, Tracker, Bindable, AnimationSource, VectorizedSpec, Holder,
    OnApplyInsets {

    /**
     * Set once by each constructor. Only get() reads it, to choose between two casts; the other
     * methods rely on the payload type alone.
     */
    @JvmField
    val kind: Int

    /**
     * Every method casts this with a Kotlin as, so calling a method on an instance built for
     * another purpose throws ClassCastException.
     */
    @JvmField
    val payload: Any?

    constructor(kind: Int, payload: Any?) {
        // Both values are stored as given, so the caller must pair the kind with a payload of the
        // type its target method casts to.
        this.kind = kind
        this.payload = payload
    }

    /**
     * Checks run in this order: params must not be null, then no array may be null, then the array
     * count must equal params.keyCount, then each length must equal params.keySize. For example,
     * with keyCount 2 and keySize 32, exactly two 32-byte arrays pass, while three arrays fail
     * with "wrong publicKey size".
     */
    constructor(params: PathParams?, publicKeys: Array<ByteArray?>) {
        kind = 20
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // The null scan runs before any size is read, so the non-null assertion in the later
        // length loop cannot fail.
        for (publicKey in publicKeys) {
            if (publicKey == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKeys.size != params.keyCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (publicKey in publicKeys) {
            if (publicKey!!.size != params.keySize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // The payload is whatever FloatState.cloneArray returns for the checked arrays.
        payload = FloatState.cloneArray(publicKeys)
    }

    /**
     * Kind 3 gives the tooltip queue used by showNext, 8 the executor used by fetch, and 22 the
     * PathState used by the path-matching methods. Any other kind, including 0, gets the
     * PaymentMapper that parse expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        payload = when (kind) {
            3 -> LinkedList<TooltipView>()
            8 -> Executors.newSingleThreadExecutor()
            22 -> PathState(3, 0.toByte())
            else -> PaymentMapper(14)
        }
    }

    /**
     * Inflates the form and checks the five required IDs one at a time. Only after all of them are
     * present are the texts, hints and watchers set and the root placed in the container.
     */
    constructor(context: Context, container: LinearLayout) {
        kind = 19
        val view = LayoutInflater.from(context).inflate(2131493175, container, false)
        // Reassigned just before each check, so when a check finds null this holds the ID to
        // report.
        var missingId = 2131297605
        val firstInput: TextView? = io.sentry.config.a_2.K(view, 2131297605) as TextInputEditText?
        if (firstInput != null) {
            missingId = 2131297607
            val secondInput: TextView? = io.sentry.config.a_2.K(view, 2131297607) as TextInputEditText?
            if (secondInput != null) {
                missingId = 2131297613
                if ((io.sentry.config.a_2.K(view, 2131297613) as TextInputLayout?) != null) {
                    missingId = 2131297615
                    if ((io.sentry.config.a_2.K(view, 2131297615) as TextInputLayout?) != null) {
                        missingId = 2131297825
                        val titleView = io.sentry.config.a_2.K(view, 2131297825) as TextView?
                        if (titleView != null) {
                            val root = view as ConstraintLayout
                            val fieldTexts = LocalizedText()
                            // Both fields start as empty strings before the watchers are attached.
                            fieldTexts.text = ""
                            fieldTexts.iban = ""
                            payload = fieldTexts
                            // Clearing first leaves the inflated root as the container's only
                            // child.
                            container.removeAllViews()
                            container.addView(root)
                            firstInput.hint = context.getString(2131886691)
                            // The two fields get watchers with different codes, 1 and 0, tied to
                            // this instance.
                            firstInput.addTextChangedListener(TextChangeWatcher(this, 1))
                            secondInput.hint = context.getString(2131886690)
                            secondInput.addTextChangedListener(TextChangeWatcher(this, 0))
                            titleView.text = context.getString(2131886757)
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks found null; the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Builds the account selector. Ten IDs are checked in order, just like the form constructor.
     * CARD and SEPA each choose their own title, icon and add-button text. Any other type,
     * including null, leaves those three at their layout defaults. The contract becomes the
     * payload.
     */
    constructor(
        activity: ThemedContext,
        container: ConstraintLayout,
        accounts: ArrayList<*>,
        type: PaymentMethodType?,
        contract: SelectorContract?
    ) {
        kind = 14
        payload = contract
        val view = LayoutInflater.from(activity).inflate(2131493251, container, false)
        var missingId = 2131296492
        if ((io.sentry.config.a_2.K(view, 2131296492) as ConstraintLayout?) != null) {
            missingId = 2131296493
            if ((io.sentry.config.a_2.K(view, 2131296493) as ConstraintLayout?) != null) {
                missingId = 2131296608
                val cardLayout = io.sentry.config.a_2.K(view, 2131296608) as ConstraintLayout?
                if (cardLayout != null) {
                    missingId = 2131296632
                    val addButton = io.sentry.config.a_2.K(view, 2131296632) as PUIButtonSecondaryOutlined?
                    if (addButton != null) {
                        missingId = 2131296666
                        val textButton = io.sentry.config.a_2.K(view, 2131296666) as PUIButtonTextSmall?
                        if (textButton != null) {
                            missingId = 2131297121
                            val iconView = io.sentry.config.a_2.K(view, 2131297121) as ImageView?
                            if (iconView != null) {
                                missingId = 2131297394
                                val recyclerView = io.sentry.config.a_2.K(view, 2131297394) as RecyclerView?
                                if (recyclerView != null) {
                                    missingId = 2131297468
                                    val firstShade: View? =
                                        io.sentry.config.a_2.K(view, 2131297468) as AppCompatImageView?
                                    if (firstShade != null) {
                                        missingId = 2131297469
                                        val secondShade: View? =
                                            io.sentry.config.a_2.K(view, 2131297469) as AppCompatImageView?
                                        if (secondShade != null) {
                                            missingId = 2131297825
                                            val titleView = io.sentry.config.a_2.K(view, 2131297825) as TextView?
                                            if (titleView != null) {
                                                val root = view as ConstraintLayout
                                                container.removeAllViews()
                                                container.addView(root)
                                                val cardType = PaymentMethodType.CARD
                                                if (type == cardType) {
                                                    titleView.text = activity.getString(2131886423)
                                                } else if (type == PaymentMethodType.SEPA) {
                                                    titleView.text = activity.getString(2131886488)
                                                }
                                                ComposeUtils.markAsHeading(titleView)
                                                // With no accounts, the text button is hidden and
                                                // gets no click listener. Otherwise it is shown with
                                                // listener code 0, while the add button always gets
                                                // code 1.
                                                if (!accounts.isEmpty()) {
                                                    ComposeUtils.show(textButton)
                                                    textButton.setText(activity.getString(2131886182))
                                                    textButton.setOnClickListener(ButtonClickListener(this, 0))
                                                } else {
                                                    // INVISIBLE rather than GONE keeps the button's
                                                    // space, so the layout does not shift between the
                                                    // empty and non-empty cases.
                                                    textButton.visibility = View.INVISIBLE
                                                }
                                                if (type == cardType) {
                                                    val drawable = activity.getDrawable(2131165671)!!
                                                    val mutated = drawable.mutate()!!
                                                    mutated.setTint(activity.getColor(2131034947))
                                                    iconView.setImageDrawable(drawable)
                                                } else if (type == PaymentMethodType.SEPA) {
                                                    val drawable = activity.getDrawable(2131165641)!!
                                                    val mutated = drawable.mutate()!!
                                                    mutated.setTint(activity.getColor(2131034947))
                                                    iconView.setImageDrawable(drawable)
                                                }
                                                // The two shade views follow the same rule as the
                                                // text button: shown when there are accounts,
                                                // otherwise INVISIBLE.
                                                if (!accounts.isEmpty()) {
                                                    ComposeUtils.show(secondShade)
                                                    ComposeUtils.show(firstShade)
                                                } else {
                                                    secondShade.visibility = View.INVISIBLE
                                                    firstShade.visibility = View.INVISIBLE
                                                }
                                                // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                // the list is not reversed.
                                                recyclerView.layoutManager = LinearLayoutManager(activity, 1, false)
                                                recyclerView.adapter = MultiViewAdapter(activity, accounts, 5)
                                                if (!accounts.isEmpty()) {
                                                    ComposeUtils.show(firstShade)
                                                }
                                                ComposeUtils.show(cardLayout)
                                                if (type == cardType) {
                                                    addButton.setText(activity.getString(2131886144))
                                                } else if (type == PaymentMethodType.SEPA) {
                                                    addButton.setText(activity.getString(2131886148))
                                                }
                                                addButton.setOnClickListener(ButtonClickListener(this, 1))
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Declared so that Java callers see the NameNotFoundException that building DeviceInfo can
     * raise.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context) {
        kind = 9
        payload = DeviceInfo(context)
    }

    /**
     * Friction comes from FlingConstants, and deceleration is the density multiplied by fixed
     * factors. For example, a density of 2.0 gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    constructor(dimensionConverter: DensityProvider) {
        kind = 10
        val friction = FlingConstants.friction
        val state = FlingState(0)
        state.friction = friction
        val density = dimensionConverter.density
        val scale = Dimens.scale
        state.deceleration = density * 386.0878f * 160.0f * 0.84f
        payload = state
    }

    constructor(textView: TextView?) {
        kind = 12
        // The view is passed to KeyHasher.requireNonNull with a message before it is wrapped.
        KeyHasher.requireNonNull(textView, "textView cannot be null")
        payload = TextViewEmojiSupport(textView)
    }

    /**
     * Registers an emoji watcher on the field and keeps both the field and the watcher in the
     * MeasureRequest payload. It then gives the field the shared editable factory, creating that
     * factory first if it does not exist yet.
     */
    constructor(editText: EditText?) {
        kind = 11
        KeyHasher.requireNonNull(editText, "editText cannot be null")
        val request = MeasureRequest()
        request.editText = editText
        val watcher = EditTextEmojiWatcher(editText)
        request.textWatcher = watcher
        editText!!.addTextChangedListener(watcher)
        // Create the shared editable factory once, looking up the platform's change watcher class
        if (EditableEmojiFactory.instance == null) {
            val lock = EditableEmojiFactory.lock
            // The second null check inside the lock means that when two threads pass the first
            // check together, only one creates and publishes the factory.
            synchronized(lock) {
                if (EditableEmojiFactory.instance == null) {
                    val factory = EditableEmojiFactory()
                    // If the class lookup throws anything, changeWatcherClass is left as it was,
                    // and the factory is still published.
                    try {
                        EditableEmojiFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableEmojiFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    EditableEmojiFactory.instance = factory
                }
            }
        }
        // Every field built this way receives the same factory instance.
        editText.setEditableFactory(EditableEmojiFactory.instance)
        payload = request
    }

    /**
     * A non-null decay selects FlingDecay. Otherwise a kind-15 SdkHost wrapping a SpringFloatSpec
     * is used. Either one goes inside an AnimationDelegate, which getDurationNanos,
     * getValueFromNanos, getVelocityFromNanos and getEndVelocity forward to.
     */
    constructor(value: Float, friction: Float, decay: ValueVector?) {
        kind = 17
        val spec: Any = if (decay != null) FlingDecay(value, friction, decay) else SdkHost(value, friction)
        payload = AnimationDelegate(15, spec)
    }

    constructor(value: Float, friction: Float) {
        kind = 15
        payload = SpringFloatSpec(value, friction, 0.01f)
    }

    /**
     * The answer is always false; the cast only makes non-delegate instances throw.
     */
    override fun isInfinite(): Boolean {
        payload as AnimationDelegate
        return false
    }

    /**
     * Styles a tooltip's text view from its TooltipView payload. When fitToTarget is set, it
     * places the text above or below the target, on whichever side has more room. For example,
     * with center 500, size 100 and container height 1600: top is 450 and bottom is 550, so space
     * above is 450 and space below is 1050. The text goes below, with height 1600 − 450 = 1150 and
     * a top margin of center plus offset.
     */
    override fun bindView(view: View) {
        val titleView = view.findViewById<View>(2131296978)
        val textView = titleView as TextView
        val layout = view.findViewById<RelativeLayout>(2131296952)!!
        val tooltip = payload as TooltipView
        textView.setTextAppearance(tooltip.settings.textAppearance)
        val typeface = tooltip.style.typeface
        if (typeface != null) {
            textView.typeface = typeface
        }
        val settings = tooltip.settings
        val textSize = settings.textSize
        // A size of -1 keeps the size from the text appearance set above.
        if (textSize != -1) {
            textView.setTextSize(settings.textSizeUnit, textSize.toFloat())
        }
        layout.gravity = tooltip.settings.gravity
        val belowStatusBar = tooltip.settings.belowStatusBar
        var topMargin = 0
        // When fitToTarget is also set, the topMargin assigned below replaces this status-bar
        // margin on the same layout params.
        if (belowStatusBar) {
            val params = textView.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, StatusBars.height(tooltip.context), 0, 0)
        }
        val spannedText = tooltip.style.spannedText
        // Spanned text from the style takes precedence over the plain settings text.
        if (spannedText != null) {
            textView.text = spannedText
        } else {
            textView.text = tooltip.settings.text
        }
        if (tooltip.settings.fitToTarget) {
            val presenter = tooltip.presenter
            val center = presenter.targetCenter
            val size = presenter.targetSize
            val top = (center.toDouble() - size / 2 - 0.0).toFloat()
            val bottom = (center.toDouble() + size / 2 + 0.0).toFloat()
            var height = top.toInt()
            val containerHeight = presenter.containerHeight
            val spaceBelow = containerHeight - bottom.toInt()
            // The rounded-rectangle shape offsets by half the target size; every other shape uses
            // the presenter's corner padding.
            val offset = if (presenter.shape == ArrowShape.ROUNDED_RECTANGLE) size / 2 else presenter.cornerPadding
            val bottomMargin: Int
            // Put the text on the side of the target that has more room
            if (height > spaceBelow) {
                bottomMargin = containerHeight - (center + offset)
            } else {
                height = (containerHeight - top).toInt()
                bottomMargin = 0
                topMargin = center + offset
            }
            val params = textView.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = topMargin
            params.bottomMargin = bottomMargin
            params.height = height
            textView.layoutParams = params
        }
    }

    override fun getDurationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long {
        // Plain forwarding; the delegate's result is returned unchanged.
        return (payload as AnimationDelegate).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Sends one crash event whose single property is the Throwable payload's toString.
     */
    override fun perform(sender: EventSender) {
        try {
            val properties = JSONObject()
            properties.put("\$ae_crashed_reason", (payload as Throwable).toString())
            sender.track("\$ae_crashed", properties, true)
        } catch (ignored: JSONException) {
            // The crash event is skipped when its properties cannot be built
        }
    }

    /**
     * Maps a position in the masked text back to the raw input by subtracting the literal
     * (non-'#') mask characters before it. With mask "##-##", offset 4 sees the prefix "##-#",
     * which has one literal, so the result is 3. Past the end, offset 7 subtracts 1 + 1 and
     * returns 5. Offset 0 returns 0.
     */
    override fun toOriginal(offset: Int): Int {
        var original = 0
        if (offset != 0) {
            val mask = (payload as PollingSource).format.mask
            val prefix = mask.substring(0, Math.min(offset, mask.length))
            val literals = prefix.filter { it != '#' }
            val literalCount = literals.length
            original = offset - (if (offset > mask.length) literalCount + 1 else literalCount)
        }
        return original
    }

    /**
     * Builds a nested map body. Context fields that are missing become empty strings. The "l"
     * entry is added only when attributeL is non-null. The request ID from the context, or an
     * empty string, goes alongside the body.
     */
    fun createRequestPayload(context: EventContext?): EventPayload {
        val info = payload as DeviceInfo
        val version = "v2" to 1
        val tag = "tag" to "20.30.2"
        val source = "src" to "android-sdk"
        val locale = Locale.getDefault().toString()
        val attributes = mapOf(
            "c" to HashUtils.singletonMap("v", locale),
            "d" to mapOf("v" to info.attributeD as String?),
            "f" to mapOf("v" to info.attributeF as String?),
            "g" to mapOf("v" to info.attributeG as String?),
        )
        val appInfo = "a" to attributes
        val deviceId = context?.deviceId ?: ""
        val sessionId = context?.sessionId ?: ""
        val details = mapOf<Any?, Any?>(
            "d" to deviceId,
            "e" to sessionId,
            "k" to info.attributeK as String?,
            "o" to Build.VERSION.RELEASE,
            "p" to Build.VERSION.SDK_INT,
            "q" to Build.MANUFACTURER,
            "r" to Build.BRAND,
            "s" to Build.MODEL,
            "t" to Build.TAGS,
        )
        val versionName = info.attributeL as String?
        val extra: Map<Any?, Any?>? = if (versionName != null) HashUtils.singletonMap("l", versionName) else null
        val optional = extra ?: emptyMap<Any?, Any?>()
        // The + operator builds a new map from details and the optional entry, so neither source
        // map is changed.
        val body = mapOf(version, tag, source, appInfo, "b" to details + optional)
        val requestId = context?.requestId ?: ""
        return EventPayload(requestId, body)
    }

    /**
     * Returns the position just after the offset-th '#' in the mask. With "##-##" and offset 3,
     * the third '#' is character 4, so the result is 4. This reverses toOriginal, which maps 4
     * back to 3.
     */
    override fun toTransformed(offset: Int): Int {
        val mask = (payload as PollingSource).format.mask
        if (offset == 0) {
            return 0
        }
        var position = 0
        var hashCount = 0
        var match = -1
        for (ch in mask) {
            position++
            if (ch == '#' && ++hashCount == offset) {
                match = position
            }
        }
        // When the offset exceeds the number of '#' characters, positions continue past the mask
        // plus one. With "##-##", offset 5 gives 5 − 4 + 6 = 7.
        return if (match == -1) offset - hashCount + (mask.length + 1) else match
    }

    /**
     * The index is ignored. Kind 15 casts to SpringFloatSpec, and every other kind casts to
     * FloatSpec.
     */
    override fun get(index: Int): FloatSpec {
        when (kind) {
            15 -> return payload as SpringFloatSpec
            else -> return payload as FloatSpec
        }
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector {
        return (payload as AnimationDelegate).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Calls the no-argument Constructor payload. Each reflective failure is rethrown as a
     * RuntimeException. For InvocationTargetException the cause is attached, so callers see the
     * constructor's own exception rather than the reflective wrapper.
     */
    override fun construct(): Any? {
        val constructor = payload as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionSupport.constructorToString(constructor) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionSupport.constructorToString(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            val recordAccess = ReflectionSupport.recordAccess
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Tests one view against a path element, in this order: class name anywhere in its superclass
     * chain, then id (-1 matches any), content description, and tag compared as a string. A view
     * that passes all of these bumps the counter at this depth. It is returned only if the
     * element's index is -1 or equals the counter's value before the bump. For example, with index
     * 1, the first passing view is skipped and the second is returned.
     */
    fun findMatch(element: PathElement, view: View, depth: Int): View? {
        val state = payload as PathState
        val indexBefore = state.indexStack[depth]
        val className = element.viewClassName
        run matching@{
            if (className != null) {
                // The view's class or one of its superclasses has to carry the wanted name
                var type: Class<*> = view.javaClass
                while (true) {
                    val canonicalName = type.canonicalName
                    if (canonicalName != null && canonicalName == className) {
                        break
                    }
                    if (type == Any::class.java) {
                        // Reaching Object without a matching canonical name skips the filters but
                        // still allows the descendant search below.
                        return@matching
                    }
                    type = type.superclass
                }
            }
            val viewId = element.viewId
            if (-1 == viewId || view.id == viewId) {
                val description = element.contentDescription
                if (description == null || description.equals(view.contentDescription)) {
                    val tag = element.tag
                    if (tag == null || view.tag != null && tag == view.tag.toString()) {
                        state.indexStack[depth]++
                        val index = element.index
                        if (index == -1 || index == indexBefore) {
                            return view
                        }
                    }
                }
            }
        }
        // With prefix 1 the search continues through descendants using the same depth counter, so
        // they are numbered together with their siblings. This also happens when this view passed
        // the filters but had the wrong index.
        if (element.prefix == 1 && view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val match = findMatch(element, view.getChildAt(i), depth)
                if (match != null) {
                    return match
                }
            }
        }
        return null
    }

    override fun getEndVelocity(
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector?
    ): ValueVector {
        return (payload as AnimationDelegate).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector {
        return (payload as AnimationDelegate).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Matches the first path element among this group's children and recurses into each match with
     * the rest of the path. An empty path means the whole path matched, so the view goes to the
     * visitor. Views that are not groups end the branch.
     */
    fun visitChildren(view: View, path: List<*>, visitor: PathVisitor) {
        if (path.isEmpty()) {
            visitor.accumulate(view)
            return
        }
        if (view !is ViewGroup) {
            return
        }
        val state = payload as PathState
        // The depth guard stops the search once every counter slot is in use.
        if (state.indexStack.size == state.depth) {
            Logger2.verbose("MixpanelAPI.PathFinder", "Path is too deep, will not match")
            return
        }
        val group = view
        var i = 0
        val element = path[0] as PathElement
        val rest = path.subList(1, path.size)
        val childCount = group.childCount
        val depth = state.depth
        state.depth = depth + 1
        val counters = state.indexStack
        // Resets the counter for this level before its children are numbered.
        counters[depth] = 0
        while (i < childCount) {
            val match = findMatch(element, group.getChildAt(i), depth)
            if (match != null) {
                visitChildren(match, rest, visitor)
            }
            // Stop once the wanted index has been passed
            val index = element.index
            // For example, with index 0, the counter becomes 1 after the first passing child, so
            // no later child could be index 0 and the loop stops.
            if (index >= 0 && counters[depth] > index) {
                break
            }
            i++
        }
        // Restores the depth taken above, so the caller's level is current again.
        if (--state.depth < 0) {
            throw ArrayIndexOutOfBoundsException(state.depth)
        }
    }

    /**
     * Keeps the insets only if the app bar fits system windows, and null otherwise. On a change,
     * as judged by Objects.equals so that null equals null, the app bar is updated, drawing is
     * enabled only when appBar.K is non-null and topInset is positive, and layout is requested.
     * The incoming insets are always returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val appBar = payload as AppBarLayout
        val views = ViewRegistry.registry
        val newInsets = if (appBar.fitsSystemWindows) insets else null
        if (!Objects.equals(appBar.w, newInsets)) {
            appBar.w = newInsets
            appBar.setWillNotDraw(!(appBar.K != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    /**
     * Starts a path match at the root view itself rather than its children. An empty path does
     * nothing here, whereas visitChildren would accumulate.
     */
    fun visitRoot(view: View, path: List<*>, visitor: PathVisitor) {
        if (path.isEmpty()) {
            return
        }
        val state = payload as PathState
        if (state.indexStack.size == state.depth) {
            Logger2.warn(
                "MixpanelAPI.PathFinder",
                "There appears to be a concurrency issue in the pathfinding code. Path will not be matched."
            )
            return
        }
        val element = path[0] as PathElement
        val rest = path.subList(1, path.size)
        val depth = state.depth
        state.depth = depth + 1
        state.indexStack[depth] = 0
        val match = findMatch(element, view, depth)
        // Depth is restored before descending, so visitChildren reuses the same counter slot and
        // resets it to 0.
        if (--state.depth < 0) {
            throw ArrayIndexOutOfBoundsException(state.depth)
        }
        if (match != null) {
            visitChildren(match, rest, visitor)
        }
    }

    /**
     * Wraps the FetchTask in a FutureTask and runs it on the kind-8 single-thread executor, so
     * fetches run one at a time in submission order. The returned future lets callers wait for the
     * result or cancel.
     */
    fun fetch(context: Context, name: String?, listener: SdkHost?): FutureTask<*> {
        val fetchTask = FetchTask(context, name, listener)
        val task = FutureTask(fetchTask)
        (payload as ExecutorService).execute(task)
        return task
    }

    /**
     * Reads checkout JSON, where every field is optional. A missing items array gives an empty
     * list, and null entries are dropped. amount is null only when the key is absent. If it is
     * present but not a number, org.json's optInt yields 0. shipping is null when absent.
     */
    override fun parse(json: JSONObject): CheckoutData {
        val items = json.optJSONArray("items") ?: JSONArray()
        val objects = (0 until items.length()).map { items.optJSONObject(it) }
        val products = objects.mapNotNull {
            payload as PaymentMapper
            if (it == null) null else PaymentMapper.parseLineItem(it)
        }
        val amount = if (!json.has("amount")) null else json.optInt("amount")
        val currency = JsonUtils.optString("currency", json)
        val email = JsonUtils.optString("email", json)
        val shippingJson = json.optJSONObject("shipping")
        val shipping = if (shippingJson != null) FloatState.parseShipping(shippingJson) else null
        return CheckoutData(amount, currency, email, products, shipping)
    }

    /**
     * Takes the next tooltip from the queue and marks this instance as its queue listener. If the
     * tooltip's ID is already flagged in preferences (a null ID uses the key ""), it is skipped
     * and its queue listener, if any, shows the next one. A target with zero width and height is
     * shown after layout; anything else is shown at once. An empty queue does nothing.
     */
    fun showNext() {
        val queue = payload as LinkedList<*>
        if (!queue.isEmpty()) {
            val next = queue.poll() as TooltipView
            next.setQueueListener(this)
            val presenter = next.presenter
            val showAction = TooltipAction(next, 4)
            val settings = presenter.settings
            val id = settings.id
            val store = presenter.store
            val key = id ?: ""
            if (store.preferences.getBoolean(key, false)) {
                // Already seen: continue with the rest of the queue
                val listener = settings.queueListener
                if (listener != null) {
                    (listener as SdkHost).showNext()
                }
            } else {
                val target = settings.layoutTarget
                if (target != null && target.width() == 0 && target.height() == 0) {
                    // Not laid out yet: show once layout is done
                    val pending = settings.layoutTarget
                    if (pending != null) {
                        val callback = CallbackWrapper(showAction, 16)
                        val wrapped = CallbackWrapper(callback, 15)
                        ViewActions.runAfterLayout(pending.view, wrapped)
                    }
                } else {
                    showAction.perform()
                }
            }
        }
    }

    companion object {
        @JvmField
        var reflectMethod: Method? = null
    }
}
