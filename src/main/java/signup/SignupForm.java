package signup;

/**
 * The sign-up form of a saved-details account: the email and the phone number typed.
 */
public final class SignupForm {
    public String email = "";
    public String phone = "";

    /** Both given. */
    public boolean isComplete() {
        return !email.trim().isEmpty() && !phone.trim().isEmpty();
    }
}
