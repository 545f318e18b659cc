/*
 * Reports an error string through D0_2.a, passing a SentryCallbacks of kind 0, whose run tags the
 * scope SSO=true at warning level. The single shared INSTANCE has arity 1.
 */
package app.userinfo.listeners;

import io.sentry.D0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReportAction extends Lambda implements Function1 {

    public static final ErrorReportAction INSTANCE = new ErrorReportAction(1);

    @Override
    public final Object invoke(Object o) {
        String errorMessage = (String)o;
        Intrinsics.checkNotNullParameter(errorMessage, "error");
        D0_2.a(errorMessage, new SentryCallbacks(0));
        return Unit.INSTANCE;
    }

    public ErrorReportAction(int arity) {
        super(arity);
    }
}
