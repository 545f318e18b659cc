package app.signup;

import actions.ActionListener;

/**
 * The sheet that switches between the sign-in and the sign-up form: told of the sign-in that went
 * through (onSignInRequested), of credentials to sign up with, and of a return to the sign-in
 * form (onResume), which is also the sign-up form's secondary link.
 */
public interface SignUpCallbacks extends ActionListener, SignupScreen {
    void submitCredentials(String email, String password, String newsletter);

    void onResume();

    void onCancel();

    @Override
    default void onSecondaryClick() {
        onResume();
    }
}
