package Rb;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter checks under their short package.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
