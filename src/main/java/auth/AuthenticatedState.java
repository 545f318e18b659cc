package auth;

/**
 * The sign-in state of a customer who is signed in: the access token the requests carry.
 */
public class AuthenticatedState implements app.metrics.AnalyticsClient {
    public final String accessToken;

    public AuthenticatedState(String accessToken) {
        this.accessToken = accessToken;
    }
}
