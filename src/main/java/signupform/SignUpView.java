package signupform;

import android.app.Activity;

import app.signup.SignupScreen;

import dialogs.DialogUtils;

import ui.navigation.Navigator;

/**
 * The sign-up screen: told when the customer has signed up (and is signed in). Its secondary link
 * opens the sign-in screen.
 */
public interface SignUpView extends SignupScreen {
    void navigateAfterSignUp();

    @Override
    default void onSecondaryClick() {
        if (this instanceof Activity) {
            DialogUtils.navigate(Navigator.LOGIN, (Activity) this, null);
        }
    }
}
