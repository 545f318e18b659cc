package app.userinfo.listeners;

import V1.m_2;
import V1.n_2;
import V1.o_2;

import android.content.Context;
import android.os.SystemClock;

import app.session.ServiceLocator;

import e4.x_2;

import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;
import io.sentry.C0_2;
import io.sentry.I_2;
import io.sentry.U0_2;
import io.sentry.android.core.S_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.f1;
import io.sentry.s1_2;
import io.sentry.w0_2;
import io.sentry.x0_2;

import kotlin.jvm.internal.Intrinsics;

import lambdas.DeviceInfo;

/**
 * One class serves several callback interfaces. kind picks the branch each method takes, so the
 * same instance behaves differently per constructor argument.
 */
public final class SentryCallbacks implements x0_2, n_2, x_2, f0.h_2, io.sentry.W_2, io.sentry.transport.f_2, C0_2 {

    public final int kind;

    public SentryCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Only kinds 2 to 5 forward hasBodyObj. All other kinds call response.b().
     */
    public final void a(m_2 response, o_2 hasBodyObj, boolean result) {
        switch(kind) {
            case 2:
                response.f(hasBodyObj);
                break;
            case 3:
                response.e(hasBodyObj);
                break;
            case 4:
                response.d(hasBodyObj);
                break;
            case 5:
                response.a();
                break;
            default:
                response.b();
        }
    }

    /**
     * For any kind other than 18, options must be a SentryAndroidOptions or the cast fails.
     */
    public final void b(f1 options) {
        int w;
        switch (kind) {
            case 18:
                w = S_2.b;
                break;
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
                // Default personal data is not attached to events, and traces sample rate is left
                // unset.
                it.setSendDefaultPii(false);
                it.setTracesSampleRate(null);
                it.setDiagnosticLevel(io.sentry.U0_2.FATAL);
        }
    }

    public final void c(io.sentry.w0_2 scope) {
        int w = this.kind;
        switch (w) {
            case 0:
            case 1:
            case 7:
            case 9:
            case 10:
            case 22:
            // These kinds share the default branch: tag SSO=true and level WARNING.
            default:
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.c("SSO", "true");
                scope.b(U0_2.WARNING);
                break;
            case 8:
                int deeplinkFlag = DeeplinkDispatcher.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(scope, "scope");
                ServiceLocator locator = ServiceLocator.instance;
                // The login state is read when the scope is configured, not when the event is
                // later sent.
                scope.c("isUserLogged", String.valueOf(ServiceLocator.getAuthService().isLoggedIn()));
                scope.c("deeplink", "true");
                scope.b(U0_2.WARNING);
                break;
            case 15:
                scope.a = null;
                scope.d = null;
                scope.e = null;
                scope.f.clear();
                s1_2 values = scope.g;
                values.clear();
                // Observers are notified after values is cleared, so they receive the emptied set.
                for (I_2 observer : scope.k.getScopeObservers()) {
                    observer.h(values);
                }
                scope.h.clear();
                scope.i.clear();
                scope.j.clear();
                scope.a();
                scope.q.clear();
                break;
            case 19:
                // The break leaves the switch from inside the lock, which releases scope.o.
                synchronized(scope.o) {
                    scope.r = new DeviceInfo(20);
                    break;
                }
        }
    }

    public final long d() {
        // Uptime since boot, excluding deep sleep. Use it for intervals, not wall-clock time.
        return SystemClock.uptimeMillis();
    }

    public final double e(double c) {
        switch (kind) {
            case 12: {
                // sRGB encoding
                double abs = c < 0 ? -c : c;
                double d;
                // Above the linear threshold the formula is 1.055·c^(1/2.4) − 0.055, so 0.5
                // encodes to about 0.735. Below it, c·12.92. Sign is mirrored.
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
                // This inverts kind 12: ((c + 0.055) / 1.055)^2.4 above 0.04045, c / 12.92 below,
                // so 0.735 decodes to about 0.5.
                if(d >= 0.04045D) {
                    d = Math.pow(0.9478672985781991D * d + 0.05213270142180095D, 2.4D); }
                else {
                    d = d * 0.07739938080495357D; }
                return Math.copySign(d, c);
            }
            default:
                return c;
        }
    }

    public final Object f() {
        return null;
    }
}
