package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks of error callbacks' arguments.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The error code re-boxed as an Integer, once value (named name) is checked to be non-null. */
    public static Integer buildError(Number code, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return code.intValue();
    }
}
