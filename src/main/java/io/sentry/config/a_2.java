package io.sentry.config;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.Collections;

/**
 * Helpers of the view bindings and collections.
 */
public final class a_2 {

    /**
     * Where the deposits that verify a bank account went (the account ending in last4) and how to
     * verify them (method).
     */
    public static void t(String last4,
            com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod method,
            O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1574370815);
        int how = method == com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod
                .DESCRIPTOR_CODE ? io.ralbetia.padamvx.R.string.microdeposits_descriptor_code : io.ralbetia.padamvx.R.string.microdeposits_amounts;
        node.UiNodeFactory.emitText(runtimeComposer, ((android.content.Context) runtimeComposer.consume(androidx.compose.ui.platform.E_2.b))
                .getString(how, last4));
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.api.ComposeLambda(last4, method, changed, 19));
    }
    /**
     * The dimensionX x dimensionY grid read from image through transform, one sample at each cell
     * (zxing's GridSampler); M4.h_2 when the grid falls outside the image.
     */
    public static Q4.b_2 r0(Q4.b_2 image, int dimensionX, int dimensionY, Q4.e_2 transform) throws M4.h_2 {
        return transform.sample(image, dimensionX, dimensionY);
    }

    /** The descendant of root with this id, as the type the caller reads it, or null. */
    public static <T extends View> T K(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** A map sized so that expectedSize entries fit without rehashing. */
    public static LinkedHashMap h0(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    /** The date-time as the API writes it (ISO 8601 with offset). */
    public static String R(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
    }

    /** The date in the locale's form of that DateFormat style (3 SHORT, 2 MEDIUM, 1 LONG, 0 FULL). */
    public static String M(Date date, int style) {
        return java.text.DateFormat.getDateInstance(style).format(date);
    }

    /** The date in full, weekday included. */
    public static String Q(Date date) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL).format(date);
    }

    /** The day of date at the time of day of time (seconds and millis dropped). */
    public static Date P(Date date, Date time) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(date);
        java.util.Calendar clock = java.util.Calendar.getInstance();
        clock.setTime(time);
        day.set(java.util.Calendar.HOUR_OF_DAY, clock.get(java.util.Calendar.HOUR_OF_DAY));
        day.set(java.util.Calendar.MINUTE, clock.get(java.util.Calendar.MINUTE));
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** The time of day, as the rides show it ("14:05"). */
    public static String S(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** The day, as the rides show it ("tuesday 4 march"). */
    public static String O(Date date) {
        return new SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(date);
    }

    /** An unmodifiable set of the one element. */
    public static <T> Set<T> v0(T element) {
        return Collections.singleton(element);
    }

    /** Makes the modified node clickable (while enabled), onClick called on each click. */
    public static modifier.Modifier E(modifier.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.then("clickable", (defaults & 1) != 0 || enabled, onClick);
    }

    /**
     * The accounts of the bank account picker, several selectable: a row per account (name and
     * last digits) that shows whether its id is in selectedIds and hands the account to
     * onAccountClicked when tapped.
     */
    public static void q(java.util.List accounts, java.util.Set selectedIds, Qb.c_2 onAccountClicked, O.u_2 composer,
            int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -128741363);
        for (Object item : accounts) {
            com.stripe.android.financialconnections.model.x_2 account = (com.stripe.android.financialconnections.model.x_2) item;
            runtimeComposer.startMovableGroup(-1512336420, account.s);
            boolean selected = selectedIds.contains(account.s);
            kotlin.jvm.functions.Function0 click = () -> onAccountClicked.invoke(account);
            node.UiNodeFactory.emitLeaf(runtimeComposer, modifier.EmptyModifier.instance.then("clickable", true, click)
                    .then("checked", selected), account.t + " " + account.a(), null);
            runtimeComposer.end(false);
        }
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) accounts,
                (Object) selectedIds, (Object) onAccountClicked, changed, 0));
    }

    /**
     * The state of a view model, as a state of the composition: read again at each composition.
     */
    public static runtime.MutableState F(com.airbnb.mvrx.MavericksViewModel viewModel, runtime.Composer composer) {
        Object current = com.airbnb.mvrx.StateContainerKt.withState(viewModel, (kotlin.jvm.functions.Function1) state -> state);
        composer.startReplaceableGroup(-1050286925);
        Object slot = composer.rememberedValue();
        if (slot == runtime.Composer.EMPTY) {
            slot = runtime.RuntimeHelpers.mutableStateOf(current, runtime.EmptySlot.defaultPolicy);
            composer.updateRememberedValue(slot);
        }
        composer.end(false);
        ((runtime.MutableState) slot).setValue(current);
        return (runtime.MutableState) slot;
    }

    /** The activity a context belongs to (unwrapping context wrappers), or null. */
    public static androidx.activity.ComponentActivity J(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof androidx.activity.ComponentActivity) {
                return (androidx.activity.ComponentActivity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The fragment whose view holds view, or null when it is not in a fragment. */
    public static androidx.fragment.app.Fragment L(View view) {
        try {
            return androidx.fragment.app.FragmentManager.findFragment(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** The key of a platform key code, packed as the composition reads it (key code in the high 32 bits). */
    public static long i(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Whether the pointer went down with this change, consumed or not (changedToDownIgnoreConsumed). */
    public static boolean C(app.measure.MeasureItem change) {
        return change.pressed && !change.previousPressed;
    }

    /** How far the pointer moved with this change (zero when consumed, unless ignoreConsumed). */
    public static app.geometry.PointerOffset n0(app.measure.MeasureItem change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return app.geometry.PointerOffset.ORIGIN;
        }
        return change.position.minus(change.previousPosition);
    }
}
