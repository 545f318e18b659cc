package errors;

/**
 * Reports failures that are handled but worth knowing about.
 */
public interface ErrorReporter {
    void reportError(Throwable error);
}
