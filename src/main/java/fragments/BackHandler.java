package fragments;

/**
 * A fragment of the main screen that handles the back button itself.
 */
public interface BackHandler {
    void handleBack();
}
