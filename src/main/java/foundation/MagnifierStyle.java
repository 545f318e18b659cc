package foundation;

/**
 * The look of the text magnifier; the text default follows the platform's own.
 */
public final class MagnifierStyle {
    public static final MagnifierStyle textDefault = new MagnifierStyle(true, 0f, 0f);
    public static final MagnifierStyle standard = textDefault;

    public final boolean useTextDefault;
    public final float cornerRadius;
    public final float elevation;

    public MagnifierStyle(boolean useTextDefault, float cornerRadius, float elevation) {
        this.useTextDefault = useTextDefault;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }
}
