/*
 * Builds one end-session request in the constructor and keeps it; each interface method passes its
 * call straight to that request, so the object never changes after construction.
 */
package app.auth.model;

import android.net.Uri;

import net.openid.appauth.AuthorizationManagementRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;

import org.json.JSONObject;

import java.util.Map;

/**
 * An OAuth end-session request (the provider's sign-out page), held as the library's
 * EndSessionRequest (request).
 */
public final class AuthRequestJson implements AuthorizationManagementRequest {
    public final EndSessionRequest request;

    public AuthRequestJson(AuthorizationServiceConfiguration configuration, String idTokenHint, Uri postLogoutRedirectUri,
            String state, String uiLocales, Map<?, ?> additionalParameters) {
        // The cast to Map<String, String> is unchecked and tests no entry, so the map reaches the
        // builder exactly as given.
        this.request = new EndSessionRequest.Builder(configuration)
                .setIdTokenHint(idTokenHint)
                .setPostLogoutRedirectUri(postLogoutRedirectUri)
                .setState(state)
                .setUiLocales(uiLocales)
                .setAdditionalParameters((Map<String, String>) additionalParameters)
                .build();
    }

    @Override
    public JSONObject jsonSerialize() {
        return request.jsonSerialize();
    }

    @Override
    public String jsonSerializeString() {
        return request.jsonSerializeString();
    }

    /**
     * Returns the state the built request holds; nothing is recomputed here.
     */
    @Override
    public String getState() {
        return request.getState();
    }

    @Override
    public Uri toUri() {
        return request.toUri();
    }
}
