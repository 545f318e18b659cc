package verification;

/**
 * The screen that asks the backend for a phone validation code, sent over channel ("sms").
 */
public interface CodePresenter {
    void sendVerificationCode(String channel);
}
