package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter checks.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when a non-null parameter is null (Intrinsics.checkNotNullParameter). */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
