package material;

/**
 * The colours of the card forms (ARGB in the high 32 bits): text, error and background.
 */
public final class ColorPalette {
    public final long text;
    public final long error;
    public final long background;

    public ColorPalette(long text, long error, long background) {
        this.text = text;
        this.error = error;
        this.background = background;
    }

    public long textColor() {
        return text;
    }

    public long errorColor() {
        return error;
    }
}
