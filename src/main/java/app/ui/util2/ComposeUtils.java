package app.ui.util2;

import app.coroutine.Context2;
import app.coroutine.ContextElement;
import app.coroutine.ContextFolder;
import app.coroutine.EmptyCoroutineContext;
import app.coroutine.FallbackHandler;

/**
 * Small shared helpers of the app's screens and contexts.
 */
public final class ComposeUtils {
    /** Pads by the window insets spec names (type and sides); inspectorInfo describes it to tools. */
    public static modifier.Modifier applyInsets(modifier.Modifier modifier, kotlin.jvm.functions.Function1 inspectorInfo,
            layout.SizeSpec insets) {
        return modifier.then("windowInsetsPadding", insets.type, insets.sides);
    }

    /** Shows the text bold and in capitals. */
    public static void setBoldAllCaps(android.widget.TextView view) {
        view.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        view.setAllCaps(true);
    }

    /** The text of a string resource (a label). */
    public static String getLabel(android.content.Context context, int labelRes) {
        return context.getString(labelRes);
    }

    /** Whether json has no value, or a JSON null, under key. */
    public static boolean isJsonNull(String key, org.json.JSONObject json) {
        return !json.has(key) || json.isNull(key);
    }

    /**
     * Calls an API function through client with body as JSON (none when null), the common
     * parameters and the default timeout. The payment parsers read the answer as text, so success
     * gets the raw body; a failure reaches failure as (message, code).
     * defaultsMask is the compiled default-argument mask.
     */
    public static void sendRequest(client.ApiClient client, app.api.parse.HttpMethod method, String function, java.util.Map body,
                                   kotlin.jvm.functions.Function1 success, kotlin.jvm.functions.Function2 failure, int defaultsMask) {
        kotlin.jvm.functions.Function3 onError = (message, code, json) -> failure.invoke(message, code);
        client.request(method, client.buildUrl(function, null, true), body, false, 30000L, null, success, onError);
    }

    /** The element itself when its key matches, else null. */
    public static ContextElement getElementByKey(ContextElement element, FallbackHandler key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element's key matches, else the element. */
    public static Context2 minusKeyOf(ContextElement element, FallbackHandler key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** Adds each element of context to base, a later element replacing one with the same key. */
    public static Context2 plusContext(Context2 base, Context2 context) {
        return context == EmptyCoroutineContext.INSTANCE ? base : (Context2) context.fold(ContextFolder.COMBINER, base);
    }

    /** isNotEmpty for an input's text (an Editable). */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && isNotEmpty(text.toString());
    }

    /** Whether the text is neither null nor empty. */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** True for a text with at least one character. */
    public static boolean isNotNullOrEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** The view's tag as text (the tracking label the layouts set), "" without a tag. */
    /** The label of a clicked view for analytics: its text, else its description, else its tag. */
    public static String viewLabel(android.view.View view) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        return getTagString(view);
    }

    public static String getTagString(android.view.View view) {
        Object tag = view.getTag();
        return tag != null ? tag.toString() : "";
    }

    /** Makes the view visible. */
    public static void showView(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /** The text with its first character upper-cased ("visa" -> "Visa"). */
    public static String capitalize(String text) {
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** Shows a control's state only: taps no longer change it. */
    public static void lock(android.view.View view) {
        view.setClickable(false);
        view.setFocusable(false);
    }

    public static void show(android.view.View view) {
        showView(view);
    }

    /** Shows the view and lets it take clicks again (the counterpart of disableView). */
    public static void enableView(android.view.View view) {
        showView(view);
        view.setEnabled(true);
    }

    /** Keeps the view shown but stops it taking clicks. */
    public static void disableView(android.view.View view) {
        view.setEnabled(false);
    }

    /** Lets the view take clicks again. */
    public static void enable(android.view.View view) {
        view.setEnabled(true);
    }

    /** Removes the view from the layout (GONE). */
    public static void goneView(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }

    public static void hide(android.view.View view) {
        goneView(view);
    }

    public static void hideView(android.view.View view) {
        goneView(view);
    }

    /** The text cut into two-character pieces: "1227" gives ["12", "27"]. */
    public static String[] splitIntoPairs(String text) {
        String[] pairs = new String[(text.length() + 1) / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = text.substring(2 * i, Math.min(text.length(), 2 * i + 2));
        }
        return pairs;
    }

    /** The main screen while it exists (MainActivity sets it in onCreate). */
    public static java.lang.ref.WeakReference weakRef;

    public static void setBoldTypeface(android.widget.TextView textView) {
        textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
    }

    /** Whether the collection holds more than one element. */
    public static boolean hasMoreThanOne(java.util.Collection collection) {
        return collection.size() > 1;
    }

    /** Styles a text as a label: bold. */
    public static void styleLabel(android.widget.TextView textView) {
        textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
    }

    /** Whether the text has a non-blank character. */
    /** Whether a pointer's type is the given one (1 touch, 2 mouse, 3 stylus, 4 eraser). */
    public static boolean matchesType(int type, int expected) {
        return type == expected;
    }

    public static boolean hasText(CharSequence text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /** A new ArrayList holding the items, in order. */
    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }

    /** The sum of the propositions' prices (app.model.Booking.price). */
    public static double sumOfAmounts(java.util.Collection<?> propositions) {
        double total = 0.0;
        for (Object proposition : propositions) {
            total += ((app.model.Booking) proposition).price;
        }
        return total;
    }

    public static double totalPrice(java.util.Collection<?> propositions) {
        return sumOfAmounts(propositions);
    }

    /** The text with its accents (combining marks) removed, e.g. "Eglise" for "Église". */
    public static String removeAccents(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Whether text contains query, ignoring case and accents. */
    public static boolean containsIgnoringAccents(String text, String query) {
        return text != null && removeAccents(text).toLowerCase(java.util.Locale.ROOT)
                .contains(removeAccents(query).toLowerCase(java.util.Locale.ROOT));
    }

    /** Marks the view as a heading for accessibility services. */
    public static void markAsHeading(android.view.View view) {
        androidx.core.view.ViewCompat.setAccessibilityHeading(view, true);
    }

    /** The text of the string resource named name ("" when there is none). */
    public static String getStringResourceByName(android.content.Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "";
    }
}
