/*
 * Runs one of two deferred jobs chosen by kind, which each constructor fixes. Kind 0 builds an
 * OAuth authorization-code request with a random state, a nonce and a PKCE code verifier and
 * challenge. It records that request in PendingRequests under its state, puts a fresh AuthService
 * on the ComponentHolder and launches the authorization activity through the
 * ActivityResultLauncher. Kind 1 builds a LayoutNode from the stored context, callback, layout
 * spec, state holder, compose state and redirect string, and returns its getLayoutNode result.
 * Both kinds reuse the loosely typed fields, so what a field means depends on kind.
 */
package app.auth;

import net.openid.appauth.AuthorizationServiceConfiguration;
import app.auth.model.AuthorizationRequestJson;
import net.openid.appauth.AuthorizationResponse;
import app.auth.model.ClientAuthUtils;
import app.auth.service.AuthService;
import app.auth.state.AuthState;
import callbacks.DismissableCallback;
import callbacks.ExecuteCallback;
import app.collections.MapFactory;
import app.continuations.ComponentHolder;
import app.discount.DiscountInfo;
import app.log.Logger2;
import app.ui.compose.ComposeState;
import app.ui.layout.LayoutNode;
import app.ui.layout.LayoutParams;
import app.ui.layout.LayoutSpec;
import app.ui.state.StateHolder;
import app.util.MapUtils;
import app.util.Preconditions;
import app.util.ScopeJoiner;
import app.util.StateGenerator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.activity.result.ActivityResultLauncher;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.openid.appauth.AuthorizationManagementActivity;

public final class AuthorizationTask extends Lambda<Object> implements DismissableCallback
{
    /**
     * 0 selects the authorization launch, 1 the layout build; only the constructors set it.
     */
    public final int kind;
    public final Object context;
    public final String redirectUri;
    public final Object scopes;
    public final Object loginHint;
    public final Object launcher;
    public final ExecuteCallback callback;

    public AuthorizationTask(final ComponentHolder target, final ArrayList scopes, final String loginHint, final ActivityResultLauncher launcher, final ExecuteCallback callback) {
        super(0);
        this.kind = 0;
        this.context = target;
        this.redirectUri = "exampleapp://oauth";
        this.scopes = scopes;
        this.loginHint = loginHint;
        this.launcher = launcher;
        this.callback = callback;
    }

    /**
     * Layout constructor: no auth state is involved; invoke passes all six values on to
     * LayoutNode.
     */
    public AuthorizationTask(final Context context, final ExecuteCallback callback, final LayoutParams loginHint, final StateHolder scopes, final ComposeState launcher, final String redirectUri) {
        super(0);
        this.kind = 1;
        this.context = context;
        this.callback = callback;
        this.loginHint = loginHint;
        this.scopes = scopes;
        this.launcher = launcher;
        this.redirectUri = redirectUri;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object loginHint = this.loginHint;
        final Object scopes = this.scopes;
        final Object context = this.context;
        final Object launcher = this.launcher;
        switch (kind) {
            case 0:
                final ComponentHolder componentHolder = (ComponentHolder)context;
                final AuthState authState = (AuthState)componentHolder.authState;
                // Without an AuthState no request is built, and the callback receives an error
                // message instead.
                if (authState != null) {
                    final AuthorizationResponse lastResponse = (AuthorizationResponse)authState.lastAuthorizationResponse;
                    // Endpoints come from the configuration of the last authorization response's
                    // request when there is one, else from the state's own configuration;
                    // checkNotNull below stops the launch when both are null.
                    final AuthorizationServiceConfiguration authorizationEndpoints = (AuthorizationServiceConfiguration)((lastResponse != null) ? lastResponse.request.configuration : authState.configuration);
                    final Uri uri = Uri.parse(this.redirectUri);
                    Intrinsics.checkNotNull(authorizationEndpoints);
                    final HashMap hashMap = new HashMap();
                    Preconditions.checkNotEmpty("YOUR_CLIENT_ID", "client ID cannot be null or empty");
                    Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty");
                    Preconditions.checkNotNull(uri, "redirect URI cannot be null or empty");
                    // State and nonce are drawn separately. A null from the generator skips its
                    // emptiness check, but state must be non-null by the time it is used as the
                    // map key below.
                    final String state = StateGenerator.generateRandomState();
                    if (state != null) {
                        Preconditions.checkNotEmpty(state, "state cannot be empty if defined");
                    }
                    final String nonce = StateGenerator.generateRandomState();
                    if (nonce != null) {
                        Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined");
                    }
                    final Pattern codeVerifierPattern = ClientAuthUtils.codeVerifierPattern;
                    final SecureRandom secureRandom = new SecureRandom();
                    // The code verifier is 64 bytes from SecureRandom, Base64-encoded and checked
                    // by ClientAuthUtils before use.
                    final byte[] array = new byte[64];
                    secureRandom.nextBytes(array);
                    String codeVerifier = Base64.encodeToString(array, 11);
                    String codeChallenge;
                    String codeChallengeMethod;
                    if (codeVerifier != null) {
                        ClientAuthUtils.checkCodeVerifier(codeVerifier);
                        try {
                            // The S256 challenge is the Base64 encoding, with the same flags as
                            // the verifier, of the SHA-256 digest of the verifier's ISO-8859-1
                            // bytes.
                            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
                            instance.update(codeVerifier.getBytes("ISO_8859_1"));
                            codeChallenge = Base64.encodeToString(instance.digest(), 11);
                        }
                        catch (NoSuchAlgorithmException e) {
                            // Without SHA-256 the challenge falls back to the verifier itself,
                            // which matches the plain method chosen below.
                            Logger2.warn("SHA-256 is not supported on this device! Using plain challenge", e);
                            codeChallenge = codeVerifier;
                        }
                        catch (UnsupportedEncodingException e) {
                            final Object[] args = { e };
                            Logger2.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", args);
                            // A missing ISO-8859-1 charset is logged and ends the task with an
                            // exception, so no request is launched.
                            throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
                        }
                        // The method comes from repeating the SHA-256 lookup: it is S256 exactly
                        // when the digest above succeeded, and plain otherwise, so method and
                        // challenge always agree.
                        codeChallengeMethod = "plain";
                        try {
                            MessageDigest.getInstance("SHA-256");
                            codeChallengeMethod = "S256";
                        }
                        catch (NoSuchAlgorithmException e) {
                            // without SHA-256 the challenge method stays "plain"
                        }
                    }
                    else {
                        codeVerifier = null;
                        codeChallenge = null;
                        codeChallengeMethod = null;
                    }
                    // The scope list becomes the request's single scope string.
                    final String scope = ScopeJoiner.joinScopes((ArrayList)scopes);
                    final String hint = (String)loginHint;
                    // A non-empty hint becomes a username extra, checked against the request's
                    // built-in parameter names; for example, the hint "user1" yields
                    // {username=user1}. An empty hint gives the empty map.
                    final Map additionalParams = (hint.length() > 0) ? MapUtils.checkAdditionalParams(MapFactory.mapOf("username", hint), AuthorizationRequestJson.builtInParams) : hashMap;
                    // The extras are copied and wrapped read-only, so later changes to
                    // additionalParams do not reach the request.
                    final AuthorizationRequestJson authorizationRequest = new AuthorizationRequestJson(authorizationEndpoints, "YOUR_CLIENT_ID", "code", uri, null, null, null, null, scope, state, nonce, codeVerifier, codeChallenge, codeChallengeMethod, null, null, null, Collections.unmodifiableMap(new HashMap<>(additionalParams)));
                    Intrinsics.checkNotNull(state);
                    // Keyed by state so that the later authorization response can be matched back
                    // to this request; a repeated state would replace the earlier entry.
                    PendingRequests.requests.put(state, authorizationRequest);
                    final Context appContext = (Context)componentHolder.context;
                    final AuthService authService = new AuthService(appContext, 18);
                    // Any service already on the holder is disposed before it is replaced, so
                    // repeated launches do not leave older services open.
                    if (componentHolder.authService != null) ((AuthService) componentHolder.authService).service.dispose();
                    // The new service prepares the intent for this request; the launcher starts it
                    // through AuthorizationManagementActivity, and the result goes to the
                    // launcher's registered callback.
                    componentHolder.authService = authService;
                    ((ActivityResultLauncher)launcher).launch(AuthorizationManagementActivity.createStartForResultIntent((Context)authService.context, authorizationRequest, authService.prepareRequestIntent(authorizationRequest, authService.newIntentBuilder().build())));
                }
                else {
                    this.callback.invoke("AuthState has not been initialized.");
                }
                // Success and failure both return the same DiscountInfo.INSTANCE; the outcome is
                // signalled only by the launch or the callback.
                return DiscountInfo.INSTANCE;
            default:
                // The layout job returns whatever LayoutNode.getLayoutNode produces for the stored
                // values.
                return new LayoutNode((Context)context, this.callback, (LayoutSpec)loginHint, (StateHolder)scopes, (ComposeState)launcher, this.redirectUri).getLayoutNode();
        }
    }
}
