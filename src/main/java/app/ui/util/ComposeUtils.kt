@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package app.ui.util

import adapters.IndexedPairLambda
import adapters.MagnifierLambda
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.C0_2
import androidx.compose.ui.platform.E_2
import androidx.compose.ui.platform.U_2
import androidx.compose.ui.platform.Z_2
import androidx.compose.ui.platform.w0_2
import androidx.lifecycle.LifecycleOwner as C_2
import androidx.lifecycle.ViewModelStoreOwner as r0_2
import backhandler.BackCallback
import backhandler.BackDispatcherOwnerLocal
import backhandler.BackHandlerRestart
import bindings.JobFunctionReference
import bindings.KeyEventBinding
import borders.BorderModifiers
import builders.ListBuilder
import bytecode.Label
import bytecode.MethodVisitor
import bytecode.Type
import callbacks.RootBoxRestart
import callbacks.ScreenRestart
import callbacks.TopBarContent
import callbacks.UnitFunctionReference
import cards.CardComposables
import clicks.ClickForwarder
import com.google.android.material.datepicker.y_2
import com.onesignal.l1_2
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import common.CommonUtils
import composables.ContentWrapper
import composables.HandleSemantics
import composables.SnackbarHostRestart
import composables.WarmupBodyRestart
import composehelpers.GroupHelpers
import config.AppConfig
import cursor.CursorModifierFactory
import destinations.Destinations
import effects.BackEffect
import encoding.Encoder
import financialtheme.FinancialColors
import financialtheme.FinancialTypography
import financialtheme.ThemeLocals
import focus.FocusManager
import focus.FocusRequester
import focus.FocusSearchCallbacks
import focus.FocusStateImpl
import focus.FocusTargetNode
import font.FontResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ResourceFont
import font.TypefaceHelper
import foundation.FocusableModifierFactory
import foundation.MagnifierStyle
import foundation.ScrollState
import gestures.DrawLambda
import gestures.ImeOptionsEffect
import gestures.Orientation
import gestures.ScrollerInit
import gestures.SelectionDisposer
import geometry.Offset
import graphics.Brush
import graphics.ColorValues
import graphics.SolidBrush
import groupends.GroupEnds
import groupstart.GroupStarts
import handlers.MergedTextHandler
import handles.CursorHandleRestart
import haptic.HapticFeedback
import interaction.InteractionCollector
import interaction.InteractionSource
import app.ui.util.IsoDates as ISO8601Utils
import java.io.Closeable
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.ParsePosition
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import jose.Algorithm
import jwk.KeyOperation
import jwk.KeyType
import jwk.KeyUse
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import layout.Sizing
import layout.WeightModifier
import material.AccessibilityEffect
import material.FadeItem
import material.FadeState
import material.IconComposables
import material.ProgressIndicators
import material.SnackbarDefaults
import material.SnackbarHostState
import material.TextComposables
import mavericks.ActivityViewModelContext
import mavericks.FragmentViewModelContext
import mavericks.MavericksViewModel
import mavericks.ViewModelContext
import mavericks.ViewModelProvider
import messages.MessageCardParts
import app.model.RequirementCategory as CountedEntry
import app.model.CategoryItem as LabeledEntry
import model.Page
import model.PassengerType
import model.Traveler
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import modifiers.ModifierHelpers
import ui.navigation.Navigator
import node.DelegatableNodes
import node.UiNodeFactory
import options.Coded
import pointer.PointerInput
import relocation.BringIntoViewHelper
import restarts.ModifierContentRestart
import runtime.Applier
import runtime.Composer
import runtime.ComposerConstants
import runtime.EmptySlot
import runtime.MutableState
import runtime.RuntimeHelpers
import runtime.ScopeCanceller
import runtime.SwitchLambda
import saveablehelpers.SaveableHelpers
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner
import scaffolding.LayoutAndFocus
import selection.DragObserver
import selection.SelectionColors
import selection.SelectionColorsLocal
import selection.SelectionManager
import selectionui.SelectionHandles
import serialization.PolymorphicSerializerBase
import serializationerrors.PolymorphicErrors
import serializationmodules.ModuleLookup
import shapes.RoundedShapes
import shared.SharedUtils
import sideeffects.CallbackEnabler
import snapshots.Snapshot
import snapshots.Snapshots
import spacing.PaddingModifiers
import text.AnnotatedStringBuilder
import text.SpanStyle
import text.TextLayoutResult
import text.TextRange
import text.TextStyle
import textfield.CoreTextFieldRestart
import textfield.CursorDefaults
import textfield.CursorDragBlock
import textfield.CursorHandles
import textfield.DecorationContent
import textfield.DefaultDecoration
import textfield.FocusChangeHandler
import textfield.JsonObjectUtils
import textfield.KeyboardActions
import textfield.NoOpTextLayout
import textfield.ScrollModifierFactory
import textfield.ScrollerPosition
import textfield.SelectionHandlesRestart
import textfield.SemanticsBlock
import textfield.StateCallback
import textfield.TextDelegate
import textfield.TextDelegates
import textfield.TextDragObserver
import textfield.TextFieldState
import textfield.TextInputModifierFactory
import textfield.TouchObserverBlock
import textfield.TransformationHelper
import textfield.UndoManager
import textinput.EditingBuffer
import textinput.IdentityTransformation
import textinput.ImeOptions
import textinput.InputCallbacks
import textinput.InputCommand
import textinput.OffsetMapping
import textinput.TextFieldValue
import textinput.TextInputService
import textinput.TextInputSession
import textinput.TransformedText
import textinput.VisualTransformation
import textspans.SpanType
import textstyle.TextDecoration
import theming.ThemeHelpers
import uikit.LayoutHelpers
import uikit.ModifierExtensions
import uikit.SemanticsHelpers
import uikit.StringFormatting
import uikit.StringResources
import unit.Density
import unit.LayoutDirection
import immutable.PersistentMapImpl
import warmupbody.BodyContent
import warmuprestart.WarmupContentRestart
import warmupui.EmailButtonRestart
import warmupui.SemanticsBlocks
import warmupui.TextRestart
import warmupui.WarmupPayload

/**
 * Declares two abstract hooks, reportError and onReset, for subclasses to supply. Every helper
 * below lives in the companion object and is called without an instance.
 */
abstract class ComposeUtils {
    abstract fun reportError(message: String, error: Throwable)

    abstract fun onReset()

    companion object {
        // Exposed to Java as a plain static field through @JvmField, so callers read and assign it
        // directly without accessors. It starts as null.
        @JvmField
        var appContext: Context? = null

        // A three-state flag (null, true or false) that starts as null. Like appContext, it is a
        // plain static field that Java code assigns directly.
        @JvmField
        var cachedFlag: Boolean? = null

        /** The label of a requirement item, read as a string resource name when it is one. */
        @JvmStatic
        fun resolveTextOfLabelA(item: LabeledEntry, context: Context): String = item.displayLabel(context)

        /** The label of a requirement item in a passenger's summary. */
        @JvmStatic
        fun requirementLabel(item: LabeledEntry, context: Context): String = item.displayLabel(context)

        /** The label of a requirement category, read as a string resource name when it is one. */
        @JvmStatic
        fun resolveTextOfLabelB(category: CountedEntry, context: Context): String = category.displayLabel(context)

        /** A text read as a string resource name when it is one, else shown as it is. */
        @JvmStatic
        fun resolveText(context: Context, text: String): String =
            if (isResourceKey(context, text)) SharedUtils.getStringByName(context, text) else text

        /** Whether a category's items are shown with their count (see isOptionalFor). */
        @JvmStatic
        fun showsCount(category: CountedEntry, count: Int): Boolean = category.isOptionalFor(count)

        /** The constant whose code is value (the first one when none is). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Coded> findByValue(values: Array<T>, value: String): T = (values as Array<Coded>).findByCode(value) as T

        /** Asks the focus target to take focus; true when it did. */
        @JvmStatic
        fun requestFocusForNode(node: FocusTargetNode): Boolean = node.requestFocus()

        /** Opens the screen or section of a notification's page. */
        @JvmStatic
        fun navigateToPage(activity: Activity, page: Page) = openPage(activity, page)

        /** Now, in UTC. */
        @JvmStatic
        fun currentDate(): Date = currentUtcDate()

        /** A discount profile as a passenger card shows it: its name, then its discount when it has one ("Student · -50 %"). */
        @JvmStatic
        fun cardLabel(profile: app.model.PassengerProfile, context: Context): String {
            // A zero or negative discount returns the bare name, so a 0 % profile never gets a
            // separator or a percent part.
            if (profile.discountPercentage <= 0.0) {
                return profile.name
            }
            // The number is formatted with the first locale of the current configuration, so
            // decimals follow the device: 12.5 prints as "12,5" under a French locale and "12.5"
            // under English. A whole value such as 50.0 prints as "50".
            val percent = java.text.NumberFormat.getNumberInstance(context.resources.configuration.locales[0]).format(profile.discountPercentage)
            // Joins the name, the separator, a minus sign and the percent, with a space before %.
            // For the name Student and the value 50.0, the result is "Student · -50 %", which
            // toLines splits back into "Student" and "-50 %".
            return "${profile.name}$CARD_LABEL_SEPARATOR-$percent %"
        }

        /** The parts of a card label, one a line. */
        @JvmStatic
        fun toLines(label: String): List<String> = label.split(CARD_LABEL_SEPARATOR)

        // Shared by cardLabel and toLines, so changing it changes both the joined text and where
        // it is split. A profile name that itself contains this sequence would split into extra
        // lines.
        private const val CARD_LABEL_SEPARATOR = " · "

        // Falls back to the raw label when no string resource of that name resolves, so one field
        // can hold either plain text or a resource name.
        @JvmStatic
        fun LabeledEntry.displayLabel(context: Context): String {
            val code = label
            return if (isResourceKey(context, code)) SharedUtils.getStringByName(context, code) else code
        }

        // Does the same lookup as the LabeledEntry overload and differs only in its receiver type.
        // Both check with isResourceKey first and only then fetch by name.
        @JvmStatic
        fun CountedEntry.displayLabel(context: Context): String {
            val code = label
            return if (isResourceKey(context, code)) SharedUtils.getStringByName(context, code) else code
        }

        // Returns the shared empty instance on every call rather than building a new map.
        @JvmStatic
        fun emptyPersistentMap(): PersistentMapImpl {
            return PersistentMapImpl.empty
        }

        // Plain Int equality. capitalizationName compares its argument against the constants 0 to
        // 3 through it.
        @JvmStatic
        fun capitalizationEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        // The same Int equality as capitalizationEquals under another name.
        @JvmStatic
        fun sameCode(first: Int, second: Int): Boolean {
            return first == second
        }

        // Again plain Int equality with no conversion or tolerance.
        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // Interpolates two ARGB colors in linear light and converts the result back to sRGB.
        @JvmStatic
        fun blendArgb(from: Int, fraction: Float, to: Int): Int {
            // Alpha is only divided by 255 and stays in gamma space. Red, green and blue go
            // through srgbToLinear first, so only the color channels are blended in linear light.
            val alphaFrom = ((from shr 24) and 0xff) / 255.0f
            val redFrom = srgbToLinear(((from shr 16) and 0xff) / 255.0f)
            val greenFrom = srgbToLinear(((from shr 8) and 0xff) / 255.0f)
            val blueFrom = srgbToLinear((from and 0xff) / 255.0f)
            val redTo = srgbToLinear(((to shr 16) and 0xff) / 255.0f)
            val greenTo = srgbToLinear(((to shr 8) and 0xff) / 255.0f)
            val blueTo = srgbToLinear((to and 0xff) / 255.0f)
            // Every channel, alpha included, is computed with the same l1_2.n call shape: target
            // value, start value, fraction, start value. Keep this argument order when changing
            // any one channel.
            val alpha = l1_2.n(((to shr 24) and 0xff) / 255.0f, alphaFrom, fraction, alphaFrom)
            val red = l1_2.n(redTo, redFrom, fraction, redFrom)
            val green = l1_2.n(greenTo, greenFrom, fraction, greenFrom)
            val blue = l1_2.n(blueTo, blueFrom, fraction, blueFrom)
            // The blended color channels are converted back through linearToSrgb and scaled to
            // 0..255 before rounding. At the ends, a channel of 1.0 comes back as 255 and 0 stays
            // 0.
            val redOut = linearToSrgb(red) * 255.0f
            val greenOut = linearToSrgb(green) * 255.0f
            val blueOut = linearToSrgb(blue) * 255.0f
            // Alpha takes bits 24..31. A rounded alpha of 255 shifts into the sign bit, so an
            // opaque result is a negative Int, as packed ARGB colors normally are.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            // The channels are combined with or rather than addition. Each rounded value must
            // therefore stay within 0..255, or its bits spill into the neighboring channel.
            val upper = (Math.round(redOut) shl 16) or alphaBits or (Math.round(greenOut) shl 8)
            return Math.round(blueOut) or upper
        }

        @JvmStatic
        fun PolymorphicSerializerBase.findPolymorphicSerializer(encoder: Encoder, value: Any) {
            encoder.serializersModule
            val base = baseClass
            // A serializer registered for this value under the base class ends the check with no
            // result. The function returns Unit either way, so a caller learns of a failure only
            // through the exception below.
            if (ModuleLookup.getPolymorphic(base, value) != null) {
                return
            }
            // The error uses the value's runtime class. An anonymous or local class can have no
            // simpleName, and then the KClass's string form is used as the name.
            val subClass = value::class
            val name = subClass.simpleName
            PolymorphicErrors.throwSubtypeNotRegistered(name ?: subClass.toString(), base)
        }

        @JvmStatic
        fun formatDuration(context: Context, totalMinutes: Int): String {
            // Splits the total into days (1440 minutes each), hours and minutes. For 1505, integer
            // division gives 1 day with 65 left over, which is 1 hour and 5 minutes.
            val days = totalMinutes / 1440
            val remainder = totalMinutes % 1440
            val hours = remainder / 60
            val minutes = remainder % 60
            val builder = StringBuilder()
            // A part is appended only when it is above zero, so 60 yields only the hour part, and
            // 0 or a negative total such as -30 yields an empty string.
            if (days > 0) {
                builder.append(StringFormatting.formatWith(context.getString(2131886448), days))
            }
            if (hours > 0) {
                builder.append(StringFormatting.formatWith(context.getString(2131886487), hours))
            }
            if (minutes > 0) {
                builder.append(StringFormatting.formatWith(context.getString(2131886602), minutes))
            }
            // No separator is added between parts here, so any spacing must come from the
            // formatted templates. trimEnd removes trailing whitespace left after the last part.
            return builder.toString().trimEnd()
        }

        @JvmStatic
        fun currentUtcDate(): Date {
            // A Calendar's time is an absolute instant, so the returned Date is the current moment
            // whatever zone is used. The UTC zone only affects field reads on the calendar itself.
            return Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC).time
        }

        @JvmStatic
        fun utcDate(millis: Long): Date {
            // The instant is set in milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z
            // and negative values give earlier instants.
            val instance = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC)
            instance.timeInMillis = millis
            return instance.time
        }

        @JvmStatic
        fun parseIsoDate(timestamp: String): Date {
            return try {
                // Parsing starts at position 0. A ParseException is rethrown as
                // IllegalArgumentException carrying the input text, without the original exception
                // as its cause, and other exceptions propagate unchanged.
                ISO8601Utils.parse(timestamp, ParsePosition(0))
            } catch (e: ParseException) {
                throw IllegalArgumentException("timestamp is not ISO format $timestamp")
            }
        }

        @JvmStatic
        fun parseMillisDate(timestamp: String): Date {
            return try {
                // The text is read as seconds with a fraction. setScale(3, DOWN) truncates it to
                // milliseconds and movePointRight(3) turns it into millis, so "1.2349" becomes
                // 1234 ms and "-1.5" becomes -1500 ms.
                utcDate(BigDecimal(timestamp).setScale(3, RoundingMode.DOWN).movePointRight(3).toLong())
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException("timestamp is not millis format $timestamp")
            }
        }

        // Builds the bean getter name ("get" + capitalized property name).
        @JvmStatic
        fun setGetter(name: String): String {
            // The array reserves three leading slots for "get" and copies the name after them. An
            // empty name fails at name[0] with an index exception.
            val length = name.length
            val chars = CharArray(length + 3)
            chars[0] = 'g'
            chars[1] = 'e'
            chars[2] = 't'
            var first = name[0].code
            // Only ASCII a to z (97..122) is upper-cased, by subtracting 32. "url" gives "getUrl",
            // while "_id" or a first letter outside ASCII is copied unchanged.
            if (first >= 97 && first <= 122) {
                first -= 32
            }
            chars[3] = first.toChar()
            for (i in 1 until length) {
                chars[i + 3] = name[i]
            }
            return String(chars)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.javaClassOf(): Class<T> {
            // Reaches the Java class through the ClassBasedDeclarationContainer cast. A KClass
            // that does not implement that interface throws ClassCastException, and Int::class
            // yields the primitive int class here.
            return (this as ClassBasedDeclarationContainer).jClass as Class<T>
        }

        @JvmStatic
        fun KClass<*>.javaObjectTypeOf(): Class<*> {
            var type: Class<*> = (this as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes return unchanged. Only the nine primitive names below are
            // swapped for their wrapper classes, so Int::class maps to java.lang.Integer and
            // Unit-like void to java.lang.Void.
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = Double::class.javaObjectType
                "int" -> type = Int::class.javaObjectType
                "byte" -> type = Byte::class.javaObjectType
                "char" -> type = Char::class.javaObjectType
                "long" -> type = Long::class.javaObjectType
                "void" -> type = Void::class.javaObjectType
                "boolean" -> type = Boolean::class.javaObjectType
                "float" -> type = Float::class.javaObjectType
                "short" -> type = Short::class.javaObjectType
                else -> {}
            }
            return type
        }

        @JvmStatic
        fun paymentModeLabel(context: Context, name: String): String {
            // Known payment-mode names map to fixed string resources. Matching is exact and
            // case-sensitive, so "cash" misses the "CASH" branch and falls through to the name
            // lookup.
            var string: String = when (name) {
                "CONTACTLESS" -> context.getString(2131886434)
                "TICKET" -> context.getString(2131886586)
                "DISCOUNTED FREE" -> context.getString(2131886544)
                "CASH" -> context.getString(2131886422)
                "PASS" -> context.getString(2131886535)
                "CHECK" -> context.getString(2131886424)
                "DEBIT CARD" -> context.getString(2131886449)
                "CREDIT CARD" -> context.getString(2131886441)
                else -> name
            }
            // A name with no fixed resource is tried as a resource named LABEL_PAYMENT_MODE_ plus
            // the name; for "VOUCHER" the key is LABEL_PAYMENT_MODE_VOUCHER. This lookup also runs
            // when a fixed resource's text happens to equal the raw name exactly.
            if (string == name) {
                val key = "LABEL_PAYMENT_MODE_$name"
                // When getStringByName throws Resources.NotFoundException, the raw name is
                // returned as the label. Any other exception propagates to the caller.
                try {
                    string = SharedUtils.getStringByName(context, key)
                } catch (e: Resources.NotFoundException) {
                    // no localized label; keep the raw name
                }
            }
            return string
        }

        @JvmStatic
        fun formatIsoUtc(date: Date): String {
            val timeZone = ISO8601Utils.TIMEZONE_UTC
            val calendar: Calendar = GregorianCalendar(timeZone, Locale.US)
            calendar.time = date
            // A capacity of 23 fits "yyyy-MM-ddTHH:mm:ss.SSS", plus 1 character for "Z" or 6 for a
            // "+hh:mm" offset. With UTC the raw offset is 0, so the builder is sized for 24
            // characters.
            val offsetLength = if (timeZone.rawOffset == 0) 1 else 6
            val builder = StringBuilder(23 + offsetLength)
            ISO8601Utils.b(calendar.get(Calendar.YEAR), 4, builder)
            builder.append('-')
            // Calendar.MONTH is zero-based, so 1 is added: January is read as 0 and written as 1.
            ISO8601Utils.b(calendar.get(Calendar.MONTH) + 1, 2, builder)
            builder.append('-')
            ISO8601Utils.b(calendar.get(Calendar.DAY_OF_MONTH), 2, builder)
            builder.append('T')
            ISO8601Utils.b(calendar.get(Calendar.HOUR_OF_DAY), 2, builder)
            builder.append(':')
            ISO8601Utils.b(calendar.get(Calendar.MINUTE), 2, builder)
            builder.append(':')
            ISO8601Utils.b(calendar.get(Calendar.SECOND), 2, builder)
            builder.append('.')
            ISO8601Utils.b(calendar.get(Calendar.MILLISECOND), 3, builder)
            // The offset is taken at the calendar's own instant, so zones with daylight saving
            // would report the offset in force on that date. UTC always yields 0, and the string
            // ends in 'Z'.
            val offset = timeZone.getOffset(calendar.timeInMillis)
            if (offset != 0) {
                // The offset is turned into minutes and split with abs, so the sign is written
                // only once. An offset of -330 minutes gives '-', then hours 5 and minutes 30.
                val offsetMinutes = offset / 60000
                val hours = Math.abs(offsetMinutes / 60)
                val minutes = Math.abs(offsetMinutes % 60)
                builder.append(if (offset >= 0) '+' else '-')
                ISO8601Utils.b(hours, 2, builder)
                builder.append(':')
                ISO8601Utils.b(minutes, 2, builder)
            } else {
                builder.append('Z')
            }
            return builder.toString()
        }

        @JvmStatic
        fun Array<Coded>.findByCode(value: String): Coded {
            // Scans in array order, so when several constants share a code, the first one wins.
            for (item in this) {
                if (item.code() == value) {
                    return item
                }
            }
            // An unknown value falls back to the array's first element. An empty array makes
            // first() throw NoSuchElementException.
            return first()
        }

        @JvmStatic
        fun formatDate(millis: Long): String {
            // The skeleton "yMMMd" and the default locale are passed to y_2.b, and the returned
            // formatter formats a Date built from the given milliseconds. The output therefore
            // changes with the device locale.
            return y_2.b("yMMMd", Locale.getDefault()).format(Date(millis))
        }

        @JvmStatic
        fun focusIfEnabled(node: FocusTargetNode) {
            // A SwitchLambda tagged 14 and bound to the node is passed to
            // DelegatableNodes.observeReads before the focus state is inspected.
            DelegatableNodes.observeReads(node, SwitchLambda(14, node))
            val ordinal = node.focusState.ordinal
            // Only ordinals 1 and 3 are changed to Active. Nodes at ordinal 0 or 2 keep their
            // state, so calling this on them does nothing beyond the observation above.
            if (ordinal == 1 || ordinal == 3) {
                node.focusState = FocusStateImpl.Active
            }
        }

        @JvmStatic
        fun isVisible(group: ViewGroup): Boolean {
            // 0 is View.VISIBLE, so both INVISIBLE and GONE give false. Only this group's own flag
            // is read, not its parents'.
            return group.visibility == 0
        }

        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> {
            // Returns an immutable one-element list: add, remove and set all throw
            // UnsupportedOperationException.
            return Collections.singletonList(item)
        }

        @JvmStatic
        fun newLabels(count: Int): Array<Label> {
            // Each slot gets its own new Label rather than one shared instance. A count of 0 gives
            // an empty array, and a negative count throws.
            return Array(count) { Label() }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
            // isEnabled may be replaced by its default below. The restart block captures the
            // resolved value, so a replay passes the same enabled flag.
            var isEnabled = enabled
            composer.startRestartGroup(-361453782)
            // Bit 0 of defaults marks enabled as not passed, and its group in dirty is then set to
            // 6, which the skip test reads as unchanged.
            val enabledDefault = defaults and 1
            // Each argument has a 3-bit group: enabled at bits 1–3 (mask 0xe) and onBack at 4–6
            // (mask 0x70). When the caller leaves a group at 0, the composer is asked and 4
            // (changed) or 2 (same) is written, or 32 and 16 for onBack.
            var dirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.changed(isEnabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(onBack)) 32 else 16)
            }
            // The test passes only when both arguments read as same. Then dirty is 2 | 16 = 18, 18
            // & 0x5b is 18, and the body is skipped if the composer allows it. A changed onBack
            // gives 2 | 32 = 34, 34 & 0x5b = 2, and the body runs.
            if ((dirty and 0x5b) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // The latest onBack is held in an updated-state holder, and the callback is built
                // with that holder rather than with the lambda. A new lambda then reaches the
                // existing callback without rebuilding it.
                val currentOnBack = RuntimeHelpers.rememberUpdatedState(onBack, composer)
                composer.startReplaceableGroup(-3687241)
                // The callback is created only while the slot still holds the empty marker, so one
                // BackCallback lasts as long as this call site. Its initial enabled flag comes
                // from the first composition.
                var callbackSlot = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (callbackSlot === empty) {
                    callbackSlot = BackCallback(currentOnBack, isEnabled)
                    composer.updateRememberedValue(callbackSlot)
                }
                composer.end(false)
                val callback = callbackSlot as BackCallback
                val enabledKey: Any = isEnabled
                // The enabler is rebuilt when the callback or the enabled flag changes and is then
                // handed to sideEffect. This keeps a CallbackEnabler with the current flag in step
                // with isEnabled.
                composer.startReplaceableGroup(-3686552)
                val keysChanged = composer.changed(callback) or composer.changed(enabledKey)
                var effectSlot = composer.rememberedValue()
                if (keysChanged || effectSlot === empty) {
                    effectSlot = CallbackEnabler(callback, isEnabled)
                    composer.updateRememberedValue(effectSlot)
                }
                composer.end(false)
                RuntimeHelpers.sideEffect(effectSlot as () -> Unit, composer)
                // Throws when no back-dispatcher owner is provided in the composition, so this
                // composable must run under such a provider.
                val owner = BackDispatcherOwnerLocal.current(composer)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val dispatcher = owner.onBackPressedDispatcher
                // The lifecycle owner and the dispatcher are the keys of the disposable effect. A
                // change to either disposes the old BackEffect and installs a new one around the
                // same remembered callback.
                val lifecycleOwner = composer.consume(E_2.d) as C_2
                RuntimeHelpers.disposableEffect(lifecycleOwner, dispatcher, BackEffect(dispatcher, lifecycleOwner, callback, 1), composer)
            }
            // A returned scope gets a restart block holding the resolved enabled flag, onBack and
            // the original flags, so recomposition can replay this function on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerRestart(isEnabled, onBack, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun notifyFocusedRect(state: TextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
            // The reads run inside a snapshot taken from the thread's current one. The nested
            // finally blocks restore the previous snapshot and dispose the new one, even when a
            // null check below returns early.
            val snapshot = Snapshots.takeTransparent(Snapshots.threadSnapshot.get() as Snapshot?, null, false)
            try {
                val previous = snapshot.makeCurrent()
                try {
                    // If the layout result, the input session or the layout coordinates is null,
                    // the call ends without notifying anything.
                    val layoutResult = state.layoutResult() ?: return
                    val session = state.inputSession ?: return
                    val coordinates = state.layoutCoordinates ?: return
                    ModifierHelpers.notifyFocusedRect(value, state.textDelegate, layoutResult.value, coordinates, session, state.hasFocus(), offsetMapping)
                } finally {
                    Snapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun coreTextField(
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            modifier: Modifier?,
            textStyle: TextStyle?,
            visualTransformation: VisualTransformation?,
            onTextLayout: ((TextLayoutResult) -> Unit)?,
            interactionSource: InteractionSource?,
            cursorBrush: Brush?,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            imeOptions: ImeOptions?,
            keyboardActions: KeyboardActions?,
            enabled: Boolean,
            readOnly: Boolean,
            decorationBox: Function3<Any?, Composer, Int, Unit>?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Primitive arguments are copied into vars because defaults may replace them below.
            // The restart block must receive those resolved values.
            var softWrapValue = softWrap
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            var enabledValue = enabled
            var readOnlyValue = readOnly
            composer.startRestartGroup(-958708118)
            // The first ten arguments each get a 3-bit group in dirty, starting at bits 1–3 for
            // value and 4–6 for onValueChange and ending at 28–30 for maxLines. In each group, 2
            // means same and 4 means changed, and an argument marked as not passed in defaults
            // gets 6 shifted into its group (0x30, 0x180 and so on).
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.changed(value)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // Lambdas such as onValueChange are compared with changedInstance, and the other
                // arguments with changed.
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val styleDefault = defaults and 8
            if (styleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(textStyle)) 2048 else 1024)
            }
            val transformationDefault = defaults and 0x10
            if (transformationDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
            }
            val textLayoutDefault = defaults and 0x20
            if (textLayoutDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 131072 else 65536)
            }
            val interactionDefault = defaults and 0x40
            if (interactionDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changed(interactionSource)) 1048576 else 524288)
            }
            val brushDefault = defaults and 0x80
            if (brushDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changed(cursorBrush)) 8388608 else 4194304)
            }
            val softWrapDefault = defaults and 0x100
            if (softWrapDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(softWrapValue)) 67108864 else 33554432)
            }
            val maxLinesDefault = defaults and 0x200
            if (maxLinesDefault != 0) {
                dirty = dirty or 805306368
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changed(maxLinesValue)) 536870912 else 268435456)
            }
            // The remaining arguments fill dirty1 with the same layout: minLines at 1–3,
            // imeOptions 4–6, keyboardActions 7–9, enabled 10–12, readOnly 13–15 and decorationBox
            // 16–18.
            val minLinesDefault = defaults and 0x400
            var dirty1 = if (minLinesDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.changed(minLinesValue)) 4 else 2)
            } else {
                changed1
            }
            // imeOptions has no default branch of its own. When its defaults bit 0x800 is set it
            // is recorded as same (16) without asking the composer, and those bits are cleared
            // again once the default is applied below.
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composer.changed(imeOptions)) 32 else 16)
            }
            val actionsDefault = defaults and 0x1000
            if (actionsDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.changed(keyboardActions)) 256 else 128)
            }
            val enabledDefault = defaults and 0x2000
            if (enabledDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(enabledValue)) 2048 else 1024)
            }
            val readOnlyDefault = defaults and 0x4000
            if (readOnlyDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(readOnlyValue)) 16384 else 8192)
            }
            val decorationDefault = defaults and 0x8000
            if (decorationDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(decorationBox)) 131072 else 65536)
            }
            val resolvedModifier: Modifier?
            val resolvedStyle: TextStyle?
            val resolvedTransformation: VisualTransformation?
            val resolvedTextLayout: ((TextLayoutResult) -> Unit)?
            val resolvedInteraction: InteractionSource?
            val resolvedBrush: Brush?
            val resolvedOptions: ImeOptions?
            val resolvedDecoration: Function3<Any?, Composer, Int, Unit>?
            val resolvedActions: KeyboardActions?
            if ((dirty and 0x5b6db6db) == 306783378 && (0x5b6db and dirty1) == 74898 && composer.skipping()) {
                // When the field is skipped, the composer keeps the previous output, and the
                // arguments as passed become the resolved values for the restart block.
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedStyle = textStyle
                resolvedTransformation = visualTransformation
                resolvedTextLayout = onTextLayout
                resolvedInteraction = interactionSource
                resolvedBrush = cursorBrush
                resolvedOptions = imeOptions
                resolvedDecoration = decorationBox
                resolvedActions = keyboardActions
            } else {
                composer.startDefaults()
                val interaction: InteractionSource?
                val transformation: VisualTransformation?
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((0x800 and defaults) != 0) {
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    resolvedModifier = modifier
                    resolvedStyle = textStyle
                    transformation = visualTransformation
                    resolvedTextLayout = onTextLayout
                    interaction = interactionSource
                    resolvedBrush = cursorBrush
                    resolvedOptions = imeOptions
                    resolvedActions = keyboardActions
                    resolvedDecoration = decorationBox
                } else {
                    // The defaults are: the empty modifier, the default style, the identity
                    // transformation, a no-op layout callback, no interaction source, and a solid
                    // brush in the default cursor color. They also turn soft wrap on, allow
                    // unlimited lines (Int.MAX_VALUE) with a minimum of one, use the default IME
                    // options, keyboard actions and decoration, and leave the field enabled and
                    // editable.
                    resolvedModifier = if (modifierDefault != 0) EmptyModifier.instance else modifier
                    resolvedStyle = if (styleDefault != 0) TextStyle.Default else textStyle
                    transformation = if (transformationDefault != 0) IdentityTransformation.instance else visualTransformation
                    resolvedTextLayout = if (textLayoutDefault != 0) NoOpTextLayout.instance else onTextLayout
                    interaction = if (interactionDefault != 0) null else interactionSource
                    resolvedBrush = if (brushDefault != 0) SolidBrush(ColorValues.defaultCursorColor) else cursorBrush
                    if (softWrapDefault != 0) {
                        softWrapValue = true
                    }
                    maxLinesValue = if (maxLinesDefault != 0) Int.MAX_VALUE else maxLinesValue
                    minLinesValue = if (minLinesDefault != 0) 1 else minLinesValue
                    if ((0x800 and defaults) != 0) {
                        resolvedOptions = ImeOptions.defaultOptions
                        dirty1 = dirty1 and 0x70.inv()
                    } else {
                        resolvedOptions = imeOptions
                    }
                    resolvedActions = if (actionsDefault != 0) KeyboardActions.defaultActions else keyboardActions
                    enabledValue = if (enabledDefault != 0) true else enabledValue
                    if (readOnlyDefault != 0) {
                        readOnlyValue = false
                    }
                    resolvedDecoration = if (decorationDefault != 0) DefaultDecoration.instance else decorationBox
                }
                composer.endDefaults()
                // The focus requester is created once per call site and reused on every pass. The
                // same remember pattern (read the slot, compare it with the empty marker, store a
                // new object) recurs below for the state, the undo manager, the selection manager
                // and the bring-into-view helper.
                composer.startReplaceableGroup(-492369756)
                var focusRequesterSlot = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (focusRequesterSlot === empty) {
                    focusRequesterSlot = FocusRequester()
                    composer.updateRememberedValue(focusRequesterSlot)
                }
                composer.end(false)
                val focusRequester = focusRequesterSlot as FocusRequester
                composer.startReplaceableGroup(-55012947)
                // textInputService is null whenever the field is disabled or read-only. It is
                // passed on to the focus handler and to the IME options effect.
                val textInputService = if (enabledValue && !readOnlyValue) composer.consume(U_2.l) as TextInputService? else null
                composer.end(false)
                val density = composer.consume(U_2.e) as Density
                val fontResolver = composer.consume(U_2.h) as FontResolver
                val selectionBackground = (composer.consume(SelectionColorsLocal.local) as SelectionColors).backgroundColor
                val focusManager = composer.consume(U_2.f) as FocusManager
                // Scrolling is horizontal only for a strict single line: maxLines 1, soft wrap off
                // and IME options marked singleLine. resolvedOptions must be non-null at this
                // point, or the !! throws.
                val orientation = if (maxLinesValue == 1 && !softWrapValue && resolvedOptions!!.singleLine) {
                    Orientation.Horizontal
                } else {
                    Orientation.Vertical
                }
                // The orientation is a key of the saveable scroller position. Switching between
                // single-line and multi-line starts a fresh position, and its init lambda is
                // rebuilt, instead of reusing the old offset.
                val saverKeys = arrayOf<Any?>(orientation)
                val saver = ScrollerPosition.saver
                composer.startReplaceableGroup(1157296644)
                val orientationChanged = composer.changed(orientation)
                var initSlot = composer.rememberedValue()
                if (orientationChanged || initSlot === empty) {
                    initSlot = ScrollerInit(20, orientation)
                    composer.updateRememberedValue(initSlot)
                }
                composer.end(false)
                val scrollerPosition = SaveableHelpers.rememberSaveable(saverKeys, saver, initSlot as () -> Any?, composer, 4) as ScrollerPosition
                composer.startReplaceableGroup(511388516)
                // The transformed text is recomputed only when value or transformation changes, so
                // typing re-runs the transformation once per new value.
                val transformChanged = composer.changed(value) or composer.changed(transformation)
                var transformedSlot = composer.rememberedValue()
                val text = value.annotatedString
                if (transformChanged || transformedSlot === empty) {
                    val transformed = TransformationHelper.apply(transformation, text)
                    val composition = value.composition
                    transformedSlot = if (composition != null) {
                        // Underline the active IME composition in the transformed text.
                        val builder = AnnotatedStringBuilder(transformed.text)
                        val underline = SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.underline, null, 12287)
                        // The composition range is packed in one Long, with the start in the high
                        // 32 bits and the end in the low 32. Both ends go through the offset
                        // mapping, so a composition at 2..5 under the identity mapping styles
                        // characters 2 to 5 of the transformed text.
                        val range = composition.packed
                        val mapping = transformed.offsetMapping
                        builder.addStyle(underline, mapping.originalToTransformed((range shr 32).toInt()), mapping.originalToTransformed((0xffffffffL and range).toInt()))
                        val annotated = builder.toAnnotatedString()
                        TransformedText(annotated, mapping)
                    } else {
                        transformed
                    }
                    composer.updateRememberedValue(transformedSlot)
                }
                composer.end(false)
                val transformedText = transformedSlot as TransformedText
                val visualText = transformedText.text
                // Throws when the composer has no current recompose scope. The scope is handed to
                // the TextFieldState created below.
                val recomposeScope = composer.currentRecomposeScope()
                    ?: throw IllegalStateException("no recompose scope found")
                recomposeScope.flags = recomposeScope.flags or 1
                composer.startReplaceableGroup(-492369756)
                var stateSlot = composer.rememberedValue()
                if (stateSlot === empty) {
                    // TextFieldState and its first TextDelegate are created only once. Later
                    // passes replace the delegate through TextDelegates.update instead of
                    // rebuilding the state.
                    stateSlot = TextFieldState(TextDelegate(visualText, resolvedStyle, 0, 0, softWrapValue, 0, density, fontResolver, 300), recomposeScope)
                    composer.updateRememberedValue(stateSlot)
                }
                composer.end(false)
                val state = stateSlot as TextFieldState
                // These fields are rewritten on every pass, so the long-lived state always holds
                // the latest callback, selection color, keyboard actions, focus manager and input
                // session.
                state.onValueChangeOriginal = onValueChange
                state.selectionBackgroundColor.update(selectionBackground)
                val actionRunner = state.keyboardActionRunner
                actionRunner.keyboardActions = resolvedActions
                actionRunner.focusManager = focusManager
                actionRunner.inputSession = state.inputSession
                state.untransformedText = text
                val newDelegate = TextDelegates.update(state.textDelegate, visualText, resolvedStyle, density, fontResolver, softWrapValue, 1, Int.MAX_VALUE, 1, emptyList<Any?>())
                // A delegate instance different from the current one sets layoutStale, and
                // selectionHandles then ignores the cached layout. The same instance keeps that
                // layout usable.
                if (state.textDelegate !== newDelegate) {
                    state.layoutStale = true
                }
                state.textDelegate = newDelegate
                val session = state.inputSession
                val processor = state.processor
                // The incoming value is compared with processor.r, read as a TextFieldValue, and
                // with the EditingBuffer held in processor.s. The outcome decides what the buffer
                // must adopt.
                val bufferComposition = (processor.s as EditingBuffer).composition()
                var currentValue = value
                val composition = value.composition
                val compositionChanged = composition != bufferComposition
                val textSame = (processor.r as TextFieldValue).annotatedString == text
                val selection = value.selection
                val textChanged: Boolean
                val selectionChanged: Boolean
                // New text replaces the whole buffer together with the given selection. The same
                // text with a new selection only moves the selection inside the buffer, and
                // otherwise the buffer stays as it is.
                if (!textSame) {
                    processor.s = EditingBuffer(text, selection)
                    textChanged = true
                    selectionChanged = false
                } else if (!TextRange.equalRanges((processor.r as TextFieldValue).selection, selection)) {
                    (processor.s as EditingBuffer).setSelection(TextRange.startOf(selection), TextRange.endOf(selection))
                    textChanged = false
                    selectionChanged = true
                } else {
                    textChanged = false
                    selectionChanged = false
                }
                // A null composition resets the buffer's composition markers to -1. A collapsed
                // range (start equal to end) leaves the markers as they were.
                if (composition == null) {
                    val buffer = processor.s as EditingBuffer
                    buffer.compositionStart = -1
                    buffer.compositionEnd = -1
                } else {
                    val range = composition.packed
                    if (!TextRange.isCollapsed(range)) {
                        (processor.s as EditingBuffer).setComposition(TextRange.startOf(range), TextRange.endOf(range))
                    }
                }
                // Changed text, or a composition change without a selection change, resets the
                // markers, and the copyDefault copy of value is stored in place of value.
                if (textChanged || !selectionChanged && compositionChanged) {
                    val buffer = processor.s as EditingBuffer
                    buffer.compositionStart = -1
                    buffer.compositionEnd = -1
                    currentValue = TextFieldValue.copyDefault(value, null, 0L, 3)
                }
                // The old value is read before processor.r is overwritten, because the session is
                // then told about both the old and the new value.
                val oldValue = processor.r as TextFieldValue
                processor.r = currentValue
                if (session != null) {
                    session.updateState(oldValue, currentValue)
                }
                composer.startReplaceableGroup(-492369756)
                var undoSlot = composer.rememberedValue()
                if (undoSlot === empty) {
                    undoSlot = UndoManager()
                    composer.updateRememberedValue(undoSlot)
                }
                composer.end(false)
                val undoManager = undoSlot as UndoManager
                // Undo snapshots are throttled: value is recorded only when more than 5000 ms have
                // passed since the last recorded one, unless forceNextSnapshot is set. With
                // lastSnapshot null the base is 0, so the first pass records.
                val now = System.currentTimeMillis()
                if (!undoManager.forceNextSnapshot) {
                    val last = undoManager.lastSnapshot
                    if (now > (last ?: 0L) + 5000) {
                        undoManager.lastSnapshot = now
                        undoManager.snapshot(value)
                    }
                } else {
                    undoManager.lastSnapshot = now
                    undoManager.snapshot(value)
                }
                composer.startReplaceableGroup(-492369756)
                var managerSlot = composer.rememberedValue()
                if (managerSlot === empty) {
                    managerSlot = SelectionManager(undoManager)
                    composer.updateRememberedValue(managerSlot)
                }
                composer.end(false)
                // The selection manager is remembered once and rewired on every pass with the
                // current mapping, callback, state, value, clipboard, toolbar, haptics, focus
                // requester and editable flag.
                val manager = managerSlot as SelectionManager
                val offsetMapping = transformedText.offsetMapping
                manager.offsetMapping = offsetMapping
                manager.onValueChange = state.onValueChange
                manager.state = state
                manager.valueState.setValue(value)
                manager.clipboardManager = composer.consume(U_2.d) as androidx.compose.ui.platform.Q_2
                manager.textToolbar = composer.consume(U_2.n) as w0_2
                manager.hapticFeedback = composer.consume(U_2.i) as HapticFeedback
                manager.focusRequester = focusRequester
                val editable = !readOnlyValue
                manager.editable.setValue(editable)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val scopeSlot = composer.rememberedValue()
                // A remembered scope canceller is reused when present; otherwise one is obtained
                // through rememberScopeCanceller. Its coroutine scope goes to the focus handler.
                val cancellerSlot = if (scopeSlot === empty) {
                    GroupHelpers.rememberScopeCanceller(RuntimeHelpers.compositionContext(composer), composer)
                } else {
                    scopeSlot
                }
                composer.end(false)
                val coroutineScope = (cancellerSlot as ScopeCanceller).coroutineScope
                composer.end(false)
                composer.startReplaceableGroup(-492369756)
                var requesterSlot = composer.rememberedValue()
                if (requesterSlot === empty) {
                    requesterSlot = BringIntoViewHelper()
                    composer.updateRememberedValue(requesterSlot)
                }
                composer.end(false)
                val bringIntoView = requesterSlot as BringIntoViewHelper
                // Each feature modifier is built on the empty modifier and chained later. A
                // disabled field gets that empty modifier in place of the pointer, tap and cursor
                // modifiers, and magnifier stays empty unless the check below replaces it.
                val base: Modifier = EmptyModifier.instance
                var magnifier: Modifier = EmptyModifier.instance
                val focusHandler = FocusChangeHandler(state, textInputService, value, resolvedOptions, offsetMapping, manager, coroutineScope, bringIntoView)
                val focusModifier = androidx.compose.ui.focus.a_2.c(androidx.compose.ui.focus.a_2.b(base, focusRequester), focusHandler)
                val inspectable = androidx.compose.ui.platform.k_2.G
                val enabledNow = enabledValue
                val focusableModifier = SharedUtils.composed(focusModifier, inspectable, FocusableModifierFactory(interaction, enabledNow, 0))
                composer.startReplaceableGroup(-55008430)
                // The state callback effect is installed only for an enabled, editable field and
                // is keyed on state. A read-only field never runs it.
                if (enabledNow && !readOnlyValue) {
                    RuntimeHelpers.disposableEffect(state, StateCallback(state, 0), composer)
                }
                composer.end(false)
                val touchObserver = manager.touchObserver
                val pointerModifier = if (enabledNow) {
                    PointerInput.pointerInput(base, touchObserver, TouchObserverBlock(touchObserver, null))
                } else {
                    base
                }
                val tapHandler = MergedTextHandler(state, focusRequester, readOnlyValue, manager, offsetMapping)
                val tapModifier = if (enabledNow) {
                    SharedUtils.composed(base, inspectable, IndexedPairLambda(tapHandler, 4, interaction))
                } else {
                    base
                }
                // Tap handling comes before pointer input in the gesture chain.
                val gestureModifier = tapModifier.then(pointerModifier)
                val drawModifier = androidx.compose.ui.draw.a_2.a(base, DrawLambda(state, value, offsetMapping, 14))
                val positionModifier = ModifierExtensions.onPositioned(base, MergedTextHandler(offsetMapping, value, state, manager, enabledNow))
                val semanticsModifier = SemanticsHelpers.semantics(base, true, SemanticsBlock(resolvedOptions, transformedText, value, enabledNow, readOnlyValue, state, offsetMapping, manager, focusRequester))
                val showCursor = enabledNow && !readOnlyValue
                val cursorModifier = if (showCursor) {
                    SharedUtils.composed(base, inspectable, CursorModifierFactory(resolvedBrush, state, value, offsetMapping, 1))
                } else {
                    base
                }
                RuntimeHelpers.disposableEffect(manager, SelectionDisposer(29, manager), composer)
                RuntimeHelpers.disposableEffect(resolvedOptions, ImeOptionsEffect(textInputService, state, value, resolvedOptions, 3), composer)
                val singleLine = maxLinesValue == 1
                val stateOnValueChange = state.onValueChange
                val textInputModifier = SharedUtils.composed(base, inspectable, TextInputModifierFactory(state, manager, value, editable, singleLine, offsetMapping, undoManager, stateOnValueChange))
                // The chain is: the caller's modifier, focusable, two key-event handlers, text
                // input, scrolling, gestures and semantics, all wrapped by a positioned callback.
                // The draw, position, cursor and magnifier modifiers go to the decoration content
                // instead.
                val keyModifier = CommonUtils.withKeyEvents(
                    CommonUtils.withKeyEvents(resolvedModifier!!.then(focusableModifier), KeyEventBinding(focusManager, 10, state)),
                    KeyEventBinding(state, 8, manager)
                ).then(textInputModifier)
                val rootModifier = ModifierExtensions.onPositioned(
                    SharedUtils.composed(keyModifier, inspectable, ScrollModifierFactory(scrollerPosition, enabledNow, interaction))
                        .then(gestureModifier)
                        .then(semanticsModifier),
                    StateCallback(state, 1)
                )
                // The magnifier needs an enabled, focused field and API 28 or higher. On API 28
                // the standard style must use or equal the text default, and from API 29 any style
                // passes.
                val showMagnifier = enabledNow && state.hasFocus()
                if (showMagnifier) {
                    val style = MagnifierStyle.standard
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28 && (style.useTextDefault || style == MagnifierStyle.textDefault || sdk >= 29)) {
                        magnifier = SharedUtils.composed(magnifier, inspectable, MagnifierLambda(9, manager))
                    }
                }
                // The decoration receives dirty1 and the resolved style, line limits, scroller,
                // transformation and modifiers, so the inner text and cursor see the same resolved
                // values as the root box.
                val decoration = DecorationContent(
                    resolvedDecoration, dirty1, state, resolvedStyle, minLinesValue, maxLinesValue, scrollerPosition, value,
                    transformation, cursorModifier, drawModifier, positionModifier, magnifier, bringIntoView, manager,
                    showMagnifier, readOnlyValue, resolvedTextLayout, offsetMapping, density
                )
                val content = b_2.q(composer, -374338080, decoration)
                textFieldRootBox(rootModifier, manager, content, composer, 448)
                resolvedTransformation = transformation
                resolvedInteraction = interaction
            }
            // The restart block receives resolved values while keeping the original defaults mask
            // and flags, so a replay sees the defaults already applied as explicit arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CoreTextFieldRestart(
                    value, onValueChange, resolvedModifier, resolvedStyle, resolvedTransformation, resolvedTextLayout,
                    resolvedInteraction, resolvedBrush, softWrapValue, maxLinesValue, minLinesValue, resolvedOptions,
                    resolvedActions, enabledValue, readOnlyValue, resolvedDecoration, changed, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun endInputSession(state: TextFieldState) {
            // The service side is touched only when a session exists, but state.inputSession is
            // cleared in every case.
            val session = state.inputSession
            if (session != null) {
                val processor = state.processor
                val onValueChange = state.onValueChange
                // Before stopping, the processor's current value is pushed through onValueChange
                // as its copyDefault copy, so the last edit reaches the caller.
                onValueChange.apply(TextFieldValue.copyDefault(processor.r as TextFieldValue, null, 0L, 3))
                val service = session.service
                val currentSession: AtomicReference<TextInputSession?> = service.currentSession
                // The compare-and-set clears currentSession only while it still points to this
                // session. The loop ends on success or once another session has replaced it, so a
                // newer session is never stopped here.
                do {
                    if (currentSession.compareAndSet(session, null)) {
                        val platform = service.platformService
                        val holder = platform.connectionHolder
                        if (holder != null) {
                            val registry = holder.registry
                            // The registry's active connection is cleared only when it is this
                            // holder's own connection.
                            if (registry.active == holder.connection) {
                                registry.active = null
                            }
                        }
                        // The edit and IME-action callbacks are swapped for no-op ones and the
                        // pending state is dropped before StopInput is sent.
                        platform.onEditCommand = InputCallbacks.noEdit
                        platform.onImeAction = InputCallbacks.noAction
                        platform.pendingState = null
                        platform.sendCommand(InputCommand.StopInput)
                        break
                    }
                } while (currentSession.get() === session)
            }
            state.inputSession = null
        }

        @JvmStatic
        fun textFieldRootBox(modifier: Modifier, manager: SelectionManager, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
            // Emits a single layout node aligned top-start that carries the text field's root
            // modifier, and places the selection-aware content inside it.
            composer.startRestartGroup(-20551815)
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, true, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(U_2.e) as Density
            val layoutDirection = composer.consume(U_2.k) as LayoutDirection
            val viewConfiguration = composer.consume(U_2.p) as C0_2
            val constructor = UiNodeFactory.constructor
            val materialized = LayoutHelpers.materializerOf(modifier)
            // The composer's applier must be an Applier; otherwise invalidApplier is called and a
            // NullPointerException is thrown, so nothing is emitted.
            if (composer.applier !is Applier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created while inserting, and otherwise the existing node is reused.
            // Its measure policy, density, layout direction and view configuration are then set on
            // it; the same sequence recurs in the other layout composables here.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setMeasurePolicy, measurePolicy)
            RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setDensity, density)
            RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setLayoutDirection, layoutDirection)
            GroupHelpers.invokeMaterialized(0, materialized, GroupHelpers.skippableUpdater(composer, viewConfiguration, UiNodeFactory.setViewConfiguration, composer), composer, 2058660585)
            // Content's flags at bits 7–9 are shifted right by 3 into bits 4–6, the slot of the
            // second argument of b_2.a.
            b_2.a(manager, content, composer, ((changed shr 3) and 0x70) or 8)
            val scope = GroupEnds.endAndGetScope(composer, false, true, false, false)
            if (scope != null) {
                scope.block = RootBoxRestart(modifier, manager, content, changed, 12)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseAlgorithm(json: Map<*, *>): Algorithm? {
            // A missing "alg" member gives null. Any present name is passed to the Algorithm
            // constructor as it is.
            val name = JsonObjectUtils.getString("alg", json)
            return if (name == null) null else Algorithm(name)
        }

        @JvmStatic
        fun bodyText(onClickableTextClick: (String) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(263604301)
            // The only argument's flags sit in bits 1–3. The body is skipped when (dirty & 0xb) ==
            // 2, meaning the lambda reads as same and the composer allows skipping.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onClickableTextClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = com.stripe.android.financialconnections.ui.u_2(2131887372)
                // The text uses the body style in the secondary color, and clickable spans get the
                // body span style in the brand color.
                val style = TextStyle.copyDefault(ThemeHelpers.typography(composer).body, ThemeHelpers.colors(composer).textSecondary, 0L, null, null, 0L, null, null, 4194302)
                val spanType = SpanType.CLICKABLE
                val spanStyle = SpanStyle.copyDefault(ThemeHelpers.typography(composer).body.spanStyle, ThemeHelpers.colors(composer).textBrand, 16382)
                // Only spans of type CLICKABLE get the custom style. The lambda's flags are
                // shifted from bits 1–3 into bits 4–6, the slot of annotatedText's second
                // argument.
                SharedUtils.annotatedText(text, onClickableTextClick, style, null, mapOf(spanType to spanStyle), 0, 0, composer, ((dirty shl 3) and 0x70) or 8, 104)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestart(changed, 0, onClickableTextClick)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyOperations(json: Map<*, *>): LinkedHashSet<KeyOperation>? {
            // An absent "key_ops" gives null, while an empty list gives an empty set, so callers
            // can tell the two apart.
            val values = JsonObjectUtils.getStringList("key_ops", json)
            var operations: LinkedHashSet<KeyOperation>? = null
            if (values != null) {
                operations = LinkedHashSet()
                for (value in values) {
                    // Null entries are skipped without error.
                    if (value == null) {
                        continue
                    }
                    var found: KeyOperation? = null
                    // Each value must equal a KeyOperation identifier exactly. One unknown value
                    // aborts the whole parse with a ParseException at offset 0, and duplicates
                    // collapse in the set, which keeps first-seen order.
                    for (operation in KeyOperation.values()) {
                        if (value == operation.identifier) {
                            found = operation
                            break
                        }
                    }
                    if (found == null) {
                        throw ParseException("Invalid JWK operation: $value", 0)
                    }
                    operations.add(found)
                }
            }
            return operations
        }

        @JvmStatic
        fun srgbToLinear(channel: Float): Float {
            // The sRGB decoding curve: linear below 0.04045 and a 2.4 power above it. An input of
            // 0.5 maps to about 0.214, and 1.0 maps to 1.0.
            return if (channel <= 0.04045f) channel / 12.92f else Math.pow(((channel + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyType(json: Map<*, *>): KeyType {
            // Any IllegalArgumentException from KeyType.parse is rethrown as a ParseException with
            // the same message at offset 0, so callers handle a single exception type.
            try {
                return KeyType.parse(JsonObjectUtils.getString("kty", json))
            } catch (e: IllegalArgumentException) {
                throw ParseException(e.message, 0)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun existingEmailButton(email: String, onContinueClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1845292399)
            // email occupies bits 1–3 and onContinueClick bits 4–6. The body is skipped when both
            // read as same, giving 18 after masking with 0x5b.
            val emailDirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(email)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x70) == 0) emailDirty or (if (composer.changedInstance(onContinueClick)) 32 else 16) else emailDirty
            if ((dirty and 0x5b) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val verticalAlignment = Alignments.centerVertically
                val base = EmptyModifier.instance
                // The row fills the width and carries semantics from SemanticsBlocks.emailButton.
                // The string "existing_email-button" is passed alongside it to Z_2.y.
                val tagged = Z_2.y(SemanticsHelpers.semantics(Sizing.fillMaxWidth(base, 1.0f), false, SemanticsBlocks.emailButton), "existing_email-button")
                composer.startReplaceableGroup(1157296644)
                val clickChanged = composer.changed(onContinueClick)
                var clickSlot = composer.rememberedValue()
                // The click forwarder is rebuilt only when onContinueClick changes, so the
                // clickable otherwise keeps a stable lambda.
                if (clickChanged || clickSlot === ComposerConstants.empty) {
                    clickSlot = ClickForwarder(onContinueClick, 7)
                    composer.updateRememberedValue(clickSlot)
                }
                composer.end(false)
                val clickable = io.sentry.config.a_2.E(tagged, false, clickSlot as () -> Unit, 7)
                val cornerRadius = 8f
                // The same 8f rounded shape is used for clipping and for the 1f border in the
                // theme border color, and 12f padding is applied inside the border.
                val framed = PaddingModifiers.padding(
                    BorderModifiers.border(ModifierHelpers.clip(clickable, RoundedShapes.rounded(cornerRadius)), 1f, ThemeHelpers.colors(composer).border, RoundedShapes.rounded(cornerRadius)),
                    12f
                )
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val densityLocal = U_2.e
                val density = composer.consume(densityLocal) as Density
                val directionLocal = U_2.k
                val layoutDirection = composer.consume(directionLocal) as LayoutDirection
                val configurationLocal = U_2.p
                val viewConfiguration = composer.consume(configurationLocal) as C0_2
                val constructor = UiNodeFactory.constructor
                val rowMaterialized = LayoutHelpers.materializerOf(framed)
                // The applier check is made once and its result reused for the nested column,
                // which is emitted on the same composer.
                val hasApplier = composer.applier is Applier
                if (!hasApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                val setMeasurePolicy = UiNodeFactory.setMeasurePolicy
                RuntimeHelpers.setNodeProperty(composer, setMeasurePolicy, rowPolicy)
                val setDensity = UiNodeFactory.setDensity
                RuntimeHelpers.setNodeProperty(composer, setDensity, density)
                val setLayoutDirection = UiNodeFactory.setLayoutDirection
                RuntimeHelpers.setNodeProperty(composer, setLayoutDirection, layoutDirection)
                val setViewConfiguration = UiNodeFactory.setViewConfiguration
                GroupHelpers.invokeMaterialized(0, rowMaterialized, GroupHelpers.skippableUpdater(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                // The column inside the row gets weight 1 with fill, so it takes the row width
                // left beside the trailing icon.
                val weight = WeightModifier(1.0f, true)
                base.then(weight)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnDensity = composer.consume(densityLocal) as Density
                val columnDirection = composer.consume(directionLocal) as LayoutDirection
                val columnConfiguration = composer.consume(configurationLocal) as C0_2
                val columnMaterialized = LayoutHelpers.materializerOf(weight)
                if (!hasApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                RuntimeHelpers.setNodeProperty(composer, setMeasurePolicy, columnPolicy)
                RuntimeHelpers.setNodeProperty(composer, setDensity, columnDensity)
                RuntimeHelpers.setNodeProperty(composer, setLayoutDirection, columnDirection)
                GroupHelpers.invokeMaterialized(0, columnMaterialized, GroupHelpers.skippableUpdater(composer, columnConfiguration, setViewConfiguration, composer), composer, 2058660585)
                // The column shows a caption in the detail style and secondary color, then the
                // email in the body style and primary color.
                val title = StringResources.stringResource(2131887373, composer)
                val titleStyle = ThemeHelpers.typography(composer).detail
                TextComposables.text(title, null, ThemeHelpers.colors(composer).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                val emailStyle = ThemeHelpers.typography(composer).body
                TextComposables.text(email, null, ThemeHelpers.colors(composer).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, emailStyle, composer, dirty and 0xe, 3120, 55290)
                // This call closes the column's groups and node. The next one, after the icon,
                // closes the row's.
                GroupHelpers.endGroups(composer, false, true, false, false)
                IconComposables.icon(ModifierExtensions.painter(2131166136, composer), null, null, ThemeHelpers.colors(composer).textBrand, composer, 56, 4)
                GroupHelpers.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = EmailButtonRestart(email, onContinueClick, changed, 0)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyUse(json: Map<*, *>): KeyUse? {
            // An absent "use" gives null. A value equal to the signature or encryption identifier
            // returns that shared constant, any other non-blank value becomes a new KeyUse, and a
            // blank value throws ParseException.
            val value = JsonObjectUtils.getString("use", json)
            var use: KeyUse?
            if (value == null) {
                use = null
            } else {
                use = KeyUse.signature
                if (value != use.identifier) {
                    use = KeyUse.encryption
                    if (value != use.identifier) {
                        if (value.trim().isEmpty()) {
                            throw ParseException("JWK use value must not be empty or blank", 0)
                        }
                        use = KeyUse(value)
                    }
                }
            }
            return use
        }

        @JvmStatic
        fun fadeInFadeOut(modifier: Modifier?, content: Function3<Any?, Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(2036134589)
            // The first argument group is computed for a literal null key, so only the modifier
            // and the content can differ between calls.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.changed(null as Any?)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x2db covers bit 0 and the low and high bits of three groups, and 146 (0x92) is the
            // same bit of each. The body is therefore skipped only when the key, the modifier and
            // the content all read as same.
            if ((dirty and 0x2db) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                composer.startReplaceableGroup(-492369756)
                var stateSlot = composer.rememberedValue()
                // A fresh FadeState starts with a new Any() as its current key, which never equals
                // null, so the first pass always takes the rebuild branch.
                if (stateSlot === ComposerConstants.empty) {
                    val fresh = FadeState()
                    stateSlot = fresh
                    fresh.currentKey = Any()
                    fresh.items = ArrayList()
                    composer.updateRememberedValue(stateSlot)
                }
                composer.end(false)
                val fadeState = stateSlot as FadeState
                val sameKey = null == fadeState.currentKey
                val items: ArrayList<FadeItem> = fadeState.items
                // On a key change, currentKey becomes null and items is cleared and refilled from
                // keysWithCurrent. Later passes then find the key equal to null and keep the list
                // untouched.
                if (!sameKey) {
                    fadeState.currentKey = null
                    val keys = items.map<FadeItem, Any?> { null }
                    val keysWithCurrent = keys.toMutableList()
                    if (!keysWithCurrent.contains(null)) {
                        keysWithCurrent.add(null)
                    }
                    items.clear()
                    for (key in keysWithCurrent.filterNotNull()) {
                        l1_2.w(key)
                        items.add(FadeItem(b_2.q(composer, -94104314, IndexedPairLambda(keysWithCurrent, 7, fadeState))))
                    }
                }
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(U_2.e) as Density
                val layoutDirection = composer.consume(U_2.k) as LayoutDirection
                val viewConfiguration = composer.consume(U_2.p) as C0_2
                val constructor = UiNodeFactory.constructor
                val materialized = LayoutHelpers.materializerOf(currentModifier)
                if (composer.applier !is Applier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setDensity, density)
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setLayoutDirection, layoutDirection)
                materialized.invoke(GroupHelpers.skippableUpdater(composer, viewConfiguration, UiNodeFactory.setViewConfiguration, composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Throws without a recompose scope. The scope is stored in fadeState.scope after
                // its flags are updated.
                val recomposeScope = composer.currentRecomposeScope()
                    ?: throw IllegalStateException("no recompose scope found")
                recomposeScope.flags = recomposeScope.flags or 1
                fadeState.scope = recomposeScope
                composer.startReplaceableGroup(-1656513320)
                val count = items.size
                // Each item is emitted in its own movable group. The content is wrapped in
                // ContentWrapper, with this call's dirty flags, and passed to the item's
                // transition.
                for (index in 0 until count) {
                    val item = items[index]
                    composer.startMovableGroup(-208579897, null)
                    val itemContent = b_2.q(composer, 2041982076, ContentWrapper(content, dirty, 7))
                    item.transition.invoke(itemContent, composer, 6)
                    composer.end(false)
                }
                // Closes the box's groups and node, and the following end closes the outer
                // replaceable group.
                GroupHelpers.endGroups(composer, false, false, true, false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierContentRestart(currentModifier, content, changed, defaults, 1)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseCertificateChain(json: Map<*, *>): LinkedList<*>? {
            // An "x5c" member that is absent, converts to null or converts to an empty list gives
            // null. A non-empty result of toCertificateList is returned as it is.
            val chain = ThemeHelpers.toCertificateList(JsonObjectUtils.getGeneric(json, "x5c", List::class.java) as List<*>?)
            return if (chain != null && chain.isEmpty()) null else chain
        }

        @JvmStatic
        fun warmupContent(
            state: NetworkingLinkLoginWarmupState,
            onCloseClick: () -> Unit,
            onContinueClick: () -> Unit,
            onCloseFromErrorClick: (Throwable) -> Unit,
            onClickableTextClick: (String) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1488161810)
            // The scroll state is remembered here and handed to the body, so the scroll position
            // survives recomposition of the body.
            val scrollState = LayoutHelpers.rememberScroll(composer)
            // There is no skip check, so every call emits the scaffold again. The top bar receives
            // only onCloseClick; the body receives the state, the scroll state and the other
            // callbacks, and both receive the same changed flags.
            LayoutAndFocus.scaffold(
                b_2.q(composer, -1145409599, TopBarContent(onCloseClick, changed, 9)),
                b_2.q(composer, 9785221, BodyContent(state, scrollState, onClickableTextClick, onContinueClick, changed, onCloseFromErrorClick)),
                composer,
                54
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = WarmupContentRestart(state, onCloseClick, onContinueClick, onCloseFromErrorClick, onClickableTextClick, changed)
            }
        }

        @JvmStatic
        fun openPage(activity: Activity, page: Page) {
            // Branches on the page's declaration order rather than its name, so reordering the
            // Page constants changes where notifications lead. Ordinals 4 and 5 open the same
            // section, and 3 and any unlisted ordinal go to the default screen.
            val ordinal = page.ordinal
            val defaultScreen = Destinations.defaultScreen
            when (ordinal) {
                0 -> Navigator.openSection(activity, "Fragment_ACCOUNT")
                1 -> Navigator.navigate(Destinations.secondaryScreen, activity, null)
                2 -> Navigator.openSection(activity, "Menu_CONTACT")
                3 -> Navigator.navigate(defaultScreen, activity, null)
                4 -> Navigator.openSection(activity, "Fragment_UPCOMING_RIDES")
                5 -> Navigator.openSection(activity, "Fragment_UPCOMING_RIDES")
                6 -> Navigator.openSection(activity, "Menu_WALLET")
                else -> Navigator.navigate(defaultScreen, activity, null)
            }
        }

        @JvmStatic
        fun networkingLinkVelviTraScreen(changed: Int, composer: Composer) {
            composer.startRestartGroup(689229277)
            // The function takes no arguments besides its flags, so it is skipped whenever changed
            // is 0 and the composer allows skipping.
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(512170640)
                // The host must provide a Context from which a_2.J yields an activity, and a
                // lifecycle owner that is also a ViewModelStoreOwner and a
                // SavedStateRegistryOwner. Each missing piece throws IllegalStateException.
                val lifecycleOwner = composer.consume(E_2.d) as C_2
                val activity = io.sentry.config.a_2.J(composer.consume(E_2.b) as Context)
                    ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
                val storeOwner = (if (lifecycleOwner is r0_2) lifecycleOwner else null)
                    ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
                val savedStateOwner = (if (lifecycleOwner is SavedStateOwner) lifecycleOwner else null)
                    ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
                val registry = savedStateOwner.savedStateRegistry
                // These four values key the view-model context, and a change in any one of them
                // rebuilds it.
                val keys = arrayOf<Any?>(lifecycleOwner, activity, storeOwner, registry)
                val viewModelClass = NetworkingLinkLoginWarmupViewModel::class
                val view = composer.consume(E_2.f) as View
                composer.startReplaceableGroup(-568225417)
                var keysChanged = false
                for (index in 0 until 4) {
                    keysChanged = keysChanged or composer.changed(keys[index])
                }
                var contextSlot = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (keysChanged || contextSlot === empty) {
                    // A Fragment lifecycle owner, or else a fragment found from the view through
                    // a_2.L, yields a fragment context with the fragment's "mavericks:arg"
                    // argument. Without a fragment, an activity context is built from the intent
                    // extra under the same key.
                    var fragment = if (lifecycleOwner is androidx.fragment.app.Fragment) lifecycleOwner else null
                    if (fragment == null) {
                        fragment = io.sentry.config.a_2.L(view)
                    }
                    contextSlot = if (fragment != null) {
                        val arguments = fragment.arguments
                        FragmentViewModelContext(activity, arguments?.get("mavericks:arg"), fragment)
                    } else {
                        val extras = activity.intent.extras
                        ActivityViewModelContext(activity, extras?.get("mavericks:arg"), storeOwner, registry)
                    }
                    composer.updateRememberedValue(contextSlot)
                }
                composer.end(false)
                val viewModelContext = contextSlot as ViewModelContext
                composer.startReplaceableGroup(511388516)
                // The view model is fetched again only when the class or the context changes. The
                // class's Java name is the key passed to ViewModelProvider.get.
                val modelChanged = composer.changed(viewModelClass) or composer.changed(viewModelContext)
                var modelSlot = composer.rememberedValue()
                if (modelChanged || modelSlot === empty) {
                    modelSlot = ViewModelProvider.get(viewModelClass.javaClassOf(), NetworkingLinkLoginWarmupState::class.java, viewModelContext, viewModelClass.javaClassOf().name)
                    composer.updateRememberedValue(modelSlot)
                }
                composer.end(false)
                val mavericksModel = modelSlot as MavericksViewModel
                composer.end(false)
                val viewModel = mavericksModel as NetworkingLinkLoginWarmupViewModel
                val parentViewModel = CommonUtils.parentViewModel(composer)
                val state = io.sentry.config.a_2.F(viewModel, composer).getValue() as NetworkingLinkLoginWarmupState
                // The function references bind each callback to a view model: close-from-error
                // goes to the parent sheet view model, while text clicks and continue go to the
                // warmup view model.
                val onCloseFromErrorClick = UnitFunctionReference(
                    1, parentViewModel, FinancialConnectionsSheetNativeViewModel::class.java, "onCloseFromErrorClick",
                    "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 21
                )
                val onClickableTextClick = UnitFunctionReference(
                    1, viewModel, NetworkingLinkLoginWarmupViewModel::class.java, "onClickableTextClick",
                    "onClickableTextClick(Ljava/lang/String;)V", 0, 22
                )
                val onContinueClick = JobFunctionReference(
                    0, viewModel, NetworkingLinkLoginWarmupViewModel::class.java, "onContinueClick",
                    "onContinueClick()Lkotlinx/coroutines/Job;", 8, 3
                )
                warmupContent(
                    state,
                    com.stripe.android.financialconnections.features.networkinglinkloginwarmup.a_2(parentViewModel),
                    onContinueClick,
                    onCloseFromErrorClick,
                    onClickableTextClick,
                    composer,
                    8
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(changed, 15)
            }
        }

        @JvmStatic
        fun FocusTargetNode.requestFocus(): Boolean {
            // The node must be attached; otherwise it fails with "Check failed.".
            if (!node.isAttached) {
                throw IllegalStateException("Check failed.")
            }
            // A node whose focus properties forbid focus hands the request to searchFocus, and
            // that result is returned.
            if (!focusProperties().canFocus) {
                return LayoutAndFocus.searchFocus(this, 7, FocusSearchCallbacks.onFound)
            }
            // Ordinals 0 and 2 skip every branch below: the state is left as it is, b_2.N is
            // called on the node and true is returned.
            val ordinal = focusState.ordinal
            var granted = true
            if (ordinal != 0) {
                // At ordinal 1, the active child, if there is one, is released without force. Only
                // when that succeeds, or there is no child, does the node become focused through
                // focusIfEnabled; otherwise false is returned.
                if (ordinal == 1) {
                    val child = CommonUtils.activeChild(this)
                    if (if (child != null) child.deactivateFocus(false, true) else true) {
                        focusIfEnabled(this)
                    } else {
                        granted = false
                    }
                    if (granted) {
                        b_2.N(this)
                    }
                    return granted
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    // At ordinal 3 without a focus-target ancestor, the hosting view must take
                    // focus first. With a focus-target parent, the whole request goes through
                    // requestFocusForChild.
                    val ancestor = DelegatableNodes.nearestAncestor(this, 1024)
                    val parent = if (ancestor is FocusTargetNode) ancestor else null
                    if (parent == null) {
                        // Throws when the node has no coordinator, layout node or owner yet.
                        val view = coordinator?.layoutNode?.owner
                            ?: throw IllegalStateException("Owner not initialized.")
                        if (view.requestFocus()) {
                            focusIfEnabled(this)
                        } else {
                            granted = false
                        }
                        if (granted) {
                            b_2.N(this)
                        }
                        return granted
                    }
                    granted = requestFocusForChild(parent, this)
                    return granted
                }
            }
            b_2.N(this)
            return true
        }

        @JvmStatic
        fun linearToSrgb(channel: Float): Float {
            // The sRGB encoding curve and the inverse of srgbToLinear: linear below 0.0031308,
            // otherwise 1.055·c^(1/2.4) − 0.055. An input of 0.214 comes back as about 0.5.
            return if (channel <= 0.0031308f) {
                channel * 12.92f
            } else {
                (Math.pow(channel.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        fun requestFocusForChild(parent: FocusTargetNode, child: FocusTargetNode): Boolean {
            // child's nearest focus-target ancestor must be exactly parent; any other node throws
            // "Non child node cannot request focus.".
            val ancestor = DelegatableNodes.nearestAncestor(child, 1024)
            if ((if (ancestor is FocusTargetNode) ancestor else null) != parent) {
                throw IllegalStateException("Non child node cannot request focus.")
            }
            val ordinal = parent.focusState.ordinal
            val activeParent = FocusStateImpl.ActiveParent
            var granted = true
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        // At parent ordinal 3, the parent first obtains focus itself, from the
                        // view when it has no focus-target parent or recursively from its own
                        // parent, and then the call repeats for the child. The recursion climbs
                        // until some ancestor grants.
                        val grandAncestor = DelegatableNodes.nearestAncestor(parent, 1024)
                        val grandParent = if (grandAncestor is FocusTargetNode) grandAncestor else null
                        if (grandParent == null) {
                            val view = parent.coordinator?.layoutNode?.owner
                                ?: throw IllegalStateException("Owner not initialized.")
                            if (view.requestFocus()) {
                                parent.focusState = FocusStateImpl.Active
                                b_2.N(parent)
                                return requestFocusForChild(parent, child)
                            }
                        }
                        if (grandParent != null && requestFocusForChild(grandParent, parent)) {
                            granted = requestFocusForChild(parent, child)
                            // After a granted chain the parent must be ActiveParent; otherwise the
                            // call fails with "Check failed.".
                            if (parent.focusState != activeParent) {
                                throw IllegalStateException("Check failed.")
                            }
                            return granted
                        }
                    }
                    // Parent ordinal 2 ends here, refused. Ordinal 3 also ends here when neither
                    // the view nor the grandparent grants focus.
                    granted = false
                } else {
                    // At parent ordinal 1 an active child must exist, or the call throws. That
                    // child is released without force, and only then is the new child focused.
                    if (CommonUtils.activeChild(parent) == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                    val current = CommonUtils.activeChild(parent)
                    if (if (current != null) current.deactivateFocus(false, true) else true) {
                        focusIfEnabled(child)
                    } else {
                        granted = false
                    }
                    if (granted) {
                        b_2.N(child)
                    }
                }
            } else {
                // At parent ordinal 0 the request always succeeds: the child is focused, the
                // parent becomes ActiveParent, and both are passed to b_2.N.
                focusIfEnabled(child)
                parent.focusState = activeParent
                b_2.N(child)
                b_2.N(parent)
            }
            return granted
        }

        @JvmStatic
        fun footerText(onClickableTextClick: (String) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(1313957454)
            // Same structure as bodyText, but with the detail style and its emphasized span style
            // for clickable spans. The restart block passes 1 where bodyText passes 0.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onClickableTextClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = com.stripe.android.financialconnections.ui.u_2(2131887374)
                val style = TextStyle.copyDefault(ThemeHelpers.typography(composer).detail, ThemeHelpers.colors(composer).textSecondary, 0L, null, null, 0L, null, null, 4194302)
                val spanType = SpanType.CLICKABLE
                val spanStyle = SpanStyle.copyDefault(ThemeHelpers.typography(composer).detailEmphasized.spanStyle, ThemeHelpers.colors(composer).textBrand, 16382)
                SharedUtils.annotatedText(text, onClickableTextClick, style, null, mapOf(spanType to spanStyle), 0, 0, composer, ((dirty shl 3) and 0x70) or 8, 104)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestart(changed, 1, onClickableTextClick)
            }
        }

        @JvmStatic
        fun CountedEntry.isSingleRequired(): Boolean {
            // True only when both the minimum and the maximum count are exactly 1.
            return minCount == 1 && maxCount == 1
        }

        @JvmStatic
        fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier?, content: Function3<Any?, Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int) {
            var currentModifier = modifier
            var currentContent = content
            composer.startRestartGroup(431012348)
            // hostState takes bits 1–3, modifier 4–6 and content 7–9. The body is skipped when all
            // three read as same, giving 146 after masking with 0x2db.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.changed(hostState)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(currentModifier)) 32 else 16)
            }
            val contentDefault = defaults and 4
            if (contentDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(currentContent)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                // Missing content falls back to SnackbarDefaults.content before it is passed on
                // and captured by the restart block.
                if (contentDefault != 0) {
                    currentContent = SnackbarDefaults.content
                }
                val currentData = hostState.currentData
                l1_2.w(currentData.getValue())
                val accessibilityManager = composer.consume(U_2.a) as androidx.compose.ui.platform.e_2
                // The accessibility effect is launched with a null key, so it starts once when
                // this point enters composition and is not restarted by later passes.
                RuntimeHelpers.launchedEffect(composer, AccessibilityEffect(accessibilityManager, null), null)
                l1_2.w(currentData.getValue())
                // The modifier and content flags keep their bit positions, so they land in
                // fadeInFadeOut's second and third groups. The first group, for its null key, is
                // left at 0 and computed there.
                fadeInFadeOut(currentModifier, currentContent, composer, (dirty and 0x380) or (dirty and 0x70), 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SnackbarHostRestart(hostState, currentModifier, currentContent, changed, defaults, 6)
            }
        }

        @JvmStatic
        fun CountedEntry.isOptionalFor(count: Int): Boolean {
            // Only categories with a minimum of 0 qualify. With a maximum above 1 any count of at
            // least 1 gives true, and with a maximum of exactly 1 only counts above 1 do: min 0,
            // max 3, count 1 is true, while min 0, max 1, count 1 is false.
            if (minCount == 0) {
                val max = maxCount
                if (max > 1 && count >= 1 || max == 1 && count > 1) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun cursorHandle(manager: SelectionManager, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1436003720)
            val state = manager.state
            // Nothing is emitted unless the state says to show the cursor handle, but the restart
            // block is still attached afterwards.
            if (state != null && state.showCursorHandle.getValue() as Boolean) {
                composer.startReplaceableGroup(1157296644)
                val managerChanged = composer.changed(manager)
                var observerSlot = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (managerChanged || observerSlot === empty) {
                    observerSlot = DragObserver(manager, 0)
                    composer.updateRememberedValue(observerSlot)
                }
                composer.end(false)
                val observer = observerSlot as TextDragObserver
                val density = composer.consume(U_2.e) as Density
                val offsetMapping = manager.offsetMapping
                val selection = manager.value().selection
                // The cursor sits at the selection start, the high 32 bits of the packed range,
                // mapped to transformed text and clamped to 0..text length before its rect is
                // taken.
                val transformedOffset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                val currentState = manager.state
                val proxy = currentState?.layoutResult()
                // The !! requires a layout result once the handle is shown; a missing state or
                // layout throws here.
                val layoutResult = proxy!!.value
                val cursorRect = layoutResult.cursorRect(CommonUtils.coerceIn(transformedOffset, 0, layoutResult.layoutInput.text.text.length))
                // The handle is anchored half the cursor thickness to the right of the cursor
                // rect's left edge, at its bottom, which lines it up with the middle of the drawn
                // cursor line.
                val offset = SharedUtils.offsetOf(density.toPx(CursorDefaults.cursorThickness) / 2 + cursorRect.left, cursorRect.bottom)
                val pointerModifier = PointerInput.pointerInput(EmptyModifier.instance, observer, CursorDragBlock(observer, null))
                val boxedOffset = Offset(offset)
                composer.startReplaceableGroup(1157296644)
                val offsetChanged = composer.changed(boxedOffset)
                var semanticsSlot = composer.rememberedValue()
                // The semantics block is keyed on the boxed offset, so it is rebuilt only when the
                // handle moves.
                if (offsetChanged || semanticsSlot === empty) {
                    semanticsSlot = HandleSemantics(offset, 4)
                    composer.updateRememberedValue(semanticsSlot)
                }
                composer.end(false)
                CursorHandles.cursorHandle(offset, SemanticsHelpers.semantics(pointerModifier, false, semanticsSlot as (Any?) -> Unit), null, composer, 384)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CursorHandleRestart(manager, changed, 6)
            }
        }

        // Checks through reflection whether the key resolves to a string resource.
        @JvmStatic
        fun isResourceKey(context: Context, stringKey: String): Boolean {
            return try {
                // getIdentifier returns 0 for an unknown name, and getString(0) then throws, which
                // the catch turns into false, as it does for every other exception. A resolved id
                // yields true; the text itself is discarded, and callers fetch it again by name.
                val getString: Method = Resources::class.java.getDeclaredMethod("getString", Int::class.javaPrimitiveType)
                getString.isAccessible = true
                val identifier = context.resources.getIdentifier(stringKey, "string", context.packageName)
                val resources = context.resources
                getString.invoke(resources, identifier) is String
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun headerText(onClickableTextClick: (String) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1035196631)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onClickableTextClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Unlike bodyText and footerText, this reads typography and colors from
                // ThemeLocals directly, each read in its own replaceable group. Text uses the
                // headline style, and clickable spans use the headline span style in the brand
                // color.
                val text = com.stripe.android.financialconnections.ui.u_2(2131887375)
                composer.startReplaceableGroup(1649734758)
                val typographyLocal = ThemeLocals.typographyLocal
                val typography = composer.consume(typographyLocal) as FinancialTypography
                composer.end(false)
                val style = typography.headline
                val spanType = SpanType.CLICKABLE
                composer.startReplaceableGroup(1649734758)
                val spanTypography = composer.consume(typographyLocal) as FinancialTypography
                composer.end(false)
                val headlineSpan = spanTypography.headline.spanStyle
                composer.startReplaceableGroup(-2124194779)
                val colors = composer.consume(ThemeLocals.colorsLocal) as FinancialColors
                composer.end(false)
                val spanStyle = SpanStyle.copyDefault(headlineSpan, colors.textBrand, 16382)
                SharedUtils.annotatedText(text, onClickableTextClick, style, null, mapOf(spanType to spanStyle), 0, 0, composer, ((dirty shl 3) and 0x70) or 8, 104)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestart(changed, 2, onClickableTextClick)
            }
        }

        @JvmStatic
        fun synthesizeTypeface(synthesis: Int, typeface: Any, font: ResourceFont, requestedWeight: FontWeight, requestedStyle: Int): Any {
            // Values that are not a Typeface pass through untouched.
            if (typeface !is Typeface) {
                return typeface
            }
            var style = 1
            val synthesizeWeight: Boolean
            // Weight is synthesized only when synthesis is 1 or 2, the font's weight differs from
            // the requested one, and the request is at or above syntheticBoldMinimum while the
            // font is below it. A bold request on a regular font qualifies; a regular request on a
            // bold font does not.
            if (FontSynthesis.equalsValue(synthesis, 1) || FontSynthesis.equalsValue(synthesis, 2)) {
                val fontWeight = font.weight
                if (fontWeight != requestedWeight) {
                    val threshold = FontWeight.syntheticBoldMinimum
                    synthesizeWeight = requestedWeight.compareTo(threshold) >= 0 && fontWeight.compareTo(threshold) < 0
                } else {
                    synthesizeWeight = false
                }
            } else {
                synthesizeWeight = false
            }
            // Style is synthesized when synthesis is 1 or 3 and the requested style differs from
            // the font's own style.
            val synthesizeStyle = !(!FontSynthesis.equalsValue(synthesis, 1) && !FontSynthesis.equalsValue(synthesis, 3) || FontStyle.equalsValue(requestedStyle, font.style))
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Below API 28 only Typeface.create with a style is used: 3 for bold italic, 1 for
            // bold, 2 for italic and 0 for normal, the Typeface style constants.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && FontStyle.equalsValue(requestedStyle, 1)
                if (italic && synthesizeWeight) {
                    style = 3
                } else if (!synthesizeWeight) {
                    style = if (italic) 2 else 0
                }
                result = Typeface.create(typeface, style)
            } else {
                // From API 28 exact weights are used: the requested weight when synthesizing,
                // otherwise the font's own. Italic likewise follows either the request or the
                // font.
                val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
                val italic = if (synthesizeStyle) FontStyle.equalsValue(requestedStyle, 1) else FontStyle.equalsValue(font.style, 1)
                result = TypefaceHelper.instance.create(typeface, weight, italic)
            }
            return result
        }

        @JvmStatic
        fun messageCard(message: String, number: Int?, composer: Composer, changed: Int) {
            composer.startRestartGroup(606920128)
            // message takes bits 1–3 and number bits 4–6. The card is skipped when both read as
            // same and the composer allows it.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(number)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                CardComposables.card(null, null, null, b_2.q(composer, 2100448978, MessageCardParts(number, message, dirty)), composer, 3072, 7)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MessageCardParts(message, number, changed)
            }
        }

        @JvmStatic
        fun animationResourceId(context: Context, attribute: Int): Int {
            // Reads one attribute from the platform Animation.Activity style, giving -1 when that
            // style does not define it. The TypedArray is recycled before the id is returned.
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun warmupBody(scrollState: ScrollState, payload: WarmupPayload, onClickableTextClick: (String) -> Unit, onContinueClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1325470601)
            // scrollState takes bits 1–3, payload 4–6, onClickableTextClick 7–9 and
            // onContinueClick 10–12. 0x16db with 1170 (0x492) tests the same bit of all four
            // groups.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(scrollState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(payload)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClickableTextClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContinueClick)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = EmptyModifier.instance
                // The column fills the screen and scrolls vertically with the given state, and
                // padding is applied after scrolling, so it scrolls with the content.
                val scrolled = LayoutHelpers.verticalScroll(Sizing.fillMaxSize(base), scrollState)
                val gutter = 24f
                val padded = PaddingModifiers.paddingEach(scrolled, gutter, 0f, gutter, gutter)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(U_2.e) as Density
                val layoutDirection = composer.consume(U_2.k) as LayoutDirection
                val viewConfiguration = composer.consume(U_2.p) as C0_2
                val constructor = UiNodeFactory.constructor
                val materialized = LayoutHelpers.materializerOf(padded)
                if (composer.applier !is Applier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setDensity, density)
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setLayoutDirection, layoutDirection)
                GroupHelpers.invokeMaterialized(0, materialized, GroupHelpers.skippableUpdater(composer, viewConfiguration, UiNodeFactory.setViewConfiguration, composer), composer, 2058660585)
                ThemeHelpers.spacer(composer, Sizing.height(base, 16f))
                // Shifting right by 6 moves onClickableTextClick's flags to bits 1–3 for the text
                // helpers, and onContinueClick's to bits 4–6, the second argument of
                // existingEmailButton.
                val shifted = dirty shr 6
                val clickFlags = shifted and 0xe
                headerText(onClickableTextClick, composer, clickFlags)
                ThemeHelpers.spacer(composer, Sizing.height(base, 8f))
                bodyText(onClickableTextClick, composer, clickFlags)
                ThemeHelpers.spacer(composer, Sizing.height(base, gutter))
                existingEmailButton(payload.email, onContinueClick, composer, shifted and 0x70)
                ThemeHelpers.spacer(composer, Sizing.height(base, 20f))
                footerText(onClickableTextClick, composer, clickFlags)
                // Closes the column's groups and node; the order must match the groups opened
                // above.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = WarmupBodyRestart(scrollState, payload, onClickableTextClick, onContinueClick, changed, 5)
            }
        }

        @JvmStatic
        fun capitalizationName(value: Int): String {
            // Maps 0 to 3 to names. Any other Int, including a negative one, gives "Invalid".
            return if (capitalizationEquals(value, 0)) {
                "None"
            } else if (capitalizationEquals(value, 1)) {
                "Characters"
            } else if (capitalizationEquals(value, 2)) {
                "Words"
            } else if (capitalizationEquals(value, 3)) {
                "Sentences"
            } else {
                "Invalid"
            }
        }

        @JvmStatic
        fun loadingScreen(changed: Int, composer: Composer) {
            composer.startRestartGroup(629742471)
            // Takes no arguments besides its flags, so it is skipped whenever changed is 0 and the
            // composer allows skipping.
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val fullSize = Sizing.fillMaxSize(EmptyModifier.instance)
                val center = Alignments.center
                composer.startReplaceableGroup(733328855)
                // A full-size box centers a circular progress indicator drawn in the brand icon
                // color.
                val measurePolicy = BoxLayout.measurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(U_2.e) as Density
                val layoutDirection = composer.consume(U_2.k) as LayoutDirection
                val viewConfiguration = composer.consume(U_2.p) as C0_2
                val constructor = UiNodeFactory.constructor
                val materialized = LayoutHelpers.materializerOf(fullSize)
                if (composer.applier !is Applier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setDensity, density)
                RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setLayoutDirection, layoutDirection)
                GroupHelpers.invokeMaterialized(0, materialized, GroupHelpers.skippableUpdater(composer, viewConfiguration, UiNodeFactory.setViewConfiguration, composer), composer, 2058660585)
                composer.startReplaceableGroup(-2124194779)
                val colors = composer.consume(ThemeLocals.colorsLocal) as FinancialColors
                composer.end(false)
                ProgressIndicators.circular(null, colors.iconBrand, 0.0f, 0L, 0, composer, 0, 29)
                GroupHelpers.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ScreenRestart is shared with networkingLinkVelviTraScreen, and its second
                // argument differs between them (14 here, 15 there).
                scope.block = ScreenRestart(changed, 14)
            }
        }

        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // Treats the Long as unsigned 64-bit: the top 53 bits, taken with ushr 11, convert
            // exactly and are scaled by 2048, then the low 11 bits are added. So -1 gives about
            // 1.8447e19 rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun selectionHandles(manager: SelectionManager, show: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(626339208)
            // When hidden, only the toolbar is hidden and no handles are emitted.
            if (show) {
                val state = manager.state
                var layoutResult: TextLayoutResult? = null
                if (state != null) {
                    val proxy = state.layoutResult()
                    if (proxy != null) {
                        val result = proxy.value
                        if (result != null) {
                            val current = manager.state
                            // A layout marked stale is ignored, so handles are never placed on
                            // outdated geometry.
                            if (!(if (current != null) current.layoutStale else true)) {
                                layoutResult = result
                            }
                        }
                    }
                }
                if (layoutResult != null) {
                    // Handles appear only for a non-collapsed selection, and both ends are mapped
                    // to transformed text. The end's direction is read at end − 1, never below 0,
                    // which is the last selected character.
                    if (!TextRange.isCollapsed(manager.value().selection)) {
                        val start = manager.offsetMapping.originalToTransformed((manager.value().selection shr 32).toInt())
                        val end = manager.offsetMapping.originalToTransformed((manager.value().selection and 0xffffffffL).toInt())
                        val startDirection = layoutResult.bidiRunDirection(start)
                        val endDirection = layoutResult.bidiRunDirection(Math.max(end - 1, 0))
                        composer.startReplaceableGroup(-498391544)
                        val startState = manager.state
                        if (startState != null && startState.showSelectionHandleStart.getValue() as Boolean) {
                            SelectionHandles.handle(true, startDirection, manager, composer, 518)
                        }
                        composer.end(false)
                        val endState = manager.state
                        if (endState != null && endState.showSelectionHandleEnd.getValue() as Boolean) {
                            SelectionHandles.handle(false, endDirection, manager, composer, 518)
                        }
                    }
                    val toolbarState = manager.state
                    if (toolbarState != null) {
                        // A text change since previousValue turns the floating toolbar flag off.
                        // While the field has focus, the toolbar is then shown or hidden to match
                        // the flag.
                        if (manager.previousValue.annotatedString.text != manager.value().annotatedString.text) {
                            toolbarState.showFloatingToolbar = false
                        }
                        if (toolbarState.hasFocus()) {
                            if (toolbarState.showFloatingToolbar) {
                                manager.showToolbar()
                            } else {
                                manager.hideToolbar()
                            }
                        }
                    }
                }
            } else {
                manager.hideToolbar()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandlesRestart(manager, show, changed, 0)
            }
        }

        // Emits the valueOf call that boxes a primitive of the given type.
        @JvmStatic
        fun emitBoxing(visitor: MethodVisitor, type: Type) {
            val sort = type.sort
            // Only sorts 1 to 8 emit a static valueOf call on the matching wrapper class. Sort 12
            // is first remapped to 10, and every other sort emits nothing.
            when (if (sort == 12) 10 else sort) {
                1 -> visitor.visitMethodInsn(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false)
                2 -> visitor.visitMethodInsn(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false)
                3 -> visitor.visitMethodInsn(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false)
                4 -> visitor.visitMethodInsn(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false)
                5 -> visitor.visitMethodInsn(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false)
                6 -> visitor.visitMethodInsn(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false)
                7 -> visitor.visitMethodInsn(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false)
                8 -> visitor.visitMethodInsn(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false)
                else -> {}
            }
        }

        // Swaps the bit groups selected by the mask with the ones shift positions higher.
        @JvmStatic
        fun deltaSwap(shift: Int, value: Long, mask: Long): Long {
            // The mask selects the low bits of each pair; mask and mask shifted by shift must not
            // overlap. With shift 4, value 0x12 and mask 0x0F, swapped is 0x3 and the result is
            // 0x21, with the two nibbles exchanged.
            val swapped = mask and ((value ushr shift) xor value)
            return swapped xor (swapped shl shift) xor value
        }

        @JvmStatic
        fun sealBuilder(builder: ListBuilder): ListBuilder {
            // A builder whose backing is set throws IllegalStateException.
            if (builder.backing != null) {
                throw IllegalStateException()
            }
            // checkIsMutable runs before the read-only flag is set on the builder.
            builder.checkIsMutable()
            builder.isReadOnly = true
            // An empty builder is replaced by the shared ListBuilder.empty, so the sealed builder
            // itself is returned only when it holds elements.
            return if (builder.length <= 0) ListBuilder.empty else builder
        }

        @JvmStatic
        fun FocusTargetNode.deactivateFocus(forced: Boolean, refreshEvents: Boolean): Boolean {
            // Ordinal 0 simply becomes Inactive. Ordinal 1 first releases its active child
            // recursively and returns false, unchanged, if the child refuses; ordinal 2 yields
            // only when forced; ordinal 3 stays as it is and counts as success.
            val ordinal = focusState.ordinal
            val inactive = FocusStateImpl.Inactive
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (forced) {
                            focusState = inactive
                            if (refreshEvents) {
                                b_2.N(this)
                                return forced
                            }
                        }
                        return forced
                    }
                    if (ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    val child = CommonUtils.activeChild(this)
                    // Having no active child counts as success.
                    if (if (child != null) !child.deactivateFocus(forced, refreshEvents) else false) {
                        return false
                    }
                    focusState = inactive
                    if (refreshEvents) {
                        b_2.N(this)
                    }
                }
            } else {
                focusState = inactive
                if (refreshEvents) {
                    b_2.N(this)
                }
            }
            return true
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing. Without a pending cause a close failure propagates;
            // with one, the failure is added to the cause as suppressed and swallowed, so the
            // original error stays the primary one.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        cause.addSuppressed(closeError)
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun InteractionSource.collectInteractionState(composer: Composer, changed: Int): MutableState {
            // The Boolean state starts false and is remembered for the life of this call site.
            var stateSlot = GroupStarts.startAndRemember(-1805515472, -492369756, composer)
            val empty = ComposerConstants.empty
            if (stateSlot === empty) {
                stateSlot = RuntimeHelpers.mutableStateOf(false, EmptySlot.defaultPolicy)
                composer.updateRememberedValue(stateSlot)
            }
            composer.end(false)
            val state = stateSlot as MutableState
            composer.startReplaceableGroup(511388516)
            val keysChanged = composer.changed(this) or composer.changed(state)
            var collectorSlot = composer.rememberedValue()
            // The collector is rebuilt when the source or the state changes, and the launched
            // effect is keyed on the source, so a new source restarts collection into the same
            // state.
            if (keysChanged || collectorSlot === empty) {
                collectorSlot = InteractionCollector(this, null, state)
                composer.updateRememberedValue(collectorSlot)
            }
            composer.end(false)
            RuntimeHelpers.launchedEffect(composer, collectorSlot as Function2<Any?, Any?, Any?>, this)
            composer.end(false)
            return state
        }

        @JvmStatic
        fun PassengerType.passengerLabel(context: Context): String {
            // Known type codes map to fixed string resources, and any other code is shown raw.
            val label: String = when (code()) {
                "BABY" -> context.getString(2131886409)
                "TEEN" -> context.getString(2131886584)
                "ADULT" -> context.getString(2131886398)
                "CHILD" -> context.getString(2131886427)
                "PASSENGER" -> context.getString(2131886538)
                else -> code()
            }
            // The age ceiling is the largest maxAge among all catalog types, or 120 when the
            // catalog has none.
            val oldest = (AppConfig.passengerCatalog().types as Iterable<PassengerType>).maxByOrNull { it.maxAge }
            val ageLimit = oldest?.maxAge ?: 120
            val upper = maxAge
            val lower = minAge
            // Types reaching the ceiling read as open-ended: a minimum of 0 or below gives a
            // single text, otherwise a text formatted with the minimum. Below the ceiling both
            // bounds are formatted, so with types up to 2, 11 and 120, a 12–120 type gets the
            // first form with 12 and a 2–11 type the range form with 2 and 11.
            val ageText: String = if (upper >= ageLimit) {
                if (lower <= 0) {
                    context.getString(2131886402)
                } else {
                    StringFormatting.formatWith(context.getString(2131886400), lower)
                }
            } else {
                StringFormatting.formatWith(context.getString(2131886399), lower, upper)
            }
            return "$label $ageText"
        }

        @JvmStatic
        fun Traveler.displayName(context: Context): String {
            var name = fullName
            // A blank full name falls back to the passenger type's label. With no type either, the
            // result is an empty name.
            if (name.isBlank()) {
                val type = passengerType
                name = if (type != null) type.passengerLabel(context) else ""
            }
            return name
        }
    }
}
