package app.signup;

/**
 * The screen that holds a sign-up form: told when the form's secondary link (sign in instead)
 * is clicked.
 */
public interface SignupScreen {
    void onSecondaryClick();
}
