/*
 * A shared one-argument function object: invoke casts its argument to a String, hands it with a
 * new SentryCallbacks(1) to D0_2.a, and returns Unit, so callers get no result back.
 */
package app.signin;

import app.userinfo.listeners.SentryCallbacks;

import io.sentry.D0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Reports an error message to Sentry. */
public final class ErrorReportHandler extends Lambda implements Function1 {
    public static final ErrorReportHandler INSTANCE = new ErrorReportHandler(1);

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        D0_2.a(message, new SentryCallbacks(1));
        return Unit.INSTANCE;
    }

    public ErrorReportHandler(int i) {
        super(i);
    }
}
