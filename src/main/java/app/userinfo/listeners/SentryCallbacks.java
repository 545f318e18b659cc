/*
 * Serves several unrelated roles, chosen by kind. As a Sentry options callback it applies one
 * fixed release configuration whatever the kind. As a scope callback it tags the scope and sets
 * its level, clears it, or gives it a new propagation context. Its method e applies an sRGB
 * transfer function for kinds 12 and 13. The kind is set once in the constructor, and each method
 * either switches on it or ignores it.
 */
package app.userinfo.listeners;

import android.content.Context;
import android.os.SystemClock;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.App;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import kotlin.jvm.internal.Intrinsics;

public final class SentryCallbacks implements ScopeCallback, Sentry.OptionsConfiguration<SentryAndroidOptions> {

    public final int kind;

    public SentryCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * The app's Sentry options, for SentryAndroid.init(context, callbacks).
     */
    @Override
    public final void configure(SentryAndroidOptions options) {
        switch (kind) {
            // configure has only a default branch, so every kind yields the same options.
            default:
                Context context = App.appContext;
                SentryAndroidOptions it = (SentryAndroidOptions)options;
                Intrinsics.checkNotNullParameter(it, "options");
                it.setDsn("https://SENTRY_PUBLIC_KEY@sentry.example/SENTRY_PROJECT_ID");
                it.setEnvironment("release");
                it.setServerName("server.example");
                it.setRelease("23129167");
                it.setDebug(false);
                it.setEnableAutoSessionTracking(true);
                it.setAnrEnabled(true);
                it.setAnrReportInDebug(true);
                it.setEnableNdk(true);
                it.setEnableSystemEventBreadcrumbs(true);
                it.setEnableAppLifecycleBreadcrumbs(true);
                // Personal data is not attached by default, and tracing is left without a sample
                // rate.
                it.setSendDefaultPii(false);
                it.setTracesSampleRate(null);
                it.setDiagnosticLevel(SentryLevel.FATAL);
        }
    }

    /** The scope of a captured message: the tags and level of the report (kinds 0 to 10, 22); 15 clears it, 19 starts a new trace. */
    @Override
    public final void run(IScope scope) {
        int w = this.kind;
        switch (w) {
            case 0:
            case 1:
            case 7:
            case 9:
            case 10:
            case 22:
            // Any kind not named elsewhere in this switch lands here, not only the listed ones.
            default:
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.setTag("SSO", "true");
                scope.setLevel(SentryLevel.WARNING);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(scope, "scope");
                ServiceLocator locator = ServiceLocator.instance;
                // The login state becomes the tag string true or false.
                scope.setTag("isUserLogged", String.valueOf(ServiceLocator.getAuthService().isLoggedIn()));
                scope.setTag("deeplink", "true");
                scope.setLevel(SentryLevel.WARNING);
                break;
            case 15:
                // Level, user, request, fingerprint, breadcrumbs (observers are told), tags, extras,
                // event processors, transaction and attachments.
                scope.clear();
                break;
            case 19:
                // A fresh propagation context gives the events that follow a new trace identity.
                scope.setPropagationContext(new PropagationContext());
                break;
        }
    }

    public final long d() {
        // Returns milliseconds since boot, not counting deep sleep, so the value does not move
        // when the wall clock is changed.
        return SystemClock.uptimeMillis();
    }

    public final double e(double c) {
        switch (kind) {
            case 12: {
                // sRGB encoding
                double abs = c < 0 ? -c : c;
                double d;
                if (abs >= 0.0031308049535603718D) {
                    d = (Math.pow(abs, 0.4166666666666667D) - 0.05213270142180095D) / 0.9478672985781991D;
                } else {
                    d = abs / 0.07739938080495357D;
                }
                return Math.copySign(d, c);
            }
            case 13: {
                // sRGB decoding
                double d = c < 0 ? -c : c;
                if(d >= 0.04045D) {
                    d = Math.pow(0.9478672985781991D * d + 0.05213270142180095D, 2.4D); }
                else {
                    d = d * 0.07739938080495357D; }
                return Math.copySign(d, c);
            }
            // Kinds other than 12 and 13 return the input unchanged.
            default:
                return c;
        }
    }

    public final Object f() {
        return null;
    }
}
