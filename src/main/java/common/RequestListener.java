package common;

/**
 * Told when the customer leaves a sign-in form without signing in.
 */
public interface RequestListener {
    void onCancel();
}
