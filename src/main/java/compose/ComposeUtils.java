package compose;

import android.content.Context;

import app.model.Passenger;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Helpers of the dispatch callbacks.
 */
public final class ComposeUtils {
    /** Whether two values (codes, types) are the same. */
    public static boolean isSameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static List<Object> singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    /** How a traveler is named in messages: their first and last names. */
    public static String describeOptionalTraveler(Passenger passenger, Context context) {
        StringBuilder name = new StringBuilder();
        if (passenger.firstName != null && !passenger.firstName.isEmpty()) {
            name.append(passenger.firstName);
        }
        if (passenger.lastName != null && !passenger.lastName.isEmpty()) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(passenger.lastName);
        }
        return name.toString();
    }
}
