/*
 * Forwards the null and equality checks that compiled Kotlin code emits to Kotlin's Intrinsics, so
 * each failing check throws Intrinsics' own exception and message.
 */
package Rb;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks that compiled Kotlin code calls, handed on to Kotlin's Intrinsics.
 */
public final class k_2 {
    /**
     * True when both are null, otherwise first.equals(second).
     */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws, naming the property.
     */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
