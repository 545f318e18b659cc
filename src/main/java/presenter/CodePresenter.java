package presenter;

/**
 * The screen a phone number input reports to: each edit, a form action, and the number to
 * submit.
 */
public interface CodePresenter {
    void onInputChanged();

    void onFormAction(String action, String value);

    void submitPhoneNumber(String phoneNumber);

    /** The SMS code typed for the number (the verification block's validate button). */
    void submitCode(String code);
}
