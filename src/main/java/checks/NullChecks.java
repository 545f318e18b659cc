package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter checks.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when an expression said non-null gives null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Whether two values are equal, nulls included (Intrinsics.areEqual). */
    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws when a non-null parameter is null (Intrinsics.checkNotNullParameter). */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
