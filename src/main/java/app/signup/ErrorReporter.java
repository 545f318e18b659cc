/*
 * Sends a string to Sentry as a captured message; the shared instance is a one-argument Kotlin
 * function that returns Unit.
 */
package app.signup;

import io.sentry.Sentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.userinfo.listeners.SentryCallbacks;

public final class ErrorReporter extends Lambda implements Function1 {
    public static final ErrorReporter instance = new ErrorReporter(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException before anything is sent.
        String str = (String) obj;
        Sentry.captureMessage(str, new SentryCallbacks(7));
        return Unit.INSTANCE;
    }

    public ErrorReporter(int arity) {
        super(arity);
    }
}
