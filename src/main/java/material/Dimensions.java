package material;

/**
 * Spacing of the screens' layouts, in dp.
 */
public final class Dimensions {
    /** Space above and below a screen's scrolling content. */
    public static final float SPACING = 16f;

    private Dimensions() {
    }
}
