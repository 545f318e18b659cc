package signin;

/**
 * A screen told when the signed-in session ends: expired (the token is no longer accepted) or
 * invalid (the account behind it is gone).
 */
public interface SessionListener {
    void onSessionExpired();

    void onSessionInvalid();
}
