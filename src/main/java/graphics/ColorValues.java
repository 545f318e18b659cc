package graphics;

/**
 * Colours the text field uses by default, as ARGB values.
 */
public final class ColorValues {
    public static final long defaultCursorColor = 0xFF000000L;
}
