package app.ui.compose;

/**
 * The address a sign-in web view shows now (currentUrl).
 */
public class ComposeState {
    public String currentUrl;
}
