package failures;

/**
 * Failures kept as values (Kotlin's Result): createFailure wraps the exception.
 */
public final class Failures {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
