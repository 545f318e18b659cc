package app.signin;

/**
 * Actions the sign-in screen delegates. submitCredentials receives the clicked view's label and the
 * unvalidated field text.
 */
public interface SignInCallbacks {
    void onCancel();

    void onSignUp();

    void submitCredentials(String label, String email, String password);
}
