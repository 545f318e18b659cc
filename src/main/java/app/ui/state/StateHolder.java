package app.ui.state;

/**
 * Whether a sign-in page is loading.
 */
public class StateHolder {
    public boolean loading;
}
