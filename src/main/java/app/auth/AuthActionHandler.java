/*
 * Serves two unrelated jobs through one set of Object fields: finishing a token exchange for an
 * OAuth login, and updating a Sentry session from a scope. Each constructor fills target, hub and
 * options for one job, and the matching method casts them back. So applySession works only on an
 * instance built with the SentryHub constructor, and handleAuthResponse only on one built with the
 * ComponentHolder constructor. handleAuthResponse stores a new refresh token in the holder's
 * AuthState, then reports either the access token or the error text through a callback.
 */
package app.auth;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.TokenResponse;
import app.auth.state.AuthState;
import callbacks.ExecuteCallback;
import app.continuations.ComponentHolder;
import app.login.OAuthLoginCallback;
import app.login.PairFormatter;
import app.log.Logger2;
import app.sentry.SentryHub;
import app.sentry.hints.HintReader;
import app.ui.util.ComposeUtils;
import app.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.Q0_2;
import io.sentry.U0_2;
import io.sentry.f1;
import io.sentry.l1_2;
import io.sentry.m1_2;
import io.sentry.t_2;

import java.util.Map;

public final class AuthActionHandler implements net.openid.appauth.AuthorizationService.TokenResponseCallback {
    /**
     * Untyped on purpose: what each of the three fields holds depends on which constructor ran.
     */
    public final Object target;
    public final Object hub;
    public final Object options;

    /**
     * Token-exchange constructor: hub becomes the success callback, and options is fixed to
     * PairFormatter.INSTANCE, which handleAuthResponse casts to ExecuteCallback and calls on
     * failure.
     */
    public AuthActionHandler(final ComponentHolder target, final OAuthLoginCallback hub) {
        this.options = PairFormatter.INSTANCE;
        this.target = target;
        this.hub = hub;
    }

    /**
     * Session constructor: applySession reads these values back as the SentryHub, the Q0_2 hub and
     * the t_2 handed to HintReader.
     */
    public AuthActionHandler(final SentryHub target, final Q0_2 hub, final t_2 options) {
        this.target = target;
        this.hub = hub;
        this.options = options;
    }

    public void applySession(final m1_2 session) {
        final SentryHub target = (SentryHub)this.target;
        // Stays false unless the hub yields a Crashed status or hub.c() is true; it is passed to
        // session.c unchanged.
        boolean crashedOrErrored = false;
        if (session != null) {
            target.getClass();
            final Q0_2 hub = (Q0_2)this.hub;
            l1_2 status;
            // A non-null hub.b() starts the status at Crashed; otherwise it starts at null and may
            // still become Abnormal below.
            if (hub.b() != null) {
                status = l1_2.Crashed;
            }
            else {
                status = null;
            }
            if (l1_2.Crashed == status || hub.c()) {
                crashedOrErrored = true;
            }
            final io.sentry.protocol.m_2 request = hub.t;
            Map headers;
            String userAgent;
            // Each link is checked, so a missing request or header map gives a null user agent
            // rather than a NullPointerException; the key looked up is the lowercase "user-agent".
            if (request != null && (headers = request.v) != null && headers.containsKey("user-agent")) {
                userAgent = (String)hub.t.v.get("user-agent");
            }
            else {
                userAgent = null;
            }
            // A hint of type io.sentry.hints.a_2 supplies the mechanism text and replaces the
            // status with Abnormal, even when it was Crashed above.
            final Object typeCheckHint = HintReader.getTypeCheckHint((t_2)this.options);
            String mechanism;
            if (typeCheckHint instanceof io.sentry.hints.a_2) {
                mechanism = ((io.sentry.hints.a_2)typeCheckHint).d();
                status = l1_2.Abnormal;
            }
            else {
                mechanism = null;
            }
            // session.b gets the current date only when session.c returns true and the session's w
            // field is not Ok afterwards.
            if (session.c(status, userAgent, crashedOrErrored, mechanism) && session.w != l1_2.Ok) {
                session.b(ComposeUtils.currentDate());
            }
        }
        else {
            ((f1)target.options).getLogger().p(U0_2.INFO, "Session is null on scope.withSession");
        }
    }

    /** The answer of the token exchange (the library's callback): handled by handleAuthResponse. */
    @Override
    public void onTokenRequestCompleted(final TokenResponse tokenResponse, final AuthorizationException ex) {
        handleAuthResponse(tokenResponse, ex);
    }

    /**
     * At most one branch runs: a non-null response goes to success, otherwise a non-null exception
     * goes to failure; when both are null, neither callback fires.
     */
    public void handleAuthResponse(final TokenResponse tokenResponse, final AuthorizationException ex) {
        final ComponentHolder componentHolder = (ComponentHolder)this.target;
        // These checks throw before any work if the constructor left a field null.
        Intrinsics.checkNotNullParameter(componentHolder, "this$0");
        final ExecuteCallback executeCallback = (ExecuteCallback)this.hub;
        Intrinsics.checkNotNullParameter(executeCallback, "$success");
        final ExecuteCallback executeCallback2 = (ExecuteCallback)this.options;
        Intrinsics.checkNotNullParameter(executeCallback2, "$failure");
        if (tokenResponse != null) {
            final AuthState authState = (AuthState)componentHolder.authState;
            // Reading authState before it is set throws UninitializedPropertyAccessException
            // instead of going on.
            if (authState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authState");
                throw null;
            }
            // With a response present the exception must be null; a non-null one makes
            // checkArgument reject the call.
            Preconditions.checkArgument("exactly one of tokenResponse or authException should be non-null", !(null != ex));
            // A stale error from an earlier attempt is logged and cleared, so the state reflects
            // this exchange.
            if (authState.authorizationException != null) {
                Logger2.warn("AuthState.update should not be called in an error state (%s), call update" + "with the result of the fresh authorization response first", authState.authorizationException);
                authState.authorizationException = null;
            }
            if (ex != null && ex.type == 2) {
                authState.authorizationException = ex;
            }
            // The state keeps the refresh token; a response without one keeps the token held.
            if (tokenResponse.refreshToken != null) {
                authState.refreshToken = tokenResponse.refreshToken;
            }
            // String.valueOf turns a null access token into the text "null", so the callback
            // always receives a non-null string; the same holds for the error message below.
            executeCallback.invoke(String.valueOf(tokenResponse.accessToken));
        }
        else if (ex != null) {
            ex.printStackTrace();
            executeCallback2.invoke(String.valueOf(ex.getMessage()));
        }
    }
}
