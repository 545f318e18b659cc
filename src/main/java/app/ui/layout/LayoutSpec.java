package app.ui.layout;

/**
 * The page a sign-in web view opens, as the view is made with it.
 */
public class LayoutSpec extends LayoutParams {
    public LayoutSpec(String url) {
        super(url);
    }
}
