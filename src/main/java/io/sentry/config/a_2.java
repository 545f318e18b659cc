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
    /** The descendant of root with this id, or null. */
    public static View K(View root, int id) {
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

    /** An unmodifiable set of the one element. */
    public static Set v0(Object element) {
        return Collections.singleton(element);
    }
}
