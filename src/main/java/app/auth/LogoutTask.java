package app.auth;

import app.auth.model.AuthRequestJson;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.AuthorizationResponse;
import app.auth.service.AuthService;
import app.auth.state.AuthState;
import app.action.ActionRequest;
import app.action.ActionRunner;
import callbacks.DismissableCallback;
import callbacks.ExecuteCallback;
import app.continuations.ComponentHolder;
import kotlin.coroutines.Continuation;
import app.discount.DiscountInfo;
import app.util.Preconditions;
import app.util.StateGenerator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.openid.appauth.AuthorizationManagementActivity;

public final class LogoutTask extends Lambda<Object> implements DismissableCallback
{
    public final int kind;
    public final Object owner;
    public final String redirectUri;
    public final Object idTokenHint;
    public final Object launcher;
    public final Object callback;

    /**
     * Logout constructor: idTokenHint may be null but not empty, and a missing AuthState is
     * reported through callback.
     */
    public LogoutTask(final ComponentHolder target, final String idTokenHint, final ActivityResultLauncher launcher, final ExecuteCallback callback) {
        super(0);
        this.kind = 0;
        this.owner = target;
        this.redirectUri = "exampleapp://logout";
        this.idTokenHint = idTokenHint;
        this.launcher = launcher;
        this.callback = callback;
    }

    /**
     * Action constructor: the fields are reused as the callback, request, string and continuation
     * given to runAction.
     */
    public LogoutTask(final ActionRunner owner, final DismissableCallback idTokenHint, final ActionRequest launcher, final String redirectUri, final Continuation callback) {
        super(0);
        this.kind = 1;
        this.owner = owner;
        this.idTokenHint = idTokenHint;
        this.launcher = launcher;
        this.redirectUri = redirectUri;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final ComponentHolder componentHolder = (ComponentHolder)this.owner;
                final AuthState authState = (AuthState)componentHolder.authState;
                if (authState != null) {
                    final AuthorizationResponse lastResponse = (AuthorizationResponse)authState.lastAuthorizationResponse;
                    // Endpoints follow the same rule as the authorization launch: the last
                    // response's request configuration first, else the state's, and both null
                    // stops the task.
                    final AuthorizationServiceConfiguration authorizationEndpoints = (AuthorizationServiceConfiguration)((lastResponse != null) ? lastResponse.request.configuration : authState.configuration);
                    Intrinsics.checkNotNull(authorizationEndpoints);
                    // No extra parameters are sent; this empty map is copied and wrapped read-only
                    // for the request.
                    final HashMap hashMap = new HashMap();
                    // A null state skips the emptiness check and is passed to the request as null.
                    final String state = StateGenerator.generateRandomState();
                    if (state != null) {
                        Preconditions.checkNotEmpty(state, "state must not be empty");
                    }
                    final String hint = (String)this.idTokenHint;
                    // A null hint is allowed and sent as null; only an empty string is rejected.
                    if (hint != null) {
                        Preconditions.checkNotEmpty(hint, "idTokenHint must not be empty");
                    }
                    final AuthRequestJson authRequestJson = new AuthRequestJson(authorizationEndpoints, hint, Uri.parse(this.redirectUri), state, null, Collections.unmodifiableMap((Map<?, ?>)new HashMap<Object, Object>((Map<?, ?>)hashMap)));
                    final AuthService authService = new AuthService((Context)componentHolder.context, 18);
                    // Disposing the old service first means each launch leaves only the new
                    // service on the holder.
                    if (componentHolder.authService != null) ((AuthService) componentHolder.authService).service.dispose();
                    componentHolder.authService = authService;
                    ((ActivityResultLauncher)this.launcher).launch(AuthorizationManagementActivity.createStartForResultIntent((Context)authService.context, authRequestJson, authService.prepareRequestIntent(authRequestJson, authService.newIntentBuilder().build())));
                }
                else {
                    ((ExecuteCallback)this.callback).invoke("AuthState has not been initialized.");
                }
                return DiscountInfo.INSTANCE;
            // The value returned by runAction is not passed on; this branch also returns
            // DiscountInfo.INSTANCE.
            default:
                ((ActionRunner)this.owner).runAction((DismissableCallback)this.idTokenHint, (ActionRequest)this.launcher, this.redirectUri, (Continuation)this.callback);
                return DiscountInfo.INSTANCE;
        }
    }
}
