package textfield;

/**
 * Sizes of the text cursor, in dp.
 */
public final class CursorDefaults {
    public static final float cursorThickness = 2f;
}
