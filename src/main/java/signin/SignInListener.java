package signin;

/**
 * Asked to open the sign-in screen.
 */
public interface SignInListener {
    void onSignInRequested();
}
