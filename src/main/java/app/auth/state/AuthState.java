package app.auth.state;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * The single sign-on state of the app: the provider's configuration, the last authorization
 * response (its request carries the configuration used), the error of the last step (null when
 * none) and the refresh token.
 */
public final class AuthState {
    public final AuthorizationServiceConfiguration configuration;
    public AuthorizationResponse lastAuthorizationResponse;
    public AuthorizationException authorizationException;
    public String refreshToken;

    public AuthState(AuthorizationServiceConfiguration configuration) {
        this.configuration = configuration;
    }
}
