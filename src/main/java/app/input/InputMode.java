package app.input;

/**
 * The step of the inline sign-up card: typing the e-mail, the e-mail being checked, then typing the
 * phone number (and name).
 */
public enum InputMode {
    InputtingEmail,
    VerifyingEmail,
    InputtingPhoneOrName
}
