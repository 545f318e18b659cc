package font;

/**
 * A font in the app's resources, with its weight and style (0 normal, 1 italic).
 */
public final class ResourceFont {
    public final int resId;
    public final FontWeight weight;
    public final int style;

    public ResourceFont(int resId, FontWeight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
