package ui.navigation;

/**
 * A navigation destination or screen, known by its tag (for example "Activity_SIGN_IN"), which
 * also names its title.
 */
public interface FallbackHandler {
    String getTag();
}
