/*
 * Forwards Kotlin's null and equality checks to kotlin.jvm.internal.Intrinsics, so callers may use
 * the library's names or the aliases. Each method only delegates and adds no logic, so an alias
 * and its original behave the same.
 */
package KotlinRuntime;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics), under the names some files
 * call them by: requireParam is checkNotNullParameter, checkExpression is
 * checkNotNullExpressionValue and isSame is areEqual.
 */
public final class Intrinsics {
    /**
     * Private constructor: the class holds only static helpers and is never instantiated.
     */
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws from the library when value is null, naming paramName in the message.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Same as areEqual.
     */
    public static boolean isSame(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Short name of checkNotNullExpressionValue (as Rb.k_2.e). */
    public static void e(Object value, String expression) {
        // Throws when value is null, naming the expression that produced it.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Short name of checkNotNullParameter (as Rb.k_2.f). */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws; it names the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
