/*
 * Builds one authorization request from the given parts in the constructor and keeps it. The four
 * interface methods then serialise it, read its state or render it as the URI of the sign-in page,
 * each by passing the call to that request. Nothing is rebuilt later, so changing a part takes a
 * new object.
 */
package app.auth.model;

import android.net.Uri;

import net.openid.appauth.AuthorizationManagementRequest;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An OAuth authorization request (the provider's sign-in page): its parts as given, held as the
 * library's AuthorizationRequest (request), which the sign-in activity sends and reads back.
 */
public final class AuthorizationRequestJson implements AuthorizationManagementRequest {
    /** The parameters the request sets itself; additional parameters may not use them. */
    public static final Set<String> builtInParams = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "client_id", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt", "ui_locales",
            "redirect_uri", "response_mode", "response_type", "scope", "state", "claims", "claims_locales")));

    public final AuthorizationRequest request;

    public AuthorizationRequestJson(AuthorizationServiceConfiguration configuration, String clientId, String responseType, Uri redirectUri,
            String display, String loginHint, String prompt, String uiLocales, String scope, String state, String nonce,
            String codeVerifier, String codeVerifierChallenge, String codeVerifierChallengeMethod, String responseMode,
            JSONObject claims, String claimsLocales, Map<?, ?> additionalParameters) {
        // The four required parts go to the builder's constructor and every optional part is set
        // in one chain. The code verifier, its challenge and the challenge method are passed
        // together in a single call, as the library's setter takes them.
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri)
                .setDisplay(display)
                .setLoginHint(loginHint)
                .setPrompt(prompt)
                .setUiLocales(uiLocales)
                .setScope(scope)
                .setState(state)
                .setNonce(nonce)
                .setCodeVerifier(codeVerifier, codeVerifierChallenge, codeVerifierChallengeMethod)
                .setResponseMode(responseMode)
                .setClaims(claims)
                .setClaimsLocales(claimsLocales)
                .setAdditionalParameters((Map<String, String>) additionalParameters);
        // build() runs once. Its result is final, so every call below reads the same request.
        this.request = builder.build();
    }

    @Override
    public JSONObject jsonSerialize() {
        return request.jsonSerialize();
    }

    @Override
    public String jsonSerializeString() {
        return request.jsonSerializeString();
    }

    @Override
    public String getState() {
        return request.getState();
    }

    /**
     * The address the sign-in activity opens, rendered by the held request.
     */
    @Override
    public Uri toUri() {
        return request.toUri();
    }
}
