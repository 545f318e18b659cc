package results;

/**
 * Reading values that may be kept failures (Kotlin's Result).
 */
public final class ResultUtils {
    /** The exception of a failure, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
