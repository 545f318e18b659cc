package ui.navigation;

/**
 * The main screen's title when no section sets one, and its way back to the fallback section.
 */
public interface NavigationCallbacks {
    String getDefaultTitle();

    void openFallback();
}
