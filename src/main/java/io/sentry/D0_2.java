package io.sentry;

/**
 * Sentry's static entry points under the short name the code calls them by.
 */
public final class D0_2 {
    private D0_2() {
    }

    /** Sentry.captureMessage: reports message with the scope the callback sets (tags, level). */
    public static void a(String message, ScopeCallback callback) {
        Sentry.captureMessage(message, callback);
    }
}
