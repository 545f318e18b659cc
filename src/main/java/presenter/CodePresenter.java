package presenter;

/**
 * The screen a phone number input reports to: each edit, a form action, and the number to
 * submit.
 */
public interface CodePresenter {
    void onInputChanged();

    void onFormAction(String action, String value);

    void submitPhoneNumber(String phoneNumber);
}
