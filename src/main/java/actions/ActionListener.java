package actions;

/**
 * Told when the customer has signed in from a sign-in form.
 */
public interface ActionListener {
    void onSignInRequested();
}
