package app.ui.layout;

/**
 * The page a sign-in view opens (url).
 */
public class LayoutParams {
    public final String url;

    public LayoutParams(String url) {
        this.url = url;
    }
}
