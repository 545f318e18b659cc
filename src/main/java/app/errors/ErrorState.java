package app.errors;

/**
 * An error shown on the sign-up card (e.g. the phone number the server refused): its message.
 */
public final class ErrorState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
